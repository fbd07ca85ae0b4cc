/*
 * Loads a paged reward list for a user who has 25 rewards on the server. Setup waits for the first
 * page and checks how one reward row is written; each test then scrolls to the end to load the
 * second page. One test expects all 25 items and the End status. The other makes the next request
 * fail, expects the Fail status with the first 20 items kept, and retries through the load-more
 * module.
 */
package com.dalvivo.ideiom.ui.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.dalvivo.ideiom.Player;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.databinding.FragmentBaseListBinding;
import com.dalvivo.ideiom.databinding.ItemRewardBinding;
import com.dalvivo.ideiom.ui.adapter.RewardAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import app.stub.GameServer;

@RunWith(RobolectricTestRunner.class)
public class InviteRewardActivityTest {
    /**
     * Both fields are set in setup and read by the tests and by scrollToEnd.
     */
    private RecyclerView list;
    private RewardAdapter adapter;

    /** 25 rewards on the server: a full first page of 20 and a second of 5. */
    @Before
    public void openWithTwentyFiveRewards() {
        GameServer.User me = Player.login();
        for (int i = 0; i < 25; i++) {
            Map<String, Object> reward = new LinkedHashMap<>();
            reward.put("name", "好友" + i + " 完成3关");
            reward.put("created_at", "2026-12-15 08:00:00");
            // A BigDecimal of 0.3 is written in the row as "+0.3元".
            reward.put("reward", new BigDecimal("0.3"));
            me.inviteRewards.add(reward);
        }
        InviteRewardActivity page = Robolectric.buildActivity(InviteRewardActivity.class).setup().get();
        // The fragment is found by the container id fcvReward in the activity's layout.
        InviteRewardFragment fragment = (InviteRewardFragment) page.getSupportFragmentManager().findFragmentById(R.id.fcvReward);
        list = Player.<FragmentBaseListBinding>binding(fragment.getView()).recyclerView;
        adapter = (RewardAdapter) list.getAdapter();
        // Exactly 20 items means the first page and nothing more; the bound holder at position 0
        // is needed before its binding can be read.
        Player.await(() -> adapter.getData().size() == 20 && list.findViewHolderForAdapterPosition(0) != null);
        ItemRewardBinding first = Player.binding(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("好友0 完成3关", first.nameText.getText().toString());
        assertEquals("+0.3元", first.rewardText.getText().toString());
    }

    @Test
    public void theSecondPageFollowsAtTheEndOfTheList() {
        scrollToEnd();
        Player.await(() -> adapter.getData().size() == 25);
        // With all 25 items loaded, the load-more module must report End.
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void aFailedSecondPageShowsInTheFooterAndIsTriedAgain() {
        // failNext makes the server answer the next call to the reward-list path with code 500, so
        // only the second-page request fails.
        GameServer.failNext("/api/v1/user/invite_reward_list", "500", "服务器繁忙");
        scrollToEnd();
        Player.await(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        // A failed page leaves the first 20 items in place.
        assertEquals(20, adapter.getData().size());

        // loadMoreToLoading puts the footer back into loading, which sends the request again; this
        // time the server answers normally.
        adapter.getLoadMoreModule().loadMoreToLoading();
        Player.await(() -> adapter.getData().size() == 25);
    }

    /** A moment after the first page (the list settles its load-more state), the player scrolls down. */
    private void scrollToEnd() {
        // Moves the main looper clock on by 100 ms, so work posted after the first page has run
        // before the scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The last adapter position is the end of the list, where the next page is asked for.
        list.scrollToPosition(adapter.getItemCount() - 1);
    }
}
