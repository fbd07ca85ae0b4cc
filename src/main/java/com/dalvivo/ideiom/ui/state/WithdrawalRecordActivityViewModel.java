/*
 * Loads withdrawal records from the repository each time loadRecords is called and publishes the
 * list, or null on failure.
 */
package com.dalvivo.ideiom.ui.state;

import androidx.lifecycle.MutableLiveData;

import com.dalvivo.ideiom.data.bean.WithdrawalRecordBean;

import app.data.repository.DataRepository;
import app.http.BaseObserver;


import java.util.List;

public class WithdrawalRecordActivityViewModel extends IdBaseViewModel {

    public final MutableLiveData<List<WithdrawalRecordBean>> records = new MutableLiveData<>();

    public void loadRecords() {
        addDisposable(DataRepository.getInstance().getWithdrawalRecords(new BaseObserver<List<WithdrawalRecordBean>>() {
            @Override
            public void onSuccess(List<WithdrawalRecordBean> list) {
                records.setValue(list);
            }

            // Besides the message, records is set to null, so observers get null instead of
            // keeping the previous list.
            @Override
            public void onFailure(String code, String msg) {
                errorMessage.setValue(msg);
                records.setValue(null);
            }

            @Override
            public void hideLoading() {

            }
        }));
    }
}
