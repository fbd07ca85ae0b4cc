/*
 * Lists invite rewards with SCBaseListFragment. createAdapter supplies a RewardAdapter and sets
 * the same empty layout that InviteActivity shows for an empty invitee list.
 */
package com.dalvivo.ideiom.ui.invite;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.InviteRewardBean;
import com.dalvivo.ideiom.ui.adapter.RewardAdapter;
import com.dalvivo.ideiom.ui.base.SCBaseListFragment;
import com.dalvivo.ideiom.ui.state.InviteRewardViewModel;

public class InviteRewardFragment extends SCBaseListFragment<InviteRewardBean, InviteRewardViewModel> {
    private RewardAdapter rewardAdapter;

    public static InviteRewardFragment newInstance() {
        return new InviteRewardFragment();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        this.rewardAdapter = new RewardAdapter();
        // The empty layout is set while the adapter is created, before createAdapter returns it.
        this.setEmptyLayoutId(R.layout.view_empty_invite);
        return this.rewardAdapter;
    }
}
