/*
 * Shows two ranking lists in a ViewPager2. createBindingConfig builds both RankListFragment pages,
 * one with isLevel true and one with false, and binds the pager adapter, the view model and a
 * click handler to the layout.
 */
package com.dalvivo.ideiom.ui.game;

import android.content.Context;
import android.content.Intent;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.adapter.Viewpager2Adapter;
import com.dalvivo.ideiom.ui.base.IdBaseActivity;
import com.dalvivo.ideiom.ui.base.IdBaseFragment;
import com.dalvivo.ideiom.ui.state.RankActivityViewModel;

import lib.mvvm.base.ui.page.BindingConfig;

import java.util.ArrayList;
import java.util.List;

public class RankActivity extends IdBaseActivity<RankActivityViewModel> {
    private Viewpager2Adapter pagerAdapter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, RankActivity.class));
    }

    @Override
    public BindingConfig createBindingConfig() {
        this.pagerAdapter = new Viewpager2Adapter(this);
        List<IdBaseFragment> fragments = new ArrayList<>();
        // Page 0 is the isLevel true list and page 1 is the false list.
        fragments.add(RankListFragment.newInstance(true));
        fragments.add(RankListFragment.newInstance(false));
        this.pagerAdapter.setFragments(fragments);
        return (new BindingConfig(R.layout.activty_rank, 14, this.viewModel)).bindVariable(9, this.pagerAdapter).bindVariable(1, new RankClickHandler());
    }

    @Override
    public void initViewModel() {
        this.viewModel = this.getActivityScopeViewModel(RankActivityViewModel.class);
    }

    /**
     * Adds no members, so the layout gets only what FinishCallback provides.
     */
    public class RankClickHandler extends FinishCallback {
        public RankClickHandler() {
            super();
        }
    }
}
