package com.dalvivo.ideiom.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.IdiomBean;
import com.dalvivo.ideiom.data.bean.LoginBean;
import com.dalvivo.ideiom.data.bean.MainGameItemBeam;
import com.dalvivo.ideiom.data.bean.WordBean;
import com.dalvivo.ideiom.databinding.ActivityMainGameBinding;
import com.dalvivo.ideiom.databinding.DialogGiftBinding;
import com.dalvivo.ideiom.databinding.DialogHelpBinding;
import com.dalvivo.ideiom.databinding.DialogHintBinding;
import com.dalvivo.ideiom.databinding.DialogOpenBinding;
import com.dalvivo.ideiom.ui.adapter.MainGameAdapter;
import com.dalvivo.ideiom.ui.adapter.MainGameWordAdapter;
import com.dalvivo.ideiom.ui.state.MainGameActivityViewModel;
import com.dalvivo.ideiom.widget.dialog.GiftDialog;
import com.dalvivo.ideiom.widget.dialog.HelpDialog;
import com.dalvivo.ideiom.widget.dialog.HintDialog;

import app.data.repository.DataRepository;
import app.http.BaseObserver;
import app.stub.GameServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The game screen as the home screen's play button opens it, on a level that the game-server
 * stand-in builds for a new player.
 */
@RunWith(RobolectricTestRunner.class)
public class MainGameActivityTest {
    private String device;
    private MainGameActivity activity;
    private ActivityMainGameBinding binding;
    private MainGameAdapter board;
    private MainGameWordAdapter pool;

