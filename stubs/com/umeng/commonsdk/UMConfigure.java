/*
 * Stand-in for UMeng's common SDK (com.umeng.commonsdk), a sign-in and statistics service that is not
 * rebuilt here: init has nothing to set up, and the OAID is a random id kept for this installation.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.UUID;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /**
     * Does nothing here; the real call starts UMeng's statistics SDK with the app key and channel.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }

    /** Answers on the main thread with this installation's advertising id. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_oaid", Context.MODE_PRIVATE);
        String oaid = prefs.getString("oaid", null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            prefs.edit().putString("oaid", oaid).apply();
        }
        String answer = oaid;
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(answer));
    }
}
