/*
 * Shows the invite reward total taken from the cached login user when the view model is created.
 */
package com.dalvivo.ideiom.ui.state;

import androidx.lifecycle.MutableLiveData;

import com.dalvivo.ideiom.data.bean.LoginUserBean;

import app.data.repository.DataRepository;

/**
 * 邀请奖励页 ViewModel。
 */
public class InviteRewardActivityViewModel extends IdBaseViewModel {

    /** 当前累计的邀请奖励金额文本 */
    public final MutableLiveData<String> inviteRewardText = new MutableLiveData<>();

    public InviteRewardActivityViewModel() {
        // 初始化时从登录用户信息拿邀请奖励
        LoginUserBean user = DataRepository.getInstance().getLoginUser();
        // Without a login user the text stays unset, and nothing here refreshes it later.
        if (user != null) {
            inviteRewardText.setValue(String.valueOf(user.getInviteReward()));
        }
    }
}
