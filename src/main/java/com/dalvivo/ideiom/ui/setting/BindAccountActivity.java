/*
 * Screen where a logged-in user binds a WeChat account or a phone number. The WeChat path runs a
 * click through dispatchWechatBind to a UMShareAPI platform-info request. Its completion posts the
 * returned "code" on the "wechat_code" bus, which this screen observes and passes to
 * viewModel.bindAccount. The phone path opens PhoneBinderDialog. A later "phone_bind" event marks
 * both the cached login user and the view model as bound.
 */
package com.dalvivo.ideiom.ui.setting;

import android.content.Context;
import android.content.Intent;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.LoginUserBean;
import com.dalvivo.ideiom.ui.base.IdBaseActivity;
import com.dalvivo.ideiom.ui.state.BindAccountActivityViewModel;
import com.dalvivo.ideiom.widget.dialog.PhoneBinderDialog;

import app.data.repository.DataRepository;
import lib.mvvm.base.ui.page.BindingConfig;

import java.util.Map;

public class BindAccountActivity extends IdBaseActivity<BindAccountActivityViewModel> {
    public static void start(Context context) {
        // Opens nothing when no user is logged in, so callers get no feedback in that case.
        if (DataRepository.getInstance().isLoggedIn())
            context.startActivity(new Intent(context, BindAccountActivity.class));
    }

    @Override
    public BindingConfig createBindingConfig() {
        return new BindingConfig(R.layout.activity_binder,
                14, viewModel)
                .bindVariable(1, new BindAccountClicks());
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(BindAccountActivityViewModel.class);
        // The WeChat code comes back to this activity through the bus, not directly from the auth
        // callback.
        LiveEventBus.get("wechat_code", String.class).observe(this, this::handleWechatCode);
        LiveEventBus.get("phone_bind", Boolean.class).observe(this, this::handlePhoneBound);
    }

    private void handleWechatCode(String code) {
        viewModel.bindAccount(code);

    }


    private void handlePhoneBound(Boolean done) {
        // Updating the cached user as well as mobileBound means a later onPhoneBindClick sees
        // isBindMobile and returns early.
        DataRepository.getInstance()
                .getLoginUser()
                .setBindMobile(true);
        viewModel.mobileBound.setValue(true);
    }

    public class BindAccountClicks extends FinishCallback {
        /**
         * Both handlers re-check login and skip an already bound account, so repeat taps after
         * binding do nothing.
         */
        public void onWechatBindClick() {
            DataRepository dataRepository = DataRepository.getInstance();
            if (!dataRepository.isLoggedIn())
                return;
            LoginUserBean user = dataRepository.getLoginUser();
            if (user.isBindWechat())
                return;
            BindAccountActivity.dispatchWechatBind(BindAccountActivity.this);
        }

        public void onPhoneBindClick() {
            DataRepository dataRepository = DataRepository.getInstance();
            if (!dataRepository.isLoggedIn())
                return;
            LoginUserBean user = dataRepository.getLoginUser();
            if (user.isBindMobile())
                return;
            PhoneBinderDialog phoneBinderDialog = PhoneBinderDialog.newInstance();
            phoneBinderDialog.show(getSupportFragmentManager(), "bindPhone");
        }
    }

    public static void dispatchWechatBind(BindAccountActivity act) {
        act.startWechatAuth();
    }

    private void startWechatAuth() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
                // Only the "code" entry of the result map is forwarded; if the map lacks it,
                // map.get posts null.
                LiveEventBus.get("wechat_code").post(map.get("code"));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
            }
        });
    }
}
