/*
 * Runs every home-screen test against a fresh server user. Setup starts the game server, gives the
 * repository a new device id, and logs in the way the welcome view model does. Each test edits
 * fields of that GameServer.User, opens or refreshes MainActivity, clicks views, and waits on the
 * view model, the repository or the server record. waitFor and idle move real time and the main
 * looper forward together, so replies that come back on other threads reach the UI. Dialogs and
 * pages are found by fragment tag through shown and page, and started screens are read back from
 * Robolectric's intent queues.
 */
package com.dalvivo.ideiom.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.databinding.ActivityMainBinding;
import com.dalvivo.ideiom.databinding.DialogHintBinding;
import com.dalvivo.ideiom.databinding.DialogLevelBinding;
import com.dalvivo.ideiom.databinding.DialogLevelUpBinding;
import com.dalvivo.ideiom.databinding.DialogOpenBinding;
import com.dalvivo.ideiom.databinding.DialogRainTipsBinding;
import com.dalvivo.ideiom.databinding.DialogRegBinding;
import com.dalvivo.ideiom.databinding.DialogSignBinding;
import com.dalvivo.ideiom.databinding.FrasgmentTaskBinding;
import com.dalvivo.ideiom.databinding.ItemDayTaskBinding;
import com.dalvivo.ideiom.databinding.ItemTaskBinding;
import com.dalvivo.ideiom.databinding.ItemTaskHeaderBinding;
import com.dalvivo.ideiom.service.PlayingMusicServices;
import com.dalvivo.ideiom.ui.account.AccountActivity;
import com.dalvivo.ideiom.ui.account.WalletActivity;
import com.dalvivo.ideiom.ui.account.WithdrawalActivity;
import com.dalvivo.ideiom.ui.dictionary.DictionaryActivity;
import com.dalvivo.ideiom.ui.draw.DrawActivity;
import com.dalvivo.ideiom.ui.game.MainGameActivity;
import com.dalvivo.ideiom.ui.game.RankActivity;
import com.dalvivo.ideiom.ui.invite.InviteActivity;
import com.dalvivo.ideiom.ui.state.MainActivityViewModel;
import com.dalvivo.ideiom.ui.state.WelcomeActivityViewModel;
import com.dalvivo.ideiom.ui.task.TaskFragment;
import com.dalvivo.ideiom.widget.RedPacketView;
import com.dalvivo.ideiom.widget.dialog.DialogRain;
import com.dalvivo.ideiom.widget.dialog.GiftDialog;
import com.dalvivo.ideiom.widget.dialog.HintDialog;
import com.dalvivo.ideiom.widget.dialog.LevelDialog;
import com.dalvivo.ideiom.widget.dialog.LevelUpDialog;
import com.dalvivo.ideiom.widget.dialog.RainTipsDialog;
import com.dalvivo.ideiom.widget.dialog.RegDialog;
import com.dalvivo.ideiom.widget.dialog.SignDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import com.dalvivo.ideiom.Player;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import app.data.repository.DataRepository;
import com.dalvivo.ideiom.data.bean.LoginUserBean;
import com.dalvivo.ideiom.data.bean.SignBean;
import app.reward.RewardType;
import app.stub.GameServer;

