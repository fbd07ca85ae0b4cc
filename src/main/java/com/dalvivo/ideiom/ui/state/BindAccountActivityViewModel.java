/*
 * Tracks whether the logged-in user has bound a mobile number and WeChat, and binds WeChat through
 * the repository using an openid.
 */
package com.dalvivo.ideiom.ui.state;

import androidx.lifecycle.MutableLiveData;

import cn.ixtatia.base.ui.state.BaseViewModel;

import com.dalvivo.ideiom.R;

import app.data.repository.DataRepository;
import app.http.BaseObserver;

public class BindAccountActivityViewModel extends IdBaseViewModel {

    public final MutableLiveData<Boolean> mobileBound = new MutableLiveData<>();
    public final MutableLiveData<Boolean> wechatBound = new MutableLiveData<>();

    public BindAccountActivityViewModel() {
        // When no one is logged in, both flags stay unset (null); getLoginUser is read only after
        // isLoggedIn returns true.
        if (DataRepository.getInstance().isLoggedIn()) {
            mobileBound.setValue(DataRepository.getInstance().getLoginUser().isBindMobile());
            wechatBound.setValue(DataRepository.getInstance().getLoginUser().isBindWechat());
        }
    }

    public void bindAccount(String openid) {
        addDisposable(DataRepository.getInstance().getBindResult(openid, new BaseObserver<String>() {
            @Override
            public void hideLoading() {

            }

            @Override
            public void onSuccess(String s) {
                successMessage.setValue(BaseViewModel.getString(R.string.binder_success));
                // On success, both the LiveData and the cached login user are marked as
                // WeChat-bound, so later reads of getLoginUser agree without another request.
                wechatBound.setValue(true);
                DataRepository.getInstance().getLoginUser().setBindWechat(true);
            }

            @Override
            public void onFailure(String code, String message) {
                // The server's message is passed to errorMessage unchanged.
                errorMessage.setValue(message);
            }
        }));
    }
}
