/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is not rebuilt here: a load answers on the
 * main thread with a plain placeholder ad that runs the callbacks the app listens for.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTSplashAd {
    /** How long the placeholder splash shows before it ends by time-over. */
    static final long SHOW_MILLIS = 3000;

    private final View view;

    TTSplashAd(View view) {
        this.view = view;
    }

    public View getSplashView() {
        return view;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    /** The splash shows, then ends by time-over. */
    public void setSplashInteractionListener(AdInteractionListener listener) {
        // Nothing here can be clicked or skipped, unlike the real splash, which offers a skip
        // button.
        TTAdNative.MAIN.post(() -> listener.onAdShow(view, getInteractionType()));
        TTAdNative.MAIN.postDelayed(listener::onAdTimeOver, SHOW_MILLIS);
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
