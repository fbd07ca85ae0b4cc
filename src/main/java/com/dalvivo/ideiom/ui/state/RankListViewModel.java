/*
 * Builds the list request for a rank list. createRequest asks the repository for level or coin
 * ranks, chosen by isLevel. It passes the results to the base list's onLoadSuccess and failures to
 * onLoadFailed.
 */
package com.dalvivo.ideiom.ui.state;

import com.dalvivo.ideiom.data.bean.RankBean;
import com.dalvivo.ideiom.ui.base.BaseListViewModel;

import app.data.repository.DataRepository;
import app.http.BaseObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class RankListViewModel extends BaseListViewModel<RankBean> {

    /**
     * Read when createRequest runs. The level list is sent as 1, the coin list as 2.
     */
    public boolean isLevel = true;

    @Override
    public Disposable createRequest() {
        // The failure's code and message are dropped: onLoadFailed gets no arguments, and
        // hideLoading does nothing.
        return DataRepository.getInstance().getRanks(isLevel ? 1 : 2, new BaseObserver<List<RankBean>>() {
            @Override
            public void onSuccess(List<RankBean> data) {
                onLoadSuccess(data);
            }

            @Override
            public void onFailure(String code, String msg) {
                onLoadFailed();
            }

            @Override
            public void hideLoading() {

            }
        });
    }
}