    /** Runs what is due, with time for the frames that lay the lists out. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static String login() throws InterruptedException {
        GameServer.start();
        String device = "game-" + UUID.randomUUID();
        DataRepository.getInstance().setDeviceId(device);
        LoginBean[] login = {null};
        DataRepository.getInstance().getLoginInfo(new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                login[0] = data;
            }

            @Override
            public void onFailure(String code, String msg) {
            }

            @Override
            public void hideLoading() {
            }
        });
        idleUntil(() -> login[0] != null);
        DataRepository.getInstance().updateLoginUser(login[0].getMyUserOut());
        return device;
    }

    static <T extends Fragment> T dialog(androidx.fragment.app.FragmentActivity activity, String tag) {
        idle();
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Before
    public void setUp() throws InterruptedException {
        device = login();
    }

    /** Opens the game as the play button does, after the levels before this one were played. */
    private void openLevel(int level) throws InterruptedException {
        GameServer.user(device).maxChapter = level - 1;
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        MainGameActivity.start(home);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MainGameActivity.class.getName(), started.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainGameActivity.class, started).setup().get();
        RecyclerView rvPlay = activity.findViewById(R.id.rvPlay);
        RecyclerView rvWords = activity.findViewById(R.id.rvWords);
        board = (MainGameAdapter) rvPlay.getAdapter();
        pool = (MainGameWordAdapter) rvWords.getAdapter();
        binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        idleUntil(() -> pool.getItemCount() > 0 && board.getSelectedPosition() >= 0);
    }

    private List<Integer> emptyCells() {
        List<Integer> cells = new ArrayList<>();
        for (MainGameItemBeam item : board.getData()) {
            if (item.isShowWord() && item.getWord() == null) cells.add(item.getItemPosition());
        }
        return cells;
    }

    private MainGameItemBeam outside() {
        for (MainGameItemBeam item : board.getData()) {
            if (!item.isShowWord()) return item;
        }
        return null;
    }

    private View cellView(int position) {
        RecyclerView rvPlay = activity.findViewById(R.id.rvPlay);
        return rvPlay.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tapCell(int position) {
        cellView(position).performClick();
        idle();
    }

    private void tapTile(WordBean word) {
        RecyclerView rvWords = activity.findViewById(R.id.rvWords);
        rvWords.findViewHolderForAdapterPosition(pool.getItemPosition(word)).itemView.performClick();
        idle();
    }

    /** A tile still in the pool whose character is not the one that belongs in the cell. */
    private WordBean wrongTileFor(int cell, List<Integer> avoid) {
        String right = pool.findWordByPosition(cell).getKeyword();
        for (WordBean word : pool.getData()) {
            if (word.isShow() && !word.getKeyword().equals(right) && !avoid.contains(word.getWordPosition())) return word;
        }
        return null;
    }

    @Test
    public void loadsTheNextLevelWithItsGridAndWordChoices() throws InterruptedException {
        openLevel(1);
        assertEquals("第1关", binding.levelTitleText.getText().toString());
        int given = 0;
        List<Integer> pending = new ArrayList<>();
        for (MainGameItemBeam item : board.getData()) {
            if (!item.isShowWord()) continue;
            if (item.getStatus() == 0) {
                given++;
                assertNotNull(item.getWord());
            } else {
                pending.add(item.getItemPosition());
            }
        }
        assertTrue(given > 0);
        assertEquals(pending.size(), pool.getItemCount());
        for (WordBean word : pool.getData()) {
            assertTrue(pending.contains(word.getWordPosition()));
            assertTrue(word.isShow());
        }
        assertEquals((int) pending.get(0), board.getSelectedPosition());
        assertEquals("1", GameServer.user(device).lastLevelServed);
        assertEquals(View.VISIBLE, cellView(pending.get(0)).getVisibility());
        assertEquals(View.INVISIBLE, cellView(board.getData().indexOf(outside())).getVisibility());
    }

    private List<Integer> idiomCellsThrough(int cell) {
        MainGameActivityViewModel vm = binding.viewModel;
        List<Integer> cells = new ArrayList<>();
        for (int index : vm.positionIdioms.get(cell)) {
            for (WordBean word : vm.idiomList.get(index).getWord()) cells.add(word.getWordPosition());
        }
        return cells;
    }

    private void fillRightLeaving(int left) {
        for (List<Integer> empty = emptyCells(); empty.size() > left; empty = emptyCells()) {
            tapCell(empty.get(0));
            tapTile(pool.findWordByPosition(empty.get(0)));
        }
    }

    private static <B> B bindingOf(Fragment fragment) {
        return (B) DataBindingUtil.getBinding(fragment.requireView());
    }

    @Test
    public void aRightCharacterIsKeptAWrongOneIsMarkedAndNotKept() throws InterruptedException {
        openLevel(2);
        int cell = board.getSelectedPosition();
        List<Integer> idiomCells = idiomCellsThrough(cell);
        WordBean wrong = wrongTileFor(cell, idiomCells);
        tapTile(wrong);
        assertSame(wrong, board.getItem(cell).getWord());
        assertFalse(wrong.isShow());
        for (int position : idiomCells) {
            if (board.getItem(position).getWord() == null) {
                tapCell(position);
                tapTile(pool.findWordByPosition(position));
            }
        }
        assertEquals(3, board.getItem(cell).getStatus());
        assertEquals(1, GameServer.user(device).maxChapter);

        tapCell(cell);
        assertNull(board.getItem(cell).getWord());
        assertTrue(wrong.isShow());
        assertEquals(cell, board.getSelectedPosition());
        WordBean right = pool.findWordByPosition(cell);
        tapTile(right);
        for (int position : idiomCells) assertEquals(4, board.getItem(position).getStatus());
        tapCell(cell);
        assertSame(right, board.getItem(cell).getWord());
        assertNotEquals(cell, board.getSelectedPosition());
    }

    @Test
    public void theLevelCompletesOnlyWhenEveryCellIsRightThenGiftAndResult() throws InterruptedException {
        openLevel(1);
        fillRightLeaving(1);
        int last = emptyCells().get(0);
        tapCell(last);
        Thread.sleep(100);
        idle();
        assertEquals(0, GameServer.user(device).maxChapter);
        assertNull(dialog(activity, "gift"));

        tapTile(pool.findWordByPosition(last));
        idleUntil(() -> dialog(activity, "gift") != null);
        assertEquals(1, GameServer.user(device).maxChapter);
        GiftDialog gift = dialog(activity, "gift");
        DialogGiftBinding giftBinding = bindingOf(gift);
        giftBinding.tvConfirm.performClick();
        idle();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainGameResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("levelData", 0));
        assertEquals(binding.viewModel.idiomList.size(), result.<IdiomBean>getParcelableArrayListExtra("idioms").size());
        assertTrue(result.getStringExtra("gameResult").contains("process"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hintsAreUsedUntilTheyRunOutThenAnAdGivesOne() throws InterruptedException {
        openLevel(2);
        MainGameActivityViewModel vm = binding.viewModel;
        assertEquals(View.VISIBLE, binding.rePositionImage.getVisibility());
        assertEquals(3, (int) vm.promptCount.getValue());
        while (vm.promptCount.getValue() > 0) {
            int cell = board.getSelectedPosition();
            binding.rePositionImage.performClick();
            assertSame(pool.findWordByPosition(cell), board.getItem(cell).getWord());
            idleUntil(() -> !vm.promptLoading);
        }
        assertEquals(0, GameServer.user(device).prompt);

        int cell = board.getSelectedPosition();
        binding.rePositionImage.performClick();
        HintDialog offer = dialog(activity, "getHelp");
        assertNotNull(offer);
        assertNull(board.getItem(cell).getWord());
        DialogHintBinding offerBinding = bindingOf(offer);
        offerBinding.tvSign.performClick();
        idleUntil(() -> board.getItem(cell).getWord() != null);
        assertSame(pool.findWordByPosition(cell), board.getItem(cell).getWord());
    }

    @Test
    public void restartWatchesAdTwoForARewardAndDropsTheHintMark() throws InterruptedException {
        openLevel(1);
        int coins = GameServer.user(device).coin;
        binding.hintButton.performClick();
        DialogOpenBinding open = bindingOf(dialog(activity, "re"));
        open.dividerView.performClick();
        idleUntil(() -> dialog(activity, "gift") != null);
        assertEquals(coins + 30, GameServer.user(device).coin);
        assertEquals(View.GONE, binding.rePositionImage.getVisibility());
    }

    @Test
    public void theBonusWatchesAdOneAndIsThenGone() throws InterruptedException {
        openLevel(1);
        int coins = GameServer.user(device).coin;
        assertEquals(View.VISIBLE, binding.hintImage.getVisibility());
        binding.hintImage.performClick();
        DialogOpenBinding open = bindingOf(dialog(activity, "yuanbao"));
        open.dividerView.performClick();
        idleUntil(() -> dialog(activity, "gift") != null);
        assertEquals(coins + 10000, GameServer.user(device).coin);
        assertEquals(View.GONE, binding.hintImage.getVisibility());
        assertEquals(0, DataRepository.getInstance().getLoginUser().getWithdrawChip());
    }

    @Test
    public void helpShowsTheGameRulesUnderTheirTitle() throws InterruptedException {
        openLevel(1);
        binding.shuffleButton.performClick();
        HelpDialog help = dialog(activity, "help");
        DialogHelpBinding helpBinding = bindingOf(help);
        assertEquals("游戏帮助", helpBinding.tvTitle.getText().toString());
        assertTrue(helpBinding.tvContent.getText().toString().startsWith("1、点击将字填入空白"));
        helpBinding.tvContentHint.performClick();
        assertNull(dialog(activity, "help"));
    }

    @Test
    public void exitAsksFirstFromTheBackKeyAndTheCloseButton() throws InterruptedException {
        openLevel(1);
        activity.onBackPressed();
        DialogHintBinding asked = bindingOf(dialog(activity, "exit"));
        asked.ivClose.performClick();
        assertNull(dialog(activity, "exit"));
        assertFalse(activity.isFinishing());

        binding.closeButton.performClick();
        DialogHintBinding exit = bindingOf(dialog(activity, "exit"));
        exit.tvSign.performClick();
        assertTrue(activity.isFinishing());
    }
}
