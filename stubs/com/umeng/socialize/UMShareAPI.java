/*
 * Stand-in for UMeng's share SDK (com.umeng.socialize, not rebuilt here): a WeChat sign-in answers at
 * once with a fresh authorization code and this installation's openid.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    public static final int ACTION_GET_PROFILE = 2;
    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    /**
     * The activity and platform are only echoed back here; the real call opens WeChat's
     * authorization screen and can end in onError or onCancel.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_auth", Context.MODE_PRIVATE);
        String openid = prefs.getString("openid", null);
        if (openid == null) {
            openid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("openid", openid).apply();
        }
        Map<String, String> data = new HashMap<>();
        data.put("code", UUID.randomUUID().toString().replace("-", ""));
        data.put("openid", openid);
        data.put("uid", openid);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }
}
