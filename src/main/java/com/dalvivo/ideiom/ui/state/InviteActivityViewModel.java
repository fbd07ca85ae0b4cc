/*
 * Fills the invite screen's LiveData from the cached login user once, at construction, and loads
 * the invited users list on request. A failed list load posts null to inviteUsers instead of an
 * error message.
 */
package com.dalvivo.ideiom.ui.state;

import androidx.lifecycle.MutableLiveData;

import com.dalvivo.ideiom.data.bean.InviteUserInfoBean;
import com.dalvivo.ideiom.data.bean.LoginUserBean;

import app.data.repository.DataRepository;
import app.http.BaseObserver;

import java.util.List;

/**
 * 邀请页 ViewModel。管邀请码和已邀请用户列表。
 */
public class InviteActivityViewModel extends IdBaseViewModel {

    /** 当前用户的邀请码 */
    public final MutableLiveData<String> inviteCode = new MutableLiveData<>();

    /** 邀请奖励金额文本 */
    public final MutableLiveData<String> inviteRewardText = new MutableLiveData<>();

    /** 已经邀请进来的用户列表 */
    public final MutableLiveData<List<InviteUserInfoBean>> inviteUsers = new MutableLiveData<>();

    /** 是否可以绑定邀请码（已经绑定过就不能再绑了） */
    public final MutableLiveData<Boolean> canBindInvite = new MutableLiveData<>();

    /** 微信和手机号是否还没都绑定 */
    public final MutableLiveData<Boolean> needBindAccount = new MutableLiveData<>();

    public InviteActivityViewModel() {
        // 把登录用户信息填进 LiveData
        LoginUserBean user = DataRepository.getInstance().getLoginUser();
        // With no login user every field stays unset, so observers get no initial value.
        if (user != null) {
            inviteCode.setValue(user.getInviteCode());
            // Inverted from isBindInvite, so a user who already bound a code gets false.
            canBindInvite.setValue(!user.isBindInvite());
            inviteRewardText.setValue(String.valueOf(user.getInviteReward()));
            // True when either account is unbound. For example, isBindWechat true with
            // isBindMobile false gives true; the value is false only when both are bound.
            needBindAccount.setValue(!user.isBindWechat() || !user.isBindMobile());
        }
    }

    /** 拉取已邀请用户列表 */
    public void loadInviteUsers(boolean active) {
        addDisposable(DataRepository.getInstance().getInviteUsers(active, new BaseObserver<List<InviteUserInfoBean>>() {
            @Override
            public void hideLoading() {
            }

            @Override
            public void onFailure(String code, String message) {
                // Failure sets the list to null and skips errorMessage, so the observer sees null
                // as the failure signal.
                inviteUsers.setValue(null);
            }

            @Override
            public void onSuccess(List<InviteUserInfoBean> data) {
                inviteUsers.setValue(data);
            }
        }));
    }
}
