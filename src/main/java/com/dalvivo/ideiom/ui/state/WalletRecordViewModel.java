/*
 * Builds the paged request for wallet records. createRequest sends the base list's current page to
 * the repository, passing results to onLoadSuccess and failures to onLoadFailed.
 */
package com.dalvivo.ideiom.ui.state;

import com.dalvivo.ideiom.data.bean.WalletRecordBean;
import com.dalvivo.ideiom.ui.base.BaseListViewModel;

import app.data.repository.DataRepository;
import app.http.BaseObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class WalletRecordViewModel extends BaseListViewModel<WalletRecordBean> {

    @Override
    public Disposable createRequest() {
        // page is read each time createRequest runs, so its value at that moment decides which
        // page is fetched.
        return DataRepository.getInstance().getWalletRecords(page, new BaseObserver<List<WalletRecordBean>>() {
            @Override
            public void onSuccess(List<WalletRecordBean> data) {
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
