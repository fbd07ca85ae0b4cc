/*
 * Tests the paging rules of BaseListViewModel without any server. Pages records the page field at
 * each createRequest and returns a new empty Disposable, and each test then calls onLoadSuccess or
 * onLoadFailed itself as the answer. The tests require three things: a full first page of 20 rows
 * reports HAS_MORE; a failure is reported with the page that failed and is retried with that same
 * page; and a refresh disposes the pending later request and starts again at page one.
 */
package com.dalvivo.ideiom.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalvivo.ideiom.data.bean.LoadMoreDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class BaseListViewModelTest {

    /** Records the page of each request; the test answers for the server. */
    static class Pages extends BaseListViewModel<String> {
        final List<Integer> requested = new ArrayList<>();
        final List<Disposable> requests = new ArrayList<>();

        @Override
        public Disposable createRequest() {
            requested.add(page);
            // Each Disposable is kept so a test can check which pending request was disposed.
            requests.add(Disposable.empty());
            return requests.get(requests.size() - 1);
        }
    }

    @Test
    public void aFailedLaterPageIsReportedAsThatPageAndIsRetried() {
        Pages pages = new Pages();
        pages.refresh();
        pages.onLoadSuccess(Collections.nCopies(20, "row"));
        assertEquals(LoadMoreDataBean.HAS_MORE, pages.loadMoreData.getValue().getLoadMoreState());

        // The failure after the second request must carry page 2 and must not advance the page:
        // the retry asks for page 2 again, which gives 1, 2, 2.
        pages.loadNextPage();
        pages.onLoadFailed();
        LoadMoreDataBean<List<String>> failed = pages.loadMoreData.getValue();
        assertEquals(LoadMoreDataBean.LOAD_FAIL, failed.getLoadMoreState());
        assertEquals(2, failed.getPage());

        pages.loadNextPage();
        assertEquals(List.of(1, 2, 2), pages.requested);
    }

    @Test
    public void aRefreshWhileALaterPageLoadsDropsItAndFetchesPageOne() {
        Pages pages = new Pages();
        pages.refresh();
        pages.onLoadSuccess(Collections.nCopies(20, "row"));
        pages.loadNextPage();
        pages.refresh();
        assertEquals(List.of(1, 2, 1), pages.requested);
        // Only the page-2 request is expected to be disposed, and the answer that follows is
        // reported as page 1.
        assertTrue(pages.requests.get(1).isDisposed());
        pages.onLoadSuccess(Collections.nCopies(3, "row"));
        assertEquals(1, pages.loadMoreData.getValue().getPage());
    }

    @Test
    public void aFailedFirstPageIsReportedAsTheFirst() {
        Pages pages = new Pages();
        pages.refresh();
        // A failure before any success reports page 1.
        pages.onLoadFailed();
        assertEquals(1, pages.loadMoreData.getValue().getPage());
    }
}
