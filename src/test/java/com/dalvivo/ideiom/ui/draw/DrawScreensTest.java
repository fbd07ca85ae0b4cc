/*
 * Exercises the lucky-wheel screen end to end under Robolectric. Each test logs a player in, marks
 * some of the server's six spin records as used, and opens the wheel from the home screen's entry.
 * It then taps the start button at the panel's centre. GameServer.forceDraw fixes the cell the
 * next spin lands on, and spinToTheEnd runs the main looper long enough for the slowest spin.
 * Assertions then read the settled panel, the view model, the repository's login user and the
 * "gift" dialog fragment. The main looper is paused, so time only moves through frames or
 * Player.await, and every wait for animation or posted work must go through one of them.
 */
package com.dalvivo.ideiom.ui.draw;

import static com.dalvivo.ideiom.Player.await;
import static com.dalvivo.ideiom.Player.binding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalvivo.ideiom.data.bean.DrawItemBean;
import com.dalvivo.ideiom.data.bean.LoginUserBean;
import com.dalvivo.ideiom.databinding.ActivityDrawBinding;
import com.dalvivo.ideiom.databinding.DialogGiftBinding;
import com.dalvivo.ideiom.Player;
import com.dalvivo.ideiom.ui.dictionary.DictionaryScreensTest;
import com.dalvivo.ideiom.ui.main.MainActivity;
import com.dalvivo.ideiom.ui.web.WebActivity;
import com.dalvivo.ideiom.widget.dialog.GiftDialog;
import com.dalvivo.ideiom.widget.lucky.LuckyPanelView;

