/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is not rebuilt here: a load answers on the
 * main thread with a plain placeholder ad that runs the callbacks the app listens for.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdManager manager;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        manager = new TTAdManager(config);
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
