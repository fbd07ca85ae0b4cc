/*
 * Wraps one page of loaded data of any type with its page number and a load-more state.
 */
package com.dalvivo.ideiom.data.bean;

public class LoadMoreDataBean<T> {
    public static final int LOAD_FAIL = -1;
    public static final int NO_MORE = 0;
    public static final int HAS_MORE = 1;


    private T data;
    /**
     * A new instance starts at page 1 in HAS_MORE; the setters accept any int, so callers must
     * keep loadMoreState to one of the three constants.
     */
    private int page = 1;
    private int loadMoreState = HAS_MORE;

    public T getData() {
        return data;
    }

    public int getLoadMoreState() {
        return loadMoreState;
    }


    public int getPage() {
        return page;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setLoadMoreState(int loadMoreState) {
        this.loadMoreState = loadMoreState;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