import app.data.repository.DataRepository;
import app.stub.GameServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lucky wheel, from the home screen, against the game-server stand-in and the ad stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DrawScreensTest {

    /** A logged-in player whose first spins are used up, opening the wheel. */
    private DrawActivity openWheel(int usedSpins) {
        // Status 1 marks a spin record as used. openWheel(2) leaves four of six spins, which the
        // ad test needs; openWheel(6) leaves none.
        GameServer.User user = Player.login();
        // The loop below indexes the first usedSpins records, and the counter check expects "/6",
        // so the six records must exist before anything else runs.
        await(() -> user.wheel.size() == 6);
        for (int i = 0; i < usedSpins; i++) {
            user.wheel.get(i).put("status", 1);
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        frames(100);
        DictionaryScreensTest.tapEntry(home, "转盘");
        // Tapping the entry only records the intent. The wheel is built from that intent so it
        // receives the same extras the home screen put on it.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), next.getComponent().getClassName());
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class, next).setup().get();
        ActivityDrawBinding b = binding(draw);
        // A counter ending in "/6" shows the spin list has loaded. The extra frames let layout
        // give the panel a size, which tapStart needs because it taps at the centre.
        await(() -> b.drawTimer.getText().toString().endsWith("/6"));
        frames(100);
        return draw;
    }

    private static void frames(long millis) {
        // Advances the paused main looper's clock by millis and runs everything that falls due,
        // including animation frames and delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static LuckyPanelView panel(ActivityDrawBinding b) {
        // The panel is the first child of the drawWheel container, so this cast breaks if the
        // layout puts another view first.
        return (LuckyPanelView) b.drawWheel.getChildAt(0);
    }

    /** Taps the start button in the middle of the wheel. */
    private static void tapStart(ActivityDrawBinding b) {
        LuckyPanelView panel = panel(b);
        float x = panel.getWidth() / 2f;
        float y = panel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down and up share one timestamp and the centre point in the panel's own coordinates, so
        // the panel sees a tap on its start button rather than a drag or long press.
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Spins to the end: the longest spin takes 22 rounds of 800 ms. */
    private static DrawItemBean spinToTheEnd(ActivityDrawBinding b) {
        // selectedIndex only gets a value once the draw request has answered, so the frames below
        // never start before the spin has a target.
        await(() -> b.getViewModel().selectedIndex.getValue() != null);
        // 22 rounds of 800 ms come to 17,600 ms, so 20,000 ms covers the longest spin with room
        // for the stop.
        frames(20_000);
        LuckyPanelView panel = panel(b);
        assertTrue(panel.isRewarded());
        // Reads the award bean at the index where the panel settled, so callers compare the cell
        // actually shown against the forced draw.
        return panel.getAwardAt(LuckyPanelView.getSelectedIndex(panel));
    }

    private static GiftDialog gift(DrawActivity draw) {
        // Lets the pending fragment transaction commit. The lookup returns null when no prize
        // dialog was shown.
        frames(100);
        return (GiftDialog) draw.getSupportFragmentManager().findFragmentByTag("gift");
    }

    @Test
    public void showsTheWheelTheSpinsLeftAndTheBalance() {
        DrawActivity draw = openWheel(0);
        ActivityDrawBinding b = binding(draw);
        LoginUserBean user = DataRepository.getInstance().getLoginUser();
        assertEquals("剩余抽奖次数：6/6", b.drawTimer.getText().toString());
        assertEquals(String.valueOf(user.getCoin()), b.drawCoinCount.getText().toString());
        assertEquals(String.valueOf(user.getVit()), b.drawVitCount.getText().toString());
        // The wheel shows eight award cells, independent of the six spins per day counted above.
        assertEquals(8, panel(b).getAwardsList().size());
        assertTrue(panel(b).getWidth() > 0);

        b.drawRules.performClick();
        Intent rules = shadowOf(draw).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), rules.getComponent().getClassName());
        // The back button finishes the screen directly, with no confirmation step.
        b.drawBack.performClick();
        assertTrue(draw.isFinishing());
    }

    @Test
    public void aSpinOnCoinsLandsOnTheCoinCellAddsTheCoinsAndShowsThemOnce() {
        DrawActivity draw = openWheel(0);
        ActivityDrawBinding b = binding(draw);
        int coins = DataRepository.getInstance().getLoginUser().getCoin();
        // Counts the prize dialogs, and those that came before the wheel stopped.
        int[] shown = {0, 0};
        // Registered before the tap so every GiftDialog attach is counted. Reading isRewarded at
        // attach time shows whether the dialog came up before the wheel had stopped. The false
        // argument limits counting to this activity's own fragment manager.
        draw.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                if (f instanceof GiftDialog) {
                    shown[0]++;
                    shown[1] += panel(b).isRewarded() ? 0 : 1;
                }
            }
        }, false);
        // Type 5 is the cell whose award the assertions below expect to raise the coin balance.
        GameServer.forceDraw(5);
        tapStart(b);
        DrawItemBean landed = spinToTheEnd(b);
        assertEquals(5, landed.getType());
        // lastSelection holds the amount won; this test expects it to fall between 65 and 95.
        int won = b.getViewModel().lastSelection.getValue();
        assertTrue(won >= 65 && won <= 95);
        // The balance is checked in the repository before the dialog is confirmed, so the coins
        // are credited when the spin ends, not on confirm.
        assertEquals(coins + won, DataRepository.getInstance().getLoginUser().getCoin());

        GiftDialog dialog = gift(draw);
        assertNotNull("the prize is shown", dialog);
        DialogGiftBinding g = DataBindingUtil.getBinding(dialog.requireView());
        assertEquals("恭喜获得 " + won + " 金币", g.tvGiftCount.getText().toString());
        g.tvConfirm.performClick();
        // Confirming the dialog leads to a reload, and the counter dropping from 6/6 to 5/6 shows
        // the reload arrived.
        await(() -> b.drawTimer.getText().toString().equals("剩余抽奖次数：5/6"));
        frames(100);
        assertEquals(String.valueOf(coins + won), b.drawCoinCount.getText().toString());
        assertFalse(dialog.isAdded());
        assertEquals("the prize is shown once", 1, shown[0]);
        assertEquals("and only when the wheel stopped", 0, shown[1]);
    }

    @Test
    public void aSpinOnVitalityAddsVitality() {
        DrawActivity draw = openWheel(0);
        ActivityDrawBinding b = binding(draw);
        int vit = DataRepository.getInstance().getLoginUser().getVit();
        // Type 2 is the cell the assertions expect to credit vitality rather than coins.
        GameServer.forceDraw(2);
        tapStart(b);
        assertEquals(2, spinToTheEnd(b).getType());
        int won = b.getViewModel().lastSelection.getValue();
        assertEquals(vit + won, DataRepository.getInstance().getLoginUser().getVit());
        DialogGiftBinding g = DataBindingUtil.getBinding(gift(draw).requireView());
        assertEquals("恭喜获得 " + won + " 体力", g.tvGiftCount.getText().toString());
    }

    @Test
    public void aSpinOnABlankCellOnlyReloads() {
        DrawActivity draw = openWheel(0);
        ActivityDrawBinding b = binding(draw);
        LoginUserBean user = DataRepository.getInstance().getLoginUser();
        int coins = user.getCoin();
        int vit = user.getVit();
        // Type 7 is the cell that, as asserted below, brings no prize dialog and no balance
        // change.
        GameServer.forceDraw(7);
        tapStart(b);
        assertEquals(7, spinToTheEnd(b).getType());
        assertNull("a blank cell shows no prize", gift(draw));
        // The blank cell still uses up a spin: the counter goes from 6/6 to 5/6.
        await(() -> b.drawTimer.getText().toString().equals("剩余抽奖次数：5/6"));
        assertEquals(coins, user.getCoin());
        assertEquals(vit, user.getVit());
    }

    @Test
    public void aSpinThatNeedsAnAdPlaysTheAdFirst() {
        DrawActivity draw = openWheel(2);
        ActivityDrawBinding b = binding(draw);
        // With two of six spins used, the view model demands an ad before the next spin.
        assertTrue(b.getViewModel().needAd.getValue());
        GameServer.forceDraw(4);
        tapStart(b);
        // Right after the tap, progressValue holds 7 and no spin target exists yet. The spin only
        // starts once rewardSignalMessage carries that same 7.
        assertEquals(Integer.valueOf(7), b.getViewModel().progressValue.getValue());
        assertNull("no spin before the ad", b.getViewModel().selectedIndex.getValue());
        await(() -> Integer.valueOf(7).equals(b.getViewModel().rewardSignalMessage.getValue()));
        assertEquals(4, spinToTheEnd(b).getType());
        assertNotNull(gift(draw));
    }

    @Test
    public void aFailedRequestShowsItsErrorAndTheWheelStaysUsable() {
        Player.login();
        // failNext makes only the next call to this path fail, with the given code and message.
        // The wheel built here without an intent fails to load its list, and the message surfaces
        // as a toast.
        GameServer.failNext("/api/v1/play/wheel_list", "500", "服务器繁忙");
        Robolectric.buildActivity(DrawActivity.class).setup();
        await(() -> "服务器繁忙".equals(Player.toast()));

        // Since the failure was one-shot, this second wheel loads normally.
        DrawActivity draw = openWheel(0);
        ActivityDrawBinding b = binding(draw);
        GameServer.failNext("/api/v1/play/wheel", "500", "转盘繁忙");
        tapStart(b);
        // A failed spin request shows its message, and the following tap still spins to the forced
        // cell, so the failure leaves nothing that blocks the start button.
        await(() -> "转盘繁忙".equals(Player.toast()));
        GameServer.forceDraw(5);
        tapStart(b);
        assertEquals(5, spinToTheEnd(b).getType());
    }

    @Test
    public void theWheelStopsOnTheCellItIsGivenAndRedrawsForANewList() {
        ActivityDrawBinding b = binding(openWheel(0));
        LuckyPanelView panel = panel(b);
        // Drives the panel directly, bypassing the view model, to check that it stops on whatever
        // index it is given.
        panel.setTargetIndex(3);
        panel.startSpin();
        frames(20_000);
        assertEquals(3, LuckyPanelView.getSelectedIndex(panel));

        // Eight cells plus copies of the first four give twelve, forcing a relayout for a longer
        // list.
        ArrayList<DrawItemBean> twelve = new ArrayList<>(b.getViewModel().drawItems.getValue());
        twelve.addAll(twelve.subList(0, 4));
        panel.setAwardsList(twelve);
        panel.requestLayout();
        frames(100);
        Canvas canvas = new Canvas(Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888));
        // Drawing after swapping to eight and then to one cell, without a new layout pass, must
        // not throw. No assertion follows, so the test passes if both draws complete.
        panel.setAwardsList(new ArrayList<>(twelve.subList(0, 8)));
        panel.draw(canvas);
        panel.setAwardsList(new ArrayList<>(twelve.subList(0, 1)));
        panel.draw(canvas);
    }

    @Test
    public void noSpinsLeftSaysSoAndDoesNotSpin() {
        DrawActivity draw = openWheel(6);
        ActivityDrawBinding b = binding(draw);
        assertEquals("剩余抽奖次数：0/6", b.drawTimer.getText().toString());
        tapStart(b);
        // One second is enough for any spin to have started, so a null selectedIndex and an
        // unrewarded panel show that no spin ran.
        frames(1000);
        assertEquals("抽奖次数已用完，明天再来吧", Player.toast());
        assertNull(b.getViewModel().selectedIndex.getValue());
        assertFalse(panel(b).isRewarded());
    }
}
