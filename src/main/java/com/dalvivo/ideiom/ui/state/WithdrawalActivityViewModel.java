/*
 * Holds state for a withdrawal screen: the coin balance from the cached login user, the withdrawal
 * options from the server, and two dialog flags. submitWithdrawal checks, in order, for option 1
 * with a withdraw chip, a missing user, missing WeChat or mobile binding, and a submit already
 * running, and only then submits. A successful submit reloads the user and the options and shows a
 * toast. loadUser updates the repository's user, and refreshCoin then reads the coin back from it.
 */
package com.dalvivo.ideiom.ui.state;

import androidx.lifecycle.MutableLiveData;

import cn.ixtatia.base.ui.state.BaseViewModel;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.LoginUserBean;
import com.dalvivo.ideiom.data.bean.WithdrawalOptionBean;

import app.data.repository.DataRepository;
import app.http.BaseObserver;


import java.util.List;

public class WithdrawalActivityViewModel extends IdBaseViewModel {

    public final MutableLiveData<Integer> coin = new MutableLiveData<>();
    public final MutableLiveData<List<WithdrawalOptionBean>> options = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showPlayDialog = new MutableLiveData<>();

    public final MutableLiveData<Boolean> showBindDialog = new MutableLiveData<>();

    /**
     * True from the start of a submit until its success or failure callback. While true, further
     * submits return at once.
     */
    private boolean submitting = false;

    /**
     * Reads the cached login user, not the network. With no user, coin keeps its last value.
     */
    public void refreshCoin() {
        final LoginUserBean userBean = DataRepository.getInstance().getLoginUser();
        if (userBean != null) {
            coin.setValue(userBean.getCoin());
        }
    }

    public void loadOptions() {
        addDisposable(DataRepository.getInstance().getWithdrawalOptions(new BaseObserver<List<WithdrawalOptionBean>>() {
            @Override
            public void onSuccess(List<WithdrawalOptionBean> data) {
                options.setValue(data);
            }

            // The server's message goes to errorMessage, and options keep the previous list.
            @Override
            public void onFailure(String code, String msg) {
                errorMessage.setValue(msg);
            }

            @Override
            public void hideLoading() {

            }
        }));
    }

    public void loadUser() {
        addDisposable(DataRepository.getInstance().getUserInfo(new BaseObserver<LoginUserBean>() {
            @Override
            public void onSuccess(LoginUserBean data) {
                DataRepository.getInstance().updateUserInfo(data);
                refreshCoin();
            }

            // A failed user load is silent, and the coin shown stays unchanged.
            @Override
            public void onFailure(String code, String msg) {
            }

            @Override
            public void hideLoading() {
            }
        }));
    }

    public void submitWithdrawal(WithdrawalOptionBean option) {
        if (option == null) {
            return;
        }
        // Option 1 with a withdraw chip sets showPlayDialog instead of submitting.
        if (option.getId() == 1 && DataRepository.getInstance().hasWithdrawChip()) {
            showPlayDialog.setValue(true);
            return;
        }
        // Nothing is submitted before the login user is loaded.
        LoginUserBean user = DataRepository.getInstance().getLoginUser();
        if (user == null) {
            return;
        }
        // Both bindings are required: if either is missing, the bind dialog is shown instead of
        // submitting.
        if (!user.isBindWechat() ||
                !user.isBindMobile()) {
            showBindDialog.setValue(true);
            return;
        }
        // This check comes after the dialog checks, so the play and bind dialogs can still open
        // while a submit is running.
        if (submitting) {
            return;
        }
        submitting = true;
        showLoading.setValue(true);
        addDisposable(DataRepository.getInstance().submitWithdrawal(option.getId(), new BaseObserver<String>() {
            @Override
            public void onSuccess(String data) {
                submitting = false;
                showLoading.setValue(false);
                // loadUser and loadOptions are separate requests. The coin updates only when
                // loadUser succeeds, because refreshCoin reads the repository after
                // updateUserInfo.
                loadUser();
                loadOptions();
                toastMessage.setValue(BaseViewModel.getString(R.string.withdrawal_submit_success));
            }

            @Override
            public void onFailure(String code, String msg) {
                // Both flags are cleared on failure too, so the user can submit again.
                submitting = false;
                showLoading.setValue(false);
                errorMessage.setValue(msg);
            }

            @Override
            public void hideLoading() {

            }
        }));
    }
}
