/*
 * Keeps a static handle to itself and prepares the utility library and the repository. On a first
 * start it holds back the analytics setup until the agreement is given.
 */
package com.dalvivo.ideiom;

import com.blankj.utilcode.util.Utils;
import com.umeng.commonsdk.UMConfigure;

import app.data.repository.DataRepository;
import cn.ixtatia.base.BaseApplication;

/**
 * The application: opens the repository and restores the saved user at start; the services that wait
 * for the user's agreement start once it is given (at once on later starts).
 */
public class App extends BaseApplication {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        DataRepository.getInstance().init();
        // Runs after init, so the saved user is read from a repository that is already
        // initialised.
        DataRepository.getInstance().loadLocalUser();
        if (!DataRepository.getInstance().isFirstOpen()) {
            initAfterAgreement();
        }
    }

    public void initAfterAgreement() {
        UMConfigure.init(this, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
