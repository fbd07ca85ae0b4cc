/*
 * Keeps the paging state for a list screen and publishes each page result through LiveData. A
 * subclass builds the network call in createRequest, which can read page, and must report back
 * through onLoadSuccess or onLoadFailed; the loading flag blocks overlapping requests until one of
 * those runs.
 */
package com.dalvivo.ideiom.ui.base;

import androidx.lifecycle.MutableLiveData;

import cn.ixtatia.base.ui.state.BaseViewModel;

import com.dalvivo.ideiom.data.bean.LoadMoreDataBean;

import app.data.repository.DataRepository;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListViewModel<T> extends BaseViewModel {
    public final MutableLiveData<LoadMoreDataBean<List<T>>> loadMoreData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshDone = new MutableLiveData<>();
    public final MutableLiveData<Integer> scrollToTopSignal = new MutableLiveData<>();

    /**
     * Zero means nothing is loaded yet; loadNextPage increments before the request, so the first
     * request sees page 1.
     */
    public int page = 0;
    public boolean loading = false;
    private Disposable request = null;

    public abstract Disposable createRequest();

    public void loadNextPage() {
        if (loading)
            return;

        loading = true;
        page++;

        // A null request means nothing was started, so the counter and the flag are rolled back
        // and the same page can be asked for again.
        Disposable dis = createRequest();
        request = dis;
        if (dis != null)
            addDisposable(dis);
        else {
            loading = false;
            page--;
        }

    }

    /**
     * A page still loading is dropped, so the refresh always fetches page 1 at once.
     */
    public void refresh() {
        if (request != null)
            request.dispose();
        loading = false;
        page = 0;
        loadNextPage();
    }

    public void onLoadFailed() {
        // Steps back so the next loadNextPage retries the page that failed instead of skipping it.
        page--;
        LoadMoreDataBean dataBean = new LoadMoreDataBean();
        dataBean.setLoadMoreState(LoadMoreDataBean.LOAD_FAIL);
        dataBean.setPage(page + 1); // the page that failed: a later page fails in the list's footer
        loadMoreData.setValue(dataBean);
        loading = false;
    }

    public void onLoadSuccess(List<T> data) {
        LoadMoreDataBean dataBean = new LoadMoreDataBean();
        // A full page means more may follow; a shorter or null list marks the end. Null is then
        // swapped for an empty list, so observers never receive null data.
        dataBean.setLoadMoreState((data != null && data.size() >= DataRepository.PAGE_SIZE) ? LoadMoreDataBean.HAS_MORE : LoadMoreDataBean.NO_MORE);
        if (data == null)
            data = new ArrayList<>();
        dataBean.setData(data);
        dataBean.setPage(page);
        loadMoreData.setValue(dataBean);
        loading = false;
    }
}
