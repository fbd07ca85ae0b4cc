/*
 * One ranking list page. newInstance stores isLevel in the fragment arguments, and onCreate copies
 * it into the view model. createAdapter then passes the flag to RankAdapter.setShowLevel, so the
 * two pages differ only in that flag. Load-more is off, and items are spaced with
 * LayoutDecoration(20, 20).
 */
package com.dalvivo.ideiom.ui.game;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvivo.ideiom.data.bean.RankBean;
import com.dalvivo.ideiom.ui.adapter.RankAdapter;
import com.dalvivo.ideiom.ui.base.SCBaseListFragment;
import com.dalvivo.ideiom.ui.state.RankListViewModel;
import com.dalvivo.ideiom.widget.LayoutDecoration;

public class RankListFragment extends SCBaseListFragment<RankBean, RankListViewModel> {
    private RankAdapter rankAdapter;

    public static RankListFragment newInstance(boolean isLevel) {
        RankListFragment fragment = new RankListFragment();
        Bundle args = new Bundle();
        // The key must match the one onCreate reads, or the page falls back to the default of
        // true.
        args.putBoolean("isLevel", isLevel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the view model keeps its own isLevel. A missing key reads as true.
        if (this.getArguments() != null) {
            this.viewModel.isLevel = this.getArguments().getBoolean("isLevel", true);
        }

    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new LayoutDecoration(20.0F, 20.0F);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // Ranking pages never request more pages.
        return false;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        this.rankAdapter = new RankAdapter();
        // This reads isLevel, so the argument must already have been copied in onCreate.
        this.rankAdapter.setShowLevel(this.viewModel.isLevel);
        return this.rankAdapter;
    }
}
