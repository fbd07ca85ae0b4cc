/*
 * Validates the typed invite code and redeems it through DataRepository. On success it marks the
 * cached user as bound, broadcasts "invite_bind" on LiveEventBus and sets bindResult to true.
 */
package com.dalvivo.ideiom.ui.state;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvivo.ideiom.R;

import app.data.repository.DataRepository;
import app.http.BaseObserver;

/**
 * 填写邀请码页 ViewModel。
 */
public class InviteBindingActivityViewModel extends IdBaseViewModel {

    /** 用户输入的邀请码 */
    public final MutableLiveData<String> inputCode = new MutableLiveData<>();

    /** 绑定成功时为 true */
    public final MutableLiveData<Boolean> bindResult = new MutableLiveData<>();

    /** 提交邀请码。为空时提示，成功后把登录用户标记为已绑定 */
    public void submitInviteCode() {
        // TextUtils.isEmpty rejects both null and an empty string, so no request is sent for
        // either.
        if (TextUtils.isEmpty(inputCode.getValue())) {
            errorMessage.setValue(getString(R.string.invite_code_empty));
            return;
        }
        addDisposable(DataRepository.getInstance().getRedeemResult(inputCode.getValue(), new BaseObserver<String>() {
            @Override
            public void hideLoading() {
            }

            @Override
            public void onFailure(String code, String message) {
                errorMessage.setValue(message);
            }

            @Override
            public void onSuccess(String data) {
                // The response string is unused. The cached user is marked before the post, so
                // invite_bind listeners that read the login user already see it bound.
                DataRepository.getInstance().getLoginUser().setBindInvite(true);
                LiveEventBus.get("invite_bind").post(true);
                bindResult.setValue(true);
            }
        }));
    }
}