/**
 * Each job of the home screen, from MainActivity as the app joins it, against the game-server and
 * ad stand-ins; then the rules they rest on. Every test logs in a new device as the welcome page
 * does.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * The repository is a shared singleton, so setup resets its login user and device id instead
     * of relying on a clean instance.
     */
    private final DataRepository repo = DataRepository.getInstance();
    private GameServer.User user;
    private ActivityController<MainActivity> controller;
    private MainActivity home;

    @Before
    public void login() {
        GameServer.start();
        Player.awaitSavedUser();
        // A random device id per test gives each test its own user on the server, so edits to one
        // user never reach another test.
        String device = "home-" + UUID.randomUUID();
        repo.setDeviceId(device);
        welcome();
        // The server user is looked up by the same device id after login, so edits made to it are
        // what the app reads on its next refresh.
        user = GameServer.user(device);
    }

    @After
    public void leaveHome() {
        // Tests that never open the home screen leave the controller null; the others take the
        // activity through pause, stop and destroy so it does not stay resumed into the next test.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Logs in as the welcome page does: user, sign-in steps, settings. */
    private void welcome() {
        // Clearing the login user first lets the wait below tell the new login apart from one left
        // behind by an earlier test.
        repo.updateLoginUser(null);
        new WelcomeActivityViewModel().login();
        waitFor(() -> repo.getLoginUser() != null);
    }

    /**
     * Polls up to 1500 rounds of a 5 ms sleep plus a main-looper run, about 7.5 s of sleep in all,
     * then fails with "timed out" if the condition still does not hold.
     */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            idle(5);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static void idle(long millis) {
        try {
            // The real sleep gives threads off the main looper time to answer before the queued
            // main-thread work runs.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt during the sleep fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity openHome() {
        // The user is captured before setup because onResume replaces it; the wait compares
        // identity, so only a new object counts as refreshed.
        LoginUserBean before = repo.getLoginUser();
        // setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        home = controller.get();
        // onResume refreshes the user from the server
        waitFor(() -> repo.getLoginUser() != before && vm().roleImage.getValue() != null);
        return home;
    }

    private MainActivityViewModel vm() {
        return (MainActivityViewModel) MainActivity.getViewModel(home);
    }

    private ActivityMainBinding screen() {
        return Player.binding(home);
    }

    /** Refreshes the user as a return to the home screen does. */
    private void returnHome() {
        // Pausing and resuming runs onResume again, which reloads the user; callers still have to
        // wait for the values that depend on the reply.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(FragmentManager fm, String tag, Class<T> type) {
        // Both the right type and a view are required, so a fragment of another class under the
        // same tag, or one without a view yet, keeps the wait going.
        waitFor(() -> type.isInstance(fm.findFragmentByTag(tag)) && fm.findFragmentByTag(tag).getView() != null);
        return (T) fm.findFragmentByTag(tag);
    }

    private <T extends Fragment> T shown(String tag, Class<T> type) {
        return shown(home.getSupportFragmentManager(), tag, type);
    }

    private static <B extends ViewDataBinding> B bindingOf(Fragment fragment) {
        // Returns the data binding already attached to the fragment's root view, which is null
        // when that root was not inflated through data binding.
        return DataBindingUtil.getBinding(fragment.getView());
    }

    private Class<?> nextScreen() {
        Intent intent;
        // the splash ad opens with the home screen; the screens opened later follow it
        while ((intent = shadowOf(home).getNextStartedActivity()) != null) {
            // Each started intent is taken off the queue; splash-ad intents are skipped, and the
            // first other screen is returned, or null once the queue is empty.
            if (!intent.getComponent().getClassName().endsWith("SplashAdActivity")) {
                try {
                    return Class.forName(intent.getComponent().getClassName());
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return null;
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void showsTheUserAndRefreshesCoinsVitalityCountdownAndLevelPictures() {
        openHome();
        // A new user starts at level 1 of all three ladders, and each picture is the one the
        // repository's level table gives for that level.
        assertEquals(repo.findLevel(RewardType.role, 1).getImage(), vm().roleImage.getValue());
        assertEquals(repo.findLevel(RewardType.tree, 1).getImage(), vm().treeImage.getValue());
        assertEquals(repo.findLevel(RewardType.house, 1).getImage(), vm().houseImage.getValue());

        // These edits change only the server record; the home screen sees them after returnHome
        // reloads the user.
        user.coin = 321;
        user.vit = 3;
        // nextVitAt is in seconds: now plus 3000 s is a countdown of 50:00, which reads 49:59
        // after one tick and matches the "49:5" prefix for up to ten ticks.
        user.nextVitAt = System.currentTimeMillis() / 1000 + 3000;
        user.levelTree = 2;
        returnHome();
        // The coin text shows that the reloaded user has arrived, and the tree picture and
        // countdown flag are read after it.
        waitFor(() -> "321".equals(vm().coinText.getValue()));
        assertEquals(repo.findLevel(RewardType.tree, 2).getImage(), vm().treeImage.getValue());
        assertTrue(vm().countdownVisible.getValue());
        // the countdown ticks once a second and is posted as "vit_time", from the whole 50 minutes (the bus is
        // shared, so an earlier test's countdown may post between the ticks)
        waitFor(() -> vm().tipText.getValue() != null && vm().tipText.getValue().startsWith("49:5"));
    }

    @Test
    public void dailySignInWatchesAdFiveAndPaysTheSignReward() {
        // Unlike the new-user prompt test, these tests clear the new-user flag before opening home
        // and then expect the "sign" dialog.
        repo.setNewUser(false);
        openHome();
        SignDialog sign = shown("sign", SignDialog.class);
        DialogSignBinding b = bindingOf(sign);
        // the first day waits to be claimed
        assertEquals("待领取", ((android.widget.TextView) b.clDay1.getChildAt(0)).getText().toString());
        // The second day's count is "+" followed by the reward value of sign step 1 from the
        // repository.
        assertEquals("+" + repo.getSignBeans().get(1).getRewardValue(), b.tvCount2.getText().toString());

        // The divider view is the claim target in this dialog; a gift dialog follows, and by then
        // the server user has signedToday set.
        b.divider.performClick();
        shown("gift", GiftDialog.class);
        assertTrue(user.signedToday);
        // "user_sign_done" follows the reloaded steps
        waitFor(() -> repo.getSignBeans().get(0).getStatus() == 1);
    }

    @Test
    public void closingTheSignInShowsInteractionAdOneAndReportsItsClick() {
        repo.setNewUser(false);
        openHome();
        // Closing the sign dialog through ivLogo brings up the interaction ad whose reports are
        // checked below.
        bindingOf(shown("sign", SignDialog.class)).getRoot().findViewById(R.id.ivLogo).performClick();
        // attr 3 (interaction ad), location 1, type 2 (clicked)
        waitFor(() -> user.adReports.contains("3/1/1"));
        // The ad is the latest Dialog shown; clicking the first child of its content view counts
        // as clicking the ad.
        Dialog ad = ShadowDialog.getLatestDialog();
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // The report with type 2 is expected only after the click, following the type 1 report for
        // the same ad and location.
        waitFor(() -> user.adReports.contains("3/1/2"));
    }

    @Test
    public void newUserPromptOpensWithdrawalOrWallet() {
        openHome();
        RegDialog reg = shown("reg", RegDialog.class);
        DialogRegBinding b = bindingOf(reg);
        b.ivDone.performClick();
        // The expected screen follows repo.canWithdraw(): withdrawal when it is true, the wallet
        // otherwise.
        assertEquals(repo.canWithdraw() ? WithdrawalActivity.class : WalletActivity.class, nextScreen());
    }

    @Test
    public void redPacketRainOpensAPacketWatchesAdFourAndCoolsDown() {
        openHome();
        screen().gifRain.performClick();
        DialogRain rain = shown("gift", DialogRain.class);
        ViewGroup sky = (ViewGroup) rain.getView();
        // a packet falls within one run of the looper: tap it as soon as it is in the sky
        sky.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof RedPacketView) {
                    // The listener removes itself at the first packet, so only one packet is
                    // tapped even if more fall.
                    sky.setOnHierarchyChangeListener(null);
                    // Posting the click lets the add finish before the packet handles the tap.
                    child.post(child::performClick);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // The open dialog lives in the rain dialog's child fragment manager, not the activity's,
        // so shown is given that manager.
        DialogOpenBinding open = bindingOf(shown(rain.getChildFragmentManager(), "open", com.dalvivo.ideiom.widget.dialog.DialogOpen.class));

        open.dividerView.performClick();
        // The server counts one rain for today once the opened packet's ad flow completes.
        waitFor(() -> user.rainsToday == 1);
        shown("gift", GiftDialog.class);
        // A positive reCountdown on the reloaded user means the cooldown has started, so the next
        // tap shows the tips dialog instead of a new rain.
        waitFor(() -> repo.getLoginUser().getReCountdown() > 0);

        screen().gifRain.performClick();
        DialogRainTipsBinding tips = bindingOf(shown("tips", RainTipsDialog.class));
        // The tips text is only checked for a colon, since the exact time left depends on when the
        // check runs.
        assertTrue(tips.tvTime.getText().toString().contains(":"));
    }

    @Test
    public void theRainGoesOnWhenTheAppComesBack() {
        openHome();
        screen().gifRain.performClick();
        ViewGroup sky = (ViewGroup) shown("gift", DialogRain.class).getView();
        // A one-element array lets the anonymous listener keep a count the test can read.
        int[] packets = {0};
        sky.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Every RedPacketView added to the rain view counts, including those added after
                // the app comes back.
                packets[0] += child instanceof RedPacketView ? 1 : 0;
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        waitFor(() -> packets[0] > 0);
        // Pause and stop put the app in the background, and the 1000 ms idle lets real time pass
        // there.
        controller.pause().stop();
        idle(1000);
        int before = packets[0];
        // The count taken before the restart must rise afterwards, so at least one packet has to
        // fall after the app comes back.
        controller.restart().start().resume();
        waitFor(() -> packets[0] > before);
    }

    @Test
    public void vitalityHintWatchesAdNine() {
        // With a countdown running, the vitality button opens the getVit hint instead of the
        // full-vitality toast seen in fullOrUsedUpVitalityOffersNoAd.
        user.vit = 8;
        user.nextVitAt = System.currentTimeMillis() / 1000 + 200;
        openHome();
        screen().ivVit.performClick();
        DialogHintBinding hint = bindingOf(shown("getVit", HintDialog.class));
        assertEquals(View.VISIBLE, hint.tvTips.getVisibility());

        // tvSign watches the ad: the success toast comes first, and the server's vitality rises
        // once the verified report lands.
        hint.tvSign.performClick();
        waitFor(() -> text(R.string.vit_get_success).equals(Player.toast()));
        // the verified ad's report fills vitality up; back on the home screen the countdown is gone
        waitFor(() -> user.vit > 8);
        returnHome();
        waitFor(() -> !vm().countdownVisible.getValue());

        // before the user is loaded again the button does nothing
        repo.updateLoginUser(null);
        screen().ivVit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the user cleared, the check only shows that the click neither fails nor finishes
        // the activity.
        assertFalse(home.isFinishing());
    }

    @Test
    public void levelLaddersShowRoleTreeAndHouse() {
        openHome();
        View[] buttons = {screen().ivRole, screen().ivTree, screen().ivHouse};
        RewardType[] types = {RewardType.role, RewardType.tree, RewardType.house};
        for (int i = 0; i < 3; i++) {
            buttons[i].performClick();
            // The same "level" tag is used for each ladder, so the close below must remove it
            // before the next round's shown can find a new dialog.
            LevelDialog dialog = shown("level", LevelDialog.class);
            DialogLevelBinding b = bindingOf(dialog);
            // The dialog title is the ladder type's label, and its list holds more than one level.
            assertEquals(types[i].getLabel(), b.tvLevel.getText().toString());
            assertTrue(b.rvLevel.getAdapter().getItemCount() > 1);
            b.ivClose.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(home.getSupportFragmentManager().findFragmentByTag("level"));
        }
    }

    @Test
    public void pendingLevelUpWatchesAdTenAndRaisesTheLevel() {
        Map<String, Object> up = new LinkedHashMap<>();
        up.put("chapter", 10);
        up.put("type", 1);
        up.put("up_level", 2);
        up.put("icon", "role_2_1.png");
        up.put("up_type", "role");
        // The pending level-up on the server user raises the role to level 2; home must load it
        // into levelUpInfo before the level button opens the dialog.
        user.needUp = up;
        openHome();
        waitFor(() -> vm().levelUpInfo.getValue() != null);

        // With a level-up pending, ivLevel opens the levelup dialog; when none is pending, as in
        // buttonsOpenTheOtherScreens, it starts MainGameActivity.
        screen().ivLevel.performClick();
        DialogLevelUpBinding b = bindingOf(shown("levelup", LevelUpDialog.class));
        b.tvReceive.performClick();
        // The server raises the role level first; then the view model clears the pending info and
        // shows the level 2 role picture.
        waitFor(() -> user.levelRole == 2);
        waitFor(() -> vm().levelUpInfo.getValue() == null);
        assertEquals(repo.findLevel(RewardType.role, 2).getImage(), vm().roleImage.getValue());
    }

    @Test
    public void tasksOpenOverTheHomeScreenClaimARewardAndClose() {
        user.signedToday = true;
        user.signedDays = 1;
        openHome();
        screen().gifTask.performClick();
        TaskFragment tasks = (TaskFragment) waitForTask();
        FrasgmentTaskBinding tb = bindingOf(tasks);
        // The task screen has two pages, the daily tasks at 0 and the second task list at 1.
        assertEquals(2, tb.viewPager.getAdapter().getItemCount());

        RecyclerView list = waitForList(tasks, 0);
        // the header carries the sign-in days, then the daily tasks; the sign-in task is ready
        int row = rowOf(list, "完成每日签到");
        ItemTaskBinding item = DataBindingUtil.getBinding(list.getLayoutManager().findViewByPosition(row));
        item.actionButton.performClick();
        waitFor(() -> user.claimed.containsKey("daily-sign"));
        // The gift dialog opens in the daily page's own fragment manager, which is reached through
        // the page's pager tag.
        shown(page(tasks, 0).getChildFragmentManager(), "gift", GiftDialog.class);

        tasks.getView().findViewById(R.id.tvTask).performClick();
        // idle(0) only runs the main looper, which is enough for the page switch to apply.
        idle(0);
        assertEquals(1, tb.viewPager.getCurrentItem());
        waitForList(tasks, 1);
        // back on the daily page, the sign-in header is there once
        tasks.getView().findViewById(R.id.tvDayTask).performClick();
        idle(0);
        assertEquals(0, tb.viewPager.getCurrentItem());
        // Child 0 of the list is the header container, and exactly one child there shows that
        // switching pages did not add the sign-in header twice.
        assertEquals(1, ((ViewGroup) waitForList(tasks, 0).getChildAt(0)).getChildCount());
        tb.ivBack.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The back button removes the task fragment from the home screen's manager.
        assertFalse(tasks.isAdded());
    }

    @Test
    public void signingFromTheTaskHeaderGoesThroughTheSignEvents() {
        openHome();
        screen().gifTask.performClick();
        RecyclerView list = waitForList(waitForTask(), 0);
        // The default user has not signed, so the first day in the header starts the sign flow.
        ViewGroup headers = (ViewGroup) list.getChildAt(0);
        assertEquals(1, headers.getChildCount());
        RecyclerView days = ((ItemTaskHeaderBinding) DataBindingUtil.getBinding(headers.getChildAt(0))).rvDayTask;
        // The nested day list is measured and laid out by hand at 1080 by 200 px, because its
        // children exist only after a layout.
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 1080, 200);
        // "user_sign" takes the day to the home screen's ad 5; "user_sign_done" reloads the header
        days.getChildAt(0).performClick();
        waitFor(() -> user.signedToday);
        // Each poll lays the day list out again, so the rows read are the ones bound after the
        // header reloads.
        waitFor(() -> {
            days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            days.layout(0, 0, 1080, 200);
            ItemDayTaskBinding first = DataBindingUtil.getBinding(days.getChildAt(0));
            return text(R.string.task_sign_done).equals(first.tvStatus.getText().toString());
        });
    }

    /**
     * Waits for a TaskFragment with a view among the activity's fragments, then returns the first
     * TaskFragment it finds.
     */
    private Fragment waitForTask() {
        waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof TaskFragment && f.getView() != null) return true;
            }
            return false;
        });
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof TaskFragment) return f;
        }
        return null;
    }

    /** The task page's fragment, tagged with its item id. */
    private static Fragment page(Fragment tasks, int page) {
        // Returns null while the page's fragment has not been created.
        long id = ((FrasgmentTaskBinding) bindingOf(tasks)).viewPager.getAdapter().getItemId(page);
        return tasks.getChildFragmentManager().findFragmentByTag("f" + id);
    }

    private static RecyclerView waitForList(Fragment tasks, int page) {
        // More than one item is required, so a list holding only its header is not taken as
        // loaded.
        waitFor(() -> page(tasks, page) != null && page(tasks, page).getView() != null
                && list(page(tasks, page)).getAdapter().getItemCount() > 1);
        RecyclerView list = list(page(tasks, page));
        // Laying the list out at 1080 by 4000 px binds enough rows for rowOf and getChildAt to see
        // them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static RecyclerView list(Fragment page) {
        // Takes child 0 of the page's root as its list; the cast fails if the page layout puts
        // anything else first.
        return (RecyclerView) ((ViewGroup) page.getView()).getChildAt(0);
    }

    private static int rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding b = DataBindingUtil.getBinding(list.getChildAt(i));
            if (b instanceof ItemTaskBinding && ((ItemTaskBinding) b).nameText.getText().toString().equals(name)) {
                // Returns the adapter position, not the child index, because findViewByPosition
                // expects the adapter position.
                return list.getChildAdapterPosition(list.getChildAt(i));
            }
        }
        // Fails with the task name when no attached row matches.
        throw new AssertionError("no task " + name);
    }

    @Test
    public void musicTurnsOffAndOn() {
        openHome();
        // Each tap flips the music flag and starts the music service with a type extra: 3 after
        // turning music off, 1 after turning it on.
        screen().ivMusic.performClick();
        assertFalse(repo.isMusicOn());
        assertEquals(3, lastMusicIntent().getIntExtra("type", -1));
        screen().ivMusic.performClick();
        assertTrue(repo.isMusicOn());
        Intent play = lastMusicIntent();
        assertEquals(1, play.getIntExtra("type", -1));

        // the service plays the music to its end, says so, and releases its players when it stops
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + home.getPackageName() + "/" + R.raw.bgm2),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Every MediaPlayer the service creates is captured, so the test can count them and check
        // that each was released.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // The service is driven with the same intent the home screen sent to turn music on.
        ServiceController<PlayingMusicServices> music = Robolectric.buildService(PlayingMusicServices.class, play)
                .create().startCommand(0, 1);
        // The registered media lasts 1000 ms, so two seconds of looper time carry playback past
        // its end and the completion broadcast is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(intent -> "com.complete".equals(intent.getAction())));
        music.destroy();
        // Destroying the service must leave exactly two players, both in the END state that
        // release() leads to.
        assertEquals(2, players.size());
        for (ShadowMediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }

    private Intent lastMusicIntent() {
        // Drains the started-service queue and keeps only the most recent intent.
        Intent last = null, next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) last = next;
        assertNotNull(last);
        return last;
    }

    @Test
    public void buttonsOpenTheOtherScreens() {
        openHome();
        // Empties the intent queue of whatever home started on opening, so each click below is
        // paired with the screen it starts.
        nextScreen();
        ActivityMainBinding s = screen();
        // Buttons and expected screens are paired by index.
        View[] buttons = {s.ivAvatar, s.gifDraw, s.ivDictionary, s.ivWithdrawal, s.ivRank, s.gifInvite, s.ivLevel};
        Class<?>[] screens = {AccountActivity.class, DrawActivity.class, DictionaryActivity.class, WithdrawalActivity.class,
                RankActivity.class, InviteActivity.class, MainGameActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(screens[i], nextScreen());
        }
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void signDialogStylesEachStatusAndOnlyClaimsTheWaitingDay() {
        // With day 1 already signed today, no day is waiting; welcome() logs in again so the steps
        // and the new-user flag come from this state.
        user.signedDays = 1;
        user.signedToday = true;
        welcome();
        assertFalse(repo.isNewUser());
        openHome();
        // no day waits (status 1 then 3): the home screen offers no sign dialog, the task header does
        assertNull(home.getSupportFragmentManager().findFragmentByTag("sign"));
        boolean[] signed = {false};
        // The dialog is shown by hand, since home did not show it, with a listener that records
        // any sign.
        SignDialog sign = SignDialog.newInstance().setListener(new SignDialog.OnSignListener() {
            @Override
            public void onSign(SignBean bean) {
                signed[0] = true;
            }

            @Override
            public void onCancel() {
            }
        });
        sign.show(home.getSupportFragmentManager(), "sign");
        DialogSignBinding b = bindingOf(shown("sign", SignDialog.class));
        // Days that are not waiting show their step name with "签到" removed.
        assertEquals(repo.getSignBeans().get(0).getStepName().replace("签到", ""), ((android.widget.TextView) b.clDay1.getChildAt(0)).getText().toString());
        assertEquals(repo.getSignBeans().get(1).getStepName().replace("签到", ""), ((android.widget.TextView) b.clDay2.getChildAt(0)).getText().toString());

        b.divider.performClick();
        // Tapping claim when no day is waiting only shows the done toast: the listener is not
        // called and the dialog stays.
        assertEquals(text(R.string.sign_day_done), Player.toast());
        assertFalse(signed[0]);
        assertTrue(sign.isAdded());
    }

    @Test
    public void rainIsOfferedOnlyWhenCooledDownAndNotUsedUp() {
        // A free time 30 s ahead means the rain is still cooling down, so the tap shows tips.
        user.rainFreeAt = System.currentTimeMillis() / 1000 + 30;
        openHome();
        screen().gifRain.performClick();
        shown("tips", RainTipsDialog.class);
        // The check is by type, so it fails only if a DialogRain is found under the "gift" tag.
        assertFalse(home.getSupportFragmentManager().findFragmentByTag("gift") instanceof DialogRain);

        // With the cooldown over but no rains left, the tap gives the used-up toast.
        user.reCount = 0;
        user.rainFreeAt = 0;
        returnHome();
        waitFor(() -> repo.getLoginUser().getReCount() == 0);
        screen().gifRain.performClick();
        assertEquals(text(R.string.rain_use_out), Player.toast());
    }

    @Test
    public void fullOrUsedUpVitalityOffersNoAd() {
        // The new user starts with full vitality, so the first tap only shows a toast.
        openHome();
        screen().ivVit.performClick();
        assertEquals(text(R.string.vit_full), Player.toast());

        user.vit = 2;
        user.nextVitAt = System.currentTimeMillis() / 1000 + 100;
        // A running countdown with vitCount 0 leaves nothing to claim: the tap shows a toast and
        // opens no getVit dialog.
        user.vitCount = 0;
        returnHome();
        waitFor(() -> repo.getLoginUser().getCountdown() > 0);
        screen().ivVit.performClick();
        assertEquals(text(R.string.vit_add_use_out), Player.toast());
        assertNull(home.getSupportFragmentManager().findFragmentByTag("getVit"));
    }
}
