/*
 * Copies the logged-in user's profile fields, plus withdraw and invite permissions from
 * DataRepository, into LiveData for binding; loadAccount must be called to fill them.
 */
package com.dalvivo.ideiom.ui.state;

import androidx.lifecycle.MutableLiveData;

import com.dalvivo.ideiom.data.bean.LoginUserBean;

import app.data.repository.DataRepository;

public class AccountActivityViewModel extends IdBaseViewModel {

    public final MutableLiveData<String> nickname = new MutableLiveData<>();
    public final MutableLiveData<String> avatar = new MutableLiveData<>();
    public final MutableLiveData<String> inviteCode = new MutableLiveData<>();
    public final MutableLiveData<String> coin = new MutableLiveData<>();
    public final MutableLiveData<Boolean> bindInvite = new MutableLiveData<>();
    public final MutableLiveData<Boolean> canWithdraw = new MutableLiveData<>();
    public final MutableLiveData<Boolean> canInvite = new MutableLiveData<>();

    /**
     * Profile fields are filled only when a user is logged in. The two feature flags are set either
     * way.
     */
    public void loadAccount() {
        LoginUserBean userBean = DataRepository.getInstance().getLoginUser();
        // With no logged-in user, the profile fields keep whatever value they held before, which
        // is null on a first call.
        if (userBean != null) {
            nickname.setValue(userBean.getNickname());
            avatar.setValue(userBean.getAvatar());
            // Coin is turned into text by string concatenation, so 120 becomes "120".
            coin.setValue(userBean.getCoin() + "");
            inviteCode.setValue(userBean.getInviteCode());
            // bindInvite is the inverse of isBindInvite, so true means the user has not yet bound
            // an invite.
            bindInvite.setValue(!userBean.isBindInvite());
        }
        canWithdraw.setValue(DataRepository.getInstance().canWithdraw());
        canInvite.setValue(DataRepository.getInstance().canInvite());
    }
}
