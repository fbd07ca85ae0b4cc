/*
 * Exercises the idiom-fill game screen, opened the way the home screen's play button opens it.
 * Each test logs in and sets the server's maxChapter so the server serves the wanted level, then
 * builds MainGameActivity from the recorded intent. It keeps the board adapter (rvPlay) and the
 * tile-pool adapter (rvWords) for direct inspection. Helpers click cells and tiles through their
 * view holders' item views and then idle, so assertions see the adapters after the click's posted
 * work. Cells and tiles pair by position: pool.findWordByPosition(cell) is the tile that belongs
 * in that cell, and a tile's wordPosition names its cell.
 */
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivo.ideiom.Player;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.IdiomBean;
import com.dalvivo.ideiom.data.bean.MainGameItemBeam;
import com.dalvivo.ideiom.data.bean.WordBean;
import com.dalvivo.ideiom.databinding.ActivityMainBinding;
import com.dalvivo.ideiom.databinding.ActivityMainGameBinding;
import com.dalvivo.ideiom.databinding.DialogGiftBinding;
import com.dalvivo.ideiom.databinding.DialogHelpBinding;
import com.dalvivo.ideiom.databinding.DialogHintBinding;
import com.dalvivo.ideiom.databinding.DialogOpenBinding;
import com.dalvivo.ideiom.ui.adapter.MainGameAdapter;
import com.dalvivo.ideiom.ui.adapter.MainGameWordAdapter;
import com.dalvivo.ideiom.ui.main.MainActivity;
import com.dalvivo.ideiom.ui.state.MainGameActivityViewModel;
import com.dalvivo.ideiom.widget.dialog.GiftDialog;
import com.dalvivo.ideiom.widget.dialog.HelpDialog;
import com.dalvivo.ideiom.widget.dialog.HintDialog;

