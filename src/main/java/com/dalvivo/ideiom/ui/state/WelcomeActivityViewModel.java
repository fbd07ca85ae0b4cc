/*
 * Startup work for a welcome screen: it records whether this is a first open, resolves a device id
 * and logs in. checkDeviceId publishes null on rooted devices and emulators. Otherwise it
 * publishes the saved id, or fetches an OAID through UMConfigure and stores and publishes it.
 * login saves the returned user, ad list, flags, ids and sign-in steps into the repository and
 * then initializes AdManager.
 */
package com.dalvivo.ideiom.ui.state;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.umeng.commonsdk.UMConfigure;
import com.dalvivo.ideiom.App;
import com.dalvivo.ideiom.data.bean.LoginBean;
import com.dalvivo.ideiom.data.bean.LoginUserBean;

import app.ads.AdManager;
import app.data.repository.DataRepository;
import app.http.BaseObserver;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ThreadUtils;

public class WelcomeActivityViewModel extends IdBaseViewModel {

    public final MutableLiveData<Boolean> firstOpen = new MutableLiveData<>();
    public final MutableLiveData<String> deviceId = new MutableLiveData<>();
    public final MutableLiveData<LoginUserBean> userInfo = new MutableLiveData<>();

    public WelcomeActivityViewModel() {
        // firstOpen takes the repository's isFirstOpen value at construction.
        firstOpen.setValue(DataRepository.getInstance().isFirstOpen());
    }

    /**
     * The id is stored on whatever thread calls this. LiveData.setValue must run on the main
     * thread, so publishing goes through runOnUiThread.
     */
    private void saveDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            // An empty OAID is replaced with the unique device id before it is stored.
            deviceId = DeviceUtils.getUniqueDeviceId();
        }
        DataRepository.getInstance().setDeviceId(deviceId);
        // The lambda needs an effectively final copy because the parameter may have been
        // reassigned above.
        final String finalDeviceId = deviceId;
        ThreadUtils.runOnUiThread(() -> {
            publishDeviceId(finalDeviceId);
        });
    }

    private void publishDeviceId(final String deviceId) {
        this.deviceId.setValue(deviceId);
    }


    public void login() {
        addDisposable(DataRepository.getInstance().getLoginInfo(new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                // Observers of userInfo run during this setValue, before the repository holds the
                // new login user, ad list or ids set on the lines below.
                userInfo.setValue(data.getMyUserOut());
                DataRepository.getInstance().updateLoginUser(data.getMyUserOut());
                DataRepository.getInstance().setAdList(data.getAd());
                DataRepository.getInstance().setNewUser(data.getIsReg() == 1);
                DataRepository.getInstance().setAppId(data.getAdId());
                DataRepository.getInstance().setSessionId(data.getShareQr());
                DataRepository.getInstance().setOcConfig(data.getOc());
                // When the clock or its step list is null, the stored sign beans are left as they
                // were.
                if (data.getClock() != null && data.getClock().getStep() != null) {
                    DataRepository.getInstance().setSignBeans(data.getClock().getStep());
                }
                // Runs after the ad list and app id are stored.
                AdManager.init(App.getInstance());
            }

            @Override
            public void onFailure(String code, String msg) {
                // A failed login also clears the stored login user by setting it to null.
                errorMessage.setValue(msg);
                DataRepository.getInstance().updateLoginUser(null);
            }

            @Override
            public void hideLoading() {

            }
        }));
    }

    /**
     * 获取设备标识，优先使用已保存的值
     */
    public void checkDeviceId() {
        // On a rooted device or an emulator, null is published and neither the saved id nor the
        // OAID is consulted.
        if (DeviceUtils.isDeviceRooted() || DeviceUtils.isEmulator()) {
            this.deviceId.setValue(null);
            return;
        }
        final String savedDeviceId = DataRepository.getInstance().getDeviceId();
        // An empty saved id, or none at all, leads to an OAID request whose result arrives later
        // through saveDeviceId. A saved id is published at once, on the caller's thread.
        if (TextUtils.isEmpty(savedDeviceId)) {
            UMConfigure.getOaid(App.getInstance(), oaid -> {
                saveDeviceId(oaid);
            });
        } else {
            deviceId.setValue(savedDeviceId);
        }
    }
}
