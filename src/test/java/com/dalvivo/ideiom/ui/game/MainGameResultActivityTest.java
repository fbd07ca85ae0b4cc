/*
 * Exercises the result screen shown after a level. finishLevel asks the repository for the level
 * and then its result, as the game does, and stores the returned user. It then calls
 * MainGameResultActivity.launch from a plain host activity and builds the screen from the recorded
 * intent. The chapter decides which dialog opens on its own: chapter 1 opens none, chapter 5 a
 * "coinReward" offer and chapter 10 a "levelup" offer. Tests click through and check started
 * intents, toasts and the server's user record.
 */
package com.dalvivo.ideiom.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivo.ideiom.Player;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.MainGameLevelBean;
import com.dalvivo.ideiom.data.bean.MainGameResultBean;
import com.dalvivo.ideiom.databinding.ActivityMainGameResultBinding;
import com.dalvivo.ideiom.databinding.DialogHintBinding;
import com.dalvivo.ideiom.databinding.DialogLevelUpBinding;
import com.dalvivo.ideiom.databinding.DialogOpenBinding;
import com.dalvivo.ideiom.ui.account.AccountActivity;
import com.dalvivo.ideiom.ui.account.WithdrawalActivity;

import app.data.repository.DataRepository;
import app.http.BaseObserver;
import app.stub.GameServer;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The result screen after a level that the game-server stand-in counted as finished, opened the
 * way the game screen opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainGameResultActivityTest {
    private GameServer.User user;
    private MainGameLevelBean level;
    private MainGameResultActivity activity;
    private ActivityMainGameResultBinding binding;

    /**
     * Turns a callback-style repository call into a return value. Either callback stores its
     * value, the success data or, on failure, the message string, and the method waits until one
     * is non-null. The value is then cast to T.
     */
    static <T> T fetch(Consumer<BaseObserver<T>> call) {
        Object[] answer = {null};
        call.accept(new BaseObserver<T>() {
            @Override
            public void onSuccess(T data) {
                answer[0] = data;
            }

            @Override
            public void onFailure(String code, String msg) {
                answer[0] = msg;
            }

            // Nothing is shown while loading here, so there is nothing to hide.
            @Override
            public void hideLoading() {
            }
        });
        Player.await(() -> answer[0] != null);
        return (T) answer[0];
    }

    static <T extends Fragment> T dialog(Activity activity, String tag) {
        // Idles first so a dialog shown by the last click has been committed before the lookup.
        MainGameActivityTest.idle();
        return (T) ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Before
    public void setUp() {
        user = Player.login();
    }

    /** Plays the given level on the server as the game screen does, then shows its result. */
    private void finishLevel(int chapter) {
        // As on the game screen, maxChapter set to chapter minus one makes the server serve and
        // count that chapter.
        user.maxChapter = chapter - 1;
        DataRepository repo = DataRepository.getInstance();
        level = fetch(repo::getMainGameLevel);
        // The result is fetched after the level, in the order the game uses.
        MainGameResultBean result = fetch(repo::getMainGameResult);
        // Stores the user from the result in the repository so the screen's balances match the
        // server's.
        repo.updateUserInfo(result.getMy());
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        MainGameResultActivity.launch(game, chapter, new ArrayList<>(level.getIdiom()), result);
        // launch starts the result screen from the host, so the intent the shadow recorded carries
        // exactly the extras launch put on it.
        activity = Robolectric.buildActivity(MainGameResultActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        binding = Player.binding(activity);
        MainGameActivityTest.idle();
    }

    private void assertStarted(Class<?> screen) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void showsTheLevelTheUserItsIdiomsAndABannerAd() {
        finishLevel(1);
        assertEquals("第1关", binding.titleText.getText().toString());
        // For chapter 1 the next-level and feature-level labels are expected to show levels 5 and
        // 10.
        assertEquals("第5关", binding.nextLevelText.getText().toString());
        assertEquals("第10关", binding.featureLevelText.getText().toString());
        assertEquals(String.valueOf(user.coin), binding.coinText.getText().toString());
        assertEquals(View.VISIBLE, binding.countdownText.getVisibility());
        // The banner ad is added later as the container's single child, so the test waits for it.
        Player.await(() -> binding.container.getChildCount() == 1);

        RecyclerView list = binding.resultList;
        assertEquals(level.getIdiom().size(), list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals(level.getIdiom().get(0).getIdiom(), ((android.widget.TextView) row.itemView.findViewById(R.id.idiomText)).getText().toString());
        // Tapping an idiom row opens its "detail" dialog.
        row.itemView.performClick();
        assertNotNull(dialog(activity, "detail"));
    }

    @Test
    public void withoutALevelUpInTheResultContinueStartsTheNextLevel() {
        finishLevel(1);
        assertNull(dialog(activity, "levelup"));
        assertNull(dialog(activity, "coinReward"));
        binding.nextButton.performClick();
        assertStarted(MainGameActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLevelUpInTheResultIsOfferedAndAdTenClaimsIt() {
        finishLevel(10);
        DialogLevelUpBinding offer = Player.binding(dialog(activity, "levelup").requireView());
        // Claiming through tvReceive raises levelRole to 2 both on the server and in the
        // repository, then shows the success toast.
        offer.tvReceive.performClick();
        Player.await(() -> user.levelRole == 2);
        Player.await(() -> DataRepository.getInstance().getLoginUser().getLevelRole() == 2);
        assertEquals(activity.getString(R.string.level_up_success), Player.toast());
        binding.nextButton.performClick();
        assertNull(dialog(activity, "levelup"));
        assertStarted(MainGameActivity.class);
    }

    @Test
    public void continueOffersTheLevelUpAgainWhileItIsNotClaimed() {
        finishLevel(10);
        Fragment offer = dialog(activity, "levelup");
        ((androidx.fragment.app.DialogFragment) offer).dismiss();
        binding.nextButton.performClick();
        assertNotNull(dialog(activity, "levelup"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aCoinStepOpensTheRewardThroughAdThreeIntoTheGift() {
        finishLevel(5);
        int coins = user.coin;
        DialogOpenBinding open = Player.binding(dialog(activity, "coinReward").requireView());
        // The coin offer hides iconFirst, and accepting it credits exactly 100 coins before the
        // gift dialog appears.
        assertEquals(View.GONE, open.iconFirst.getVisibility());
        open.dividerView.performClick();
        Player.await(() -> dialog(activity, "gift") != null);
        assertEquals(coins + 100, user.coin);
    }

    @Test
    public void vitalityIsFullFirstThenOfferedThroughAdNine() {
        finishLevel(1);
        // A countdown of 0 counts as full vitality: the add button only shows the vit_full toast.
        // A countdown of 120 makes it offer vitality, which raises the server's value to 10 once
        // accepted.
        DataRepository.getInstance().getLoginUser().setCountdown(0);
        binding.vitAddButton.performClick();
        assertEquals(activity.getString(R.string.vit_full), Player.toast());
        assertNull(dialog(activity, "getVit"));

        DataRepository.getInstance().getLoginUser().setCountdown(120);
        binding.vitAddButton.performClick();
        DialogHintBinding offer = Player.binding(dialog(activity, "getVit").requireView());
        offer.tvSign.performClick();
        Player.await(() -> activity.getString(R.string.vit_get_success).equals(Player.toast()));
        Player.await(() -> user.vit == 10);
    }

    @Test
    public void theAvatarOpensTheAccountAndTheWithdrawalButtonTheWithdrawal() {
        finishLevel(1);
        // The withdrawal button is visible only when the repository allows withdrawal.
        // performClick fires its listener either way, so the test still expects WithdrawalActivity
        // to start.
        assertEquals(DataRepository.getInstance().canWithdraw() ? View.VISIBLE : View.GONE, binding.withdrawalButton.getVisibility());
        binding.avatarImage.performClick();
        assertStarted(AccountActivity.class);
        binding.withdrawalButton.performClick();
        assertStarted(WithdrawalActivity.class);
        binding.homeButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
