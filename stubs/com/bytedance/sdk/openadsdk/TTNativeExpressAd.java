/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is not rebuilt here: a load answers on the
 * main thread with a plain placeholder ad that runs the callbacks the app listens for.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {
    private final View view;
    private AdInteractionListener listener;
    private Dialog dialog;
    private boolean destroyed;

    TTNativeExpressAd(View view) {
        this.view = view;
    }

    public View getExpressAdView() {
        return view;
    }

    /**
     * Always the browser type here; the real SDK reports each ad's own interaction type, such as
     * download.
     */
    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing here, while the real SDK shows a dislike dialog and reports the choice through
     * the callback.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    /**
     * Ignored here, whereas the real SDK reports the progress of app-download ads to this
     * listener.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /** Rendering always succeeds; an ad view put on screen reports its showing. */
    public void render() {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (listener != null && !destroyed) {
                    listener.onAdShow(v, getInteractionType());
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        TTAdNative.MAIN.post(() -> {
            if (listener != null && !destroyed) {
                listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
            }
        });
    }

    /** Shows the interaction ad in a dialog; closing it dismisses the ad. */
    public void showInteractionExpressAd(Activity activity) {
        if (destroyed || activity.isFinishing()) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onAdDismiss();
            }
        });
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, getInteractionType());
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    public void destroy() {
        destroyed = true;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderSuccess(View view, float width, float height);

        void onRenderFail(View view, String msg, int code);

        void onAdDismiss();
    }
}
