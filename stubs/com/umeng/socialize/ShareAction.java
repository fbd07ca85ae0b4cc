/*
 * Stand-in for UMeng's share SDK (com.umeng.socialize, not rebuilt here): there is no WeChat to hand the
 * image to, so a share with an image and a platform completes at once through the callback.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private UMImage image;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    /**
     * The activity is dropped here, whereas the real action uses it to launch the target platform.
     */
    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onStart(platform);
            if (platform == null || image == null || image.getBitmap() == null) {
                callback.onError(platform, new IllegalArgumentException("nothing to share"));
            } else {
                callback.onResult(platform);
            }
        });
    }
}
