/*
 * Fills the wallet screen's state once, at construction, from the repository. The coin text comes
 * from the cached login user, and the two flags from canWithdraw and canInvite. Nothing here
 * refreshes them later.
 */
package com.dalvivo.ideiom.ui.state;

import androidx.lifecycle.MutableLiveData;

import com.dalvivo.ideiom.data.bean.LoginUserBean;

import app.data.repository.DataRepository;

public class WalletActivityViewModel extends IdBaseViewModel {

    public final MutableLiveData<String> coinText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> canWithdraw = new MutableLiveData<>();
    public final MutableLiveData<Boolean> canViewRecords = new MutableLiveData<>();

    public WalletActivityViewModel() {
        final LoginUserBean user = DataRepository.getInstance().getLoginUser();
        // With no cached user, coinText stays null while both flags are still set.
        if (user != null) {
            coinText.setValue(String.valueOf(user.getCoin()));
        }
        canWithdraw.setValue(DataRepository.getInstance().canWithdraw());
        canViewRecords.setValue(DataRepository.getInstance().canInvite());
    }

}