import app.data.repository.DataRepository;
import app.stub.GameServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
    private GameServer.User user;
    private MainGameActivity activity;
    private ActivityMainGameBinding binding;
    private MainGameAdapter board;
    private MainGameWordAdapter pool;

    /** Runs what is due, with time for the frames that lay the lists out. */
    static void idle() {
        // Twenty milliseconds on the paused looper runs the posted clicks and gives RecyclerView a
        // frame to lay out rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * The cast is unchecked, so the caller's type must match the fragment under that tag. The
     * method returns null when no fragment with that tag is attached.
     */
    static <T extends Fragment> T dialog(androidx.fragment.app.FragmentActivity activity, String tag) {
        idle();
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Before
    public void setUp() throws InterruptedException {
        user = Player.login();
    }

    /** Opens the game as the play button does, after the levels before this one were played. */
    private void openLevel(int level) throws InterruptedException {
        // Setting maxChapter to level minus one makes the server serve the requested level next;
        // for level 1 the server records "1" as last served.
        user.maxChapter = level - 1;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding homeBinding = Player.binding(home);
        homeBinding.ivLevel.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        // The home screen may start other activities before the game, so recorded intents are
        // skipped until the game's own one appears.
        while (!MainGameActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(home).getNextStartedActivity();
        }
        activity = Robolectric.buildActivity(MainGameActivity.class, started).setup().get();
        RecyclerView rvPlay = activity.findViewById(R.id.rvPlay);
        RecyclerView rvWords = activity.findViewById(R.id.rvWords);
        board = (MainGameAdapter) rvPlay.getAdapter();
        pool = (MainGameWordAdapter) rvWords.getAdapter();
        binding = Player.binding(activity);
        // With zero vitality the server refuses the level and the pool never fills, so waiting
        // here would never end; that case is left to the test itself.
        if (user.vit > 0) Player.await(() -> pool.getItemCount() > 0 && board.getSelectedPosition() >= 0);
    }

    private List<Integer> emptyCells() {
        List<Integer> cells = new ArrayList<>();
        for (MainGameItemBeam item : board.getData()) {
            // An empty cell is one that belongs to the grid (isShowWord) but holds no placed word
            // yet.
            if (item.isShowWord() && item.getWord() == null) cells.add(item.getItemPosition());
        }
        return cells;
    }

    private MainGameItemBeam outside() {
        for (MainGameItemBeam item : board.getData()) {
            // Returns the first board item outside the grid, or null if every item is part of it.
            if (!item.isShowWord()) return item;
        }
        return null;
    }

    private View cellView(int position) {
        RecyclerView rvPlay = activity.findViewById(R.id.rvPlay);
        // findViewHolderForAdapterPosition only finds bound rows, so this works only for cells
        // currently laid out on screen.
        return rvPlay.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tapCell(int position) {
        cellView(position).performClick();
        idle();
    }

    private void tapTile(WordBean word) {
        RecyclerView rvWords = activity.findViewById(R.id.rvWords);
        // Tiles are addressed by their row in the pool adapter, which getItemPosition looks up
        // from the bean.
        rvWords.findViewHolderForAdapterPosition(pool.getItemPosition(word)).itemView.performClick();
        idle();
    }

    /** A tile still in the pool whose character is not the one that belongs in the cell. */
    private WordBean wrongTileFor(int cell, List<Integer> avoid) {
        // Picks the first visible tile whose character differs from the cell's right one and whose
        // home cell is not in avoid. Returns null if none fits.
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
        assertEquals("1", user.lastLevelServed);
        assertEquals(View.VISIBLE, cellView(pending.get(0)).getVisibility());
        assertEquals(View.INVISIBLE, cellView(board.getData().indexOf(outside())).getVisibility());
    }

    private List<Integer> idiomCellsThrough(int cell) {
        MainGameActivityViewModel vm = binding.viewModel;
        List<Integer> cells = new ArrayList<>();
        // positionIdioms maps a cell to the indexes of the idioms that cross it. The result holds
        // every cell of those idioms, the given cell included, and a crossing cell may appear more
        // than once.
        for (int index : vm.positionIdioms.get(cell)) {
            for (WordBean word : vm.idiomList.get(index).getWord()) cells.add(word.getWordPosition());
        }
        return cells;
    }

    private void fillRightLeaving(int left) {
        // The empty list is recomputed each pass because a filled cell drops out of it. Each pass
        // selects the first empty cell and places its right tile, stopping once only `left` cells
        // remain.
        for (List<Integer> empty = emptyCells(); empty.size() > left; empty = emptyCells()) {
            tapCell(empty.get(0));
            tapTile(pool.findWordByPosition(empty.get(0)));
        }
    }

    @Test
    public void aRightCharacterIsKeptAWrongOneIsMarkedAndNotKept() throws InterruptedException {
        openLevel(2);
        int cell = board.getSelectedPosition();
        // The wrong tile is taken from outside this cell's idioms, so filling those idioms right
        // afterwards never needs it.
        List<Integer> idiomCells = idiomCellsThrough(cell);
        WordBean wrong = wrongTileFor(cell, idiomCells);
        tapTile(wrong);
        assertSame(wrong, board.getItem(cell).getWord());
        // A placed tile is hidden from the pool even when it is wrong.
        assertFalse(wrong.isShow());
        for (int position : idiomCells) {
            if (board.getItem(position).getWord() == null) {
                tapCell(position);
                tapTile(pool.findWordByPosition(position));
            }
        }
        // Once every cell of the idioms is filled, the wrong cell gets status 3. maxChapter stays
        // at 1, so a board with a wrong cell does not complete level 2.
        assertEquals(3, board.getItem(cell).getStatus());
        assertEquals(1, user.maxChapter);

        // Tapping a filled cell empties it, returns its tile to the pool and keeps the selection
        // there, so the right tile can go straight in.
        tapCell(cell);
        assertNull(board.getItem(cell).getWord());
        assertTrue(wrong.isShow());
        assertEquals(cell, board.getSelectedPosition());
        WordBean right = pool.findWordByPosition(cell);
        tapTile(right);
        // With the right character in place, every cell of the crossing idioms turns to status 4.
        for (int position : idiomCells) assertEquals(4, board.getItem(position).getStatus());
        // Tapping a right cell keeps its word, and the selection moves to another cell.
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
        // The real sleep and idle give any background request time to complete. maxChapter staying
        // 0 and no gift dialog then show that selecting the last empty cell alone does not finish
        // the level.
        Thread.sleep(100);
        idle();
        assertEquals(0, user.maxChapter);
        assertNull(dialog(activity, "gift"));

        tapTile(pool.findWordByPosition(last));
        Player.await(() -> dialog(activity, "gift") != null);
        assertEquals(1, user.maxChapter);
        GiftDialog gift = dialog(activity, "gift");
        DialogGiftBinding giftBinding = Player.binding(gift.requireView());
        giftBinding.tvConfirm.performClick();
        idle();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainGameResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen receives the level number, every idiom of the level and a result
        // string containing "process". The game screen finishes itself once the result screen has
        // started.
        assertEquals(1, result.getIntExtra("levelData", 0));
        assertEquals(binding.viewModel.idiomList.size(), result.<IdiomBean>getParcelableArrayListExtra("idioms").size());
        assertTrue(result.getStringExtra("gameResult").contains("process"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hintsAreUsedUntilTheyRunOutThenAnAdGivesOne() throws InterruptedException {
        openLevel(3);
        MainGameActivityViewModel vm = binding.viewModel;
        assertEquals(View.GONE, binding.rePositionImage.getVisibility());
        // A fresh player here has three hints. Each use fills the selected cell with its right
        // tile at once. The next use waits for promptLoading to clear so requests do not overlap.
        assertEquals(3, (int) vm.promptCount.getValue());
        while (vm.promptCount.getValue() > 0) {
            int cell = board.getSelectedPosition();
            binding.hintButton.performClick();
            assertSame(pool.findWordByPosition(cell), board.getItem(cell).getWord());
            Player.await(() -> !vm.promptLoading);
        }
        assertEquals(0, user.prompt);

        int cell = board.getSelectedPosition();
        binding.hintButton.performClick();
        // Once no hints remain, the button opens the "getHelp" offer instead, and the cell stays
        // empty until the offer is accepted.
        HintDialog offer = dialog(activity, "getHelp");
        assertNotNull(offer);
        assertNull(board.getItem(cell).getWord());
        DialogHintBinding offerBinding = Player.binding(offer.requireView());
        offerBinding.tvSign.performClick();
        Player.await(() -> board.getItem(cell).getWord() != null);
        assertSame(pool.findWordByPosition(cell), board.getItem(cell).getWord());
        // Waits until the server has recorded this exact ad report and the hint request has
        // finished.
        Player.await(() -> !vm.promptLoading && user.adReports.contains("1/8/1"));
        assertNull(vm.errorMessage.getValue());
        // Looking the user up on the server again shows the hint earned from the ad was spent on
        // the spot, leaving the stored count at 0.
        assertEquals(0, GameServer.user(user.deviceId).prompt);
    }

    @Test
    public void theRedPacketWatchesAdTwoForARewardAndIsThenGone() throws InterruptedException {
        openLevel(1);
        int coins = user.coin;
        assertEquals(View.VISIBLE, binding.rePositionImage.getVisibility());
        binding.rePositionImage.performClick();
        DialogOpenBinding open = Player.binding(dialog(activity, "re").requireView());
        open.dividerView.performClick();
        Player.await(() -> dialog(activity, "gift") != null);
        // Going through the "re" offer credits exactly 30 coins, and the red packet icon
        // disappears afterwards.
        assertEquals(coins + 30, user.coin);
        assertEquals(View.GONE, binding.rePositionImage.getVisibility());
    }

    @Test
    public void theBonusWatchesAdOneAndIsThenGone() throws InterruptedException {
        openLevel(1);
        int coins = user.coin;
        assertEquals(View.VISIBLE, binding.bonusImage.getVisibility());
        binding.bonusImage.performClick();
        DialogOpenBinding open = Player.binding(dialog(activity, "yuanbao").requireView());
        open.dividerView.performClick();
        Player.await(() -> dialog(activity, "gift") != null);
        // The "yuanbao" offer credits 10000 coins, hides the bonus icon and leaves the
        // repository's withdraw chips at 0.
        assertEquals(coins + 10000, user.coin);
        assertEquals(View.GONE, binding.bonusImage.getVisibility());
        assertEquals(0, DataRepository.getInstance().getLoginUser().getWithdrawChip());
    }

    @Test
    public void helpShowsTheGameRulesUnderTheirTitle() throws InterruptedException {
        openLevel(1);
        binding.helpButton.performClick();
        HelpDialog help = dialog(activity, "help");
        DialogHelpBinding helpBinding = Player.binding(help.requireView());
        assertEquals("游戏帮助", helpBinding.tvTitle.getText().toString());
        assertTrue(helpBinding.tvContent.getText().toString().startsWith("1、点击将字填入空白"));
        helpBinding.tvContentHint.performClick();
        // tvContentHint closes the help dialog.
        assertNull(dialog(activity, "help"));
    }

    @Test
    public void exitAsksFirstFromTheBackKeyAndTheCloseButton() throws InterruptedException {
        openLevel(1);
        // The back key and the close button both open the "exit" confirmation. ivClose only
        // dismisses it, and only tvSign finishes the screen.
        activity.onBackPressed();
        DialogHintBinding asked = Player.binding(dialog(activity, "exit").requireView());
        asked.ivClose.performClick();
        assertNull(dialog(activity, "exit"));
        assertFalse(activity.isFinishing());

        binding.closeButton.performClick();
        DialogHintBinding exit = Player.binding(dialog(activity, "exit").requireView());
        exit.tvSign.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLevelTheServerRefusesClosesTheGameWithItsMessage() throws InterruptedException {
        // With no vitality the server refuses the level. The screen shows the server's message as
        // a toast and closes without loading any tiles.
        user.vit = 0;
        openLevel(1);
        Player.await(activity::isFinishing);
        assertEquals("体力不足", Player.toast());
        assertEquals(0, pool.getItemCount());
    }

    @Test
    public void resetEmptiesTheBoardAndGivesEveryTileBack() throws InterruptedException {
        openLevel(2);
        int cell = board.getSelectedPosition();
        tapTile(pool.findWordByPosition(cell));
        assertNotNull(board.getItem(cell).getWord());
        binding.resetButton.performClick();
        // Reset works asynchronously, so the test waits for the cell to empty before checking that
        // every tile is back and that the empty-cell count matches the pool.
        Player.await(() -> board.getItem(cell).getWord() == null);
        for (WordBean word : pool.getData()) assertTrue(word.isShow());
        assertEquals(pool.getItemCount(), emptyCells().size());
    }
}
