/*
 * Base list fragment that wires a quick-adapter with automatic load-more to a BaseListViewModel
 * and applies each page result it publishes. Scrolling to the footer calls loadNextPage, and the
 * result arrives through loadMoreData. There, page 1 replaces the list and ends the refresh, later
 * pages are appended, and the state decides whether the footer completes, ends or fails. The view
 * model class is found by reflection, so a subclass must extend this class directly with concrete
 * type arguments.
 */
package com.dalvivo.ideiom.ui.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.LoadMoreDataBean;

import lib.mvvm.base.ui.page.BindingConfig;

import java.lang.reflect.ParameterizedType;
import java.util.List;

public abstract class SCBaseListFragment<DATA, VM extends BaseListViewModel<DATA>> extends IdBaseFragment<VM> {

    private BaseQuickAdapter adapter;
    private int emptyLayoutId = 0;
    private View emptyView = null;

    public abstract BaseQuickAdapter createAdapter();

    private void requestNextPage() {
        viewModel.loadNextPage();
    }

    public void onPageEmpty() {

    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * Example: a HAS_MORE result for page 3 appends its rows and completes the footer, so the next
     * scroll can load page 4; a LOAD_FAIL for page 1 only stops the refresh and leaves the list as
     * it was.
     */
    private void handleLoadMoreData(LoadMoreDataBean<List<DATA>> loadMoreDataBean) {
        switch (loadMoreDataBean.getLoadMoreState()) {
            case LoadMoreDataBean.NO_MORE:
                if (loadMoreDataBean.getPage() == 1) {
                    adapter.setList(loadMoreDataBean.getData());
                    // The empty view is inflated only when a layout id was set; otherwise an empty
                    // first page shows no rows.
                    if (loadMoreDataBean.getData() == null || loadMoreDataBean.getData().size() == 0) {
                        createEmptyView();
                        if (emptyView != null)
                            adapter.setEmptyView(emptyView);
                    }
                    viewModel.refreshDone.setValue(true);
                } else {
                    adapter.addData(loadMoreDataBean.getData());
                }
                if (isLoadMoreEnabled())
                    adapter.getLoadMoreModule().loadMoreEnd();
                break;

            case LoadMoreDataBean.HAS_MORE:
                if (loadMoreDataBean.getPage() == 1) {
                    adapter.setList(loadMoreDataBean.getData());
                    viewModel.refreshDone.setValue(true);
                } else {
                    adapter.addData(loadMoreDataBean.getData());
                }
                if (isLoadMoreEnabled())
                    adapter.getLoadMoreModule().loadMoreComplete();
                break;

            case LoadMoreDataBean.LOAD_FAIL:
                if (loadMoreDataBean.getPage() == 1) {
                    viewModel.refreshDone.setValue(true);
                } else {
                    if (isLoadMoreEnabled())
                        adapter.getLoadMoreModule().loadMoreFail();
                }
                break;
        }
    }

    private void createEmptyView() {
        // Inflated against the RecyclerView for its layout params but not attached; the adapter
        // attaches it.
        if (emptyLayoutId > 0)
            emptyView = LayoutInflater.from(getContext()).inflate(emptyLayoutId, adapter.getRecyclerView(), false);
    }

    public void refreshData() {
        viewModel.refresh();
    }

    public void resetScrollPosition() {
        viewModel.scrollToTopSignal.setValue(0);
    }

    public void setEmptyLayoutId(int id) {
        emptyLayoutId = id;
    }

    @Override
    public BindingConfig createBindingConfig() {
        adapter = createAdapter();
        // With this off, no footer or load-more callback is set, so only refreshes load data.
        if (isLoadMoreEnabled()) {
            adapter.getLoadMoreModule().setOnLoadMoreListener(() -> requestNextPage());
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            // Load-more is not triggered while the first page does not fill the screen.
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            adapter.getLoadMoreModule().setEnableLoadMore(true);
        }
        // The adapter must exist before this config is built, since it is bound along with the
        // layout manager and the decoration.
        return new BindingConfig(R.layout.fragment_base_list, 14, viewModel)
                .bindVariable(7, createLayoutManager())
                .bindVariable(6, createItemDecoration())
                .bindVariable(2, adapter);
    }

    @Override
    public void initViewModel() {
        // Takes the second type argument, the view model class, from the direct superclass;
        // observing with the fragment as owner stops updates once it is destroyed.
        viewModel = getFragmentScopeViewModel((Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1]);
        viewModel.loadMoreData.observe(this, this::handleLoadMoreData);
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public void onReload() {
        viewModel.refresh();
    }
}
