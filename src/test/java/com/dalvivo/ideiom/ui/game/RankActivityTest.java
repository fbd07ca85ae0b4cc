/*
 * Drives the rank screen from start to finish after a login: it checks the level ranking shown
 * first, switches to the coin ranking, then leaves through the back button. The user's own line is
 * compared with the logged-in user from the data repository, and each row with the item its
 * RankAdapter holds, so the test fixes no ranking values of its own. list waits until a page
 * fragment's RecyclerView has bound at least four rows, and row reads one bound row's item
 * binding, so both need a row laid out at the position asked for.
 */
package com.dalvivo.ideiom.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivo.ideiom.Player;
import com.dalvivo.ideiom.data.bean.LoginUserBean;
import com.dalvivo.ideiom.data.bean.RankBean;
import com.dalvivo.ideiom.databinding.ActivtyRankBinding;
import com.dalvivo.ideiom.databinding.FragmentBaseListBinding;
import com.dalvivo.ideiom.databinding.ItemRankBinding;
import com.dalvivo.ideiom.ui.adapter.RankAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.data.repository.DataRepository;

/**
 * The tall 1000dp screen gives the pager room to lay out the fourth row that list() waits for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class RankActivityTest {

    @Test
    public void levelAndCoinListsAreNumberedFromOneBesideMyOwnLine() {
        Player.login();
        LoginUserBean me = DataRepository.getInstance().getLoginUser();
        RankActivity page = Robolectric.buildActivity(RankActivity.class).setup().get();
        ActivtyRankBinding binding = Player.binding(page);

        RecyclerView levels = list(page, 0);
        assertTrue(binding.tvLevelList.isSelected());
        // With the level tab selected, the own line carries a fixed caption and the user's level
        // in the same "第…关" form that ranked rows use.
        assertEquals("未上榜", binding.tvMineRankTitle.getText().toString());
        assertEquals(me.getNickname(), binding.tvMineName.getText().toString());
        assertEquals("第" + me.getLevel() + "关", binding.tvMineLevelInfo.getText().toString());
        // Row 0 shows a rank image with its text hidden, while row 3 shows its number as text:
        // adapter position 3 reads "4", its position plus one.
        ItemRankBinding first = row(levels, 0);
        assertEquals(View.VISIBLE, first.rankImage.getVisibility());
        assertEquals(View.GONE, first.rankText.getVisibility());
        // The expected nickname and level come from the adapter's first item, so the check holds
        // whatever ranking the server returns.
        RankBean top = ((RankAdapter) levels.getAdapter()).getItem(0);
        assertEquals(top.getNickname(), first.nicknameText.getText().toString());
        assertEquals("第" + top.getLevel() + "关", first.scoreText.getText().toString());
        ItemRankBinding fourth = row(levels, 3);
        assertEquals(View.VISIBLE, fourth.rankText.getVisibility());
        assertEquals("4", fourth.rankText.getText().toString());

        // Clicking the coin tab moves the pager to page 1 and swaps the selected state of both
        // tabs; the own line then shows the coin count as a plain number.
        binding.tvCoinList.performClick();
        RecyclerView coins = list(page, 1);
        assertEquals(1, binding.viewPagerRank.getCurrentItem());
        assertTrue(binding.tvCoinList.isSelected());
        assertFalse(binding.tvLevelList.isSelected());
        assertEquals(String.valueOf(me.getCoin()), binding.tvMineLevelInfo.getText().toString());
        ItemRankBinding richest = row(coins, 0);
        assertEquals(String.valueOf(((RankAdapter) coins.getAdapter()).getItem(0).getCoin()), richest.scoreText.getText().toString());
        // Index 2 of getCompoundDrawables is the right-hand drawable, which the coin rows carry
        // beside the score.
        assertNotNull(richest.scoreText.getCompoundDrawables()[2]);

        binding.ivBack.performClick();
        // The back button ends the screen.
        assertTrue(page.isFinishing());
    }

    /** The list on the given page once the server's ranking is on screen. */
    private static RecyclerView list(RankActivity page, int position) {
        // A one-element array lets the lambda pass out the list it found; the last time the
        // condition runs is the one that sets it.
        RecyclerView[] list = new RecyclerView[1];
        Player.await(() -> {
            // a page fragment is tagged with its item id
            long id = Player.<ActivtyRankBinding>binding(page).viewPagerRank.getAdapter().getItemId(position);
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so
            // the lookup finds nothing until that page has been created.
            Fragment fragment = page.getSupportFragmentManager().findFragmentByTag("f" + id);
            // A page that is not yet created, or has no view yet, keeps the wait going.
            if (fragment == null || fragment.getView() == null) {
                return false;
            }
            list[0] = Player.<FragmentBaseListBinding>binding(fragment.getView()).recyclerView;
            // The wait needs four items and a bound holder at position 3, because the test reads
            // row 3 and findViewHolderForAdapterPosition returns null for rows not laid out.
            return list[0].getAdapter().getItemCount() >= 4 && list[0].findViewHolderForAdapterPosition(3) != null;
        });
        return list[0];
    }

    private static ItemRankBinding row(RecyclerView list, int position) {
        // Throws NullPointerException when the row is not bound; callers only ask for positions
        // that list() has already waited for.
        return Player.binding(list.findViewHolderForAdapterPosition(position).itemView);
    }
}
