/*
 * Runs the welcome flow from a fresh install: the agreement dialog, the device id, the login
 * against GameServer and the hand-off to MainActivity. Before each test, GameServer is restarted
 * and utilcode's preferences are wiped. The device id is reloaded and Phone is set to report an
 * unrooted device, so no test sees another's first-open flag or login. A test launches
 * WelcomeActivity and clicks a button in the dialog tagged agree. It then checks the toast, the
 * next started intent and the repository state. The class config installs Phone.RootCheck and has
 * Robolectric instrument utilcode's classes so they can be shadowed.
 */
package com.dalvivo.ideiom.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.Screens;
import com.dalvivo.ideiom.Phone;
import com.dalvivo.ideiom.ui.main.MainActivity;
import com.dalvivo.ideiom.ui.splash.SplashAdActivity;
import com.dalvivo.ideiom.widget.dialog.FirstAgreeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.util.ScoreFormatter;
import app.data.repository.DataRepository;
import app.stub.GameServer;

/** The start chain: agreement, device id, login against the game-server stand-in, home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.RootCheck.class, instrumentedPackages = "com.blankj.utilcode.util")
public class WelcomeActivityTest {

    @Before
    public void newInstall() throws Exception {
        GameServer.start();
        // utilcode keeps its preferences object across tests in one class loader
        SPUtils.getInstance().clear(true);
        // Runs after the clear, so the repository starts from empty preferences; the refusal and
        // rooted tests expect the device id to stay the empty string.
        DataRepository.getInstance().loadDeviceId();
        // false means not rooted; only aRootedPhoneGetsNoDeviceIdAndNoLogin passes true.
        Phone.setUp(false);
    }

    private static WelcomeActivity launch() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Called with a condition that is already true, only for whatever settling
        // Screens.idleUntil does before it checks.
        Screens.idleUntil(() -> true);
        return welcome;
    }

    private static FirstAgreeDialog agreement(WelcomeActivity welcome) {
        FirstAgreeDialog dialog = (FirstAgreeDialog) welcome.getSupportFragmentManager().findFragmentByTag("agree");
        // Returns null unless the fragment exists and its dialog is created and showing, so an
        // agreement that was skipped or dismissed both read as absent.
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing() ? dialog : null;
    }

    private static void click(FirstAgreeDialog dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
    }

    @Test
    public void firstRunAgreesLogsInAndShowsCoinsAndVitality() {
        WelcomeActivity welcome = launch();
        FirstAgreeDialog dialog = agreement(welcome);
        assertNotNull("the agreement shows on the first start", dialog);

        click(dialog, R.id.tv_agree);
        Intent next = Screens.nextActivity(welcome);
        assertNotNull("login leads on", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Agreeing must start MainActivity, finish the welcome screen and clear the first-open
        // flag.
        assertTrue(welcome.isFinishing());
        assertFalse(DataRepository.getInstance().isFirstOpen());
        // Users are looked up by device id, so finding one proves the login sent the newly stored
        // id.
        GameServer.User user = GameServer.user(DataRepository.getInstance().getDeviceId());
        assertNotNull("the stand-in saw the login", user);

        // Set on the server record before MainActivity is built, so 1234 can appear only if the
        // home screen reads the balance from GameServer.
        user.coin = 1234;
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Intent splash = Screens.nextActivity(home);
        assertEquals("the home screen opens the splash ad", SplashAdActivity.class.getName(), splash.getComponent().getClassName());
        // Formatted from the server's vit value with ScoreFormatter, so the check does not
        // hard-code the display format.
        String vitality = ScoreFormatter.formatVitality(user.vit);
        // Texts are gathered from every window of the home activity, not only its main one.
        assertTrue(Screens.idleUntil(() -> Screens.texts(Screens.windows(home)).contains("1234")));
        assertTrue(Screens.texts(Screens.windows(home)).contains(vitality));
    }

    @Test
    public void refusingTheAgreementKeepsItOpenAndLogsNoOneIn() {
        WelcomeActivity welcome = launch();
        FirstAgreeDialog dialog = agreement(welcome);
        click(dialog, R.id.tv_disagree);
        // Refusing shows a toast and nothing more: the dialog stays up, no activity starts,
        // first-open stays set and no device id is stored.
        Screens.idleUntil(() -> Screens.toast() != null);

        assertEquals("需要同意后才能继续使用服务", Screens.toast());
        assertNotNull(agreement(welcome));
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertTrue(DataRepository.getInstance().isFirstOpen());
        assertEquals("", DataRepository.getInstance().getDeviceId());
    }

    @Test
    public void aRefusedLoginShowsTheServersMessageAndStays() {
        // failNext makes the next call to the login path answer 403 with this message, which the
        // screen must show as its toast.
        GameServer.failNext("/api/v1/user/login", "403", "该设备已被限制登录");
        WelcomeActivity welcome = launch();
        click(agreement(welcome), R.id.tv_agree);

        assertTrue(Screens.idleUntil(() -> "该设备已被限制登录".equals(Screens.toast())));
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertFalse(welcome.isFinishing());
        // No login user is stored, even though the agreement was accepted.
        assertNull(DataRepository.getInstance().getLoginUser());
    }

    @Test
    public void aRootedPhoneGetsNoDeviceIdAndNoLogin() throws Exception {
        // Overrides the false set in newInstall, so the device counts as rooted; the agreement is
        // then accepted, but no id is issued and no activity starts.
        Phone.setUp(true);
        WelcomeActivity welcome = launch();
        click(agreement(welcome), R.id.tv_agree);

        assertTrue(Screens.idleUntil(() -> welcome.getString(R.string.device_info_error).equals(Screens.toast())));
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertEquals("", DataRepository.getInstance().getDeviceId());
    }

    @Test
    public void aSecondStartSkipsTheAgreement() {
        // The first agreement is stored in preferences that newInstall clears only before each
        // test, so the second launch in this test skips the dialog.
        WelcomeActivity first = launch();
        click(agreement(first), R.id.tv_agree);
        assertNotNull(Screens.nextActivity(first));

        WelcomeActivity second = launch();
        assertNull(agreement(second));
        Intent next = Screens.nextActivity(second);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
