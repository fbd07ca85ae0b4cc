/*
 * Shows a full-screen splash ad and closes the activity when the ad ends or cannot be shown.
 * onCreate builds the ad loader from AdManager and calls loadSplashAd, which requests a
 * screen-sized ad whose code comes from DataRepository. The loader's callbacks run on the main
 * thread. An error, a timeout or a null ad finishes the activity, and so do a skip or the end of
 * the ad's countdown. A loaded ad's view is posted to the view model's adView, and progress values
 * go to the view model at request time, after load, and when a tracked download is installed.
 */
package com.dalvivo.ideiom.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.base.IdBaseActivity;
import com.dalvivo.ideiom.ui.state.SplashAdActivityViewModel;

import app.ads.AdManager;
import app.data.repository.DataRepository;
import lib.mvvm.base.ui.page.BindingConfig;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

public class SplashAdActivity extends IdBaseActivity<SplashAdActivityViewModel> {

    private TTAdNative splashAdNative;
    /**
     * Holds the file name from the last onDownloadFinished. It is null until then and is reset by
     * every loadSplashAd, so an install is matched only against a download finished during the
     * current load.
     */
    private String pendingPackage = null;

    public static void start(Context context) {
        Intent intent = new Intent(context, SplashAdActivity.class);
        context.startActivity(intent);
    }

    /**
     * Back presses are swallowed without calling super, so the user cannot leave by back; the
     * splash closes only through exitSplash.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public BindingConfig createBindingConfig() {
        return new BindingConfig(R.layout.activity_splash, 14, viewModel);
    }

    @Override
    public void initViewModel() {
        // Sets the activity-scoped view model that the ad callbacks later reach through the
        // viewModelFor helpers.
        viewModel = getActivityScopeViewModel(SplashAdActivityViewModel.class);

    }

    public void loadSplashAd() {
        // Clears the download match so that a finished download from an earlier ad cannot trigger
        // the install progress.
        pendingPackage = null;
        // Deep links are allowed, and the accepted image size is the full screen in pixels as
        // ScreenUtils reports it.
        AdSlot slot = new AdSlot.Builder().setCodeId(DataRepository.getInstance().getSplashAdCode(1))
                .setSupportDeepLink(true)
                .setImageAcceptedSize(ScreenUtils.getScreenWidth(),
                        ScreenUtils.getScreenHeight())
                .build();

        // Posts the first progress step, with last argument 0, before the request goes out; this
        // is skipped while the view model is unset.
        if (viewModel != null) {
            viewModel.submitProgress(4, 1, 0);
        }
        // splashAdNative is set in onCreate before this is called; calling loadSplashAd any earlier
        // would throw NullPointerException.
        splashAdNative.loadSplashAd(slot, new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int code, String message) {
                exitSplash(SplashAdActivity.this);
            }

            @MainThread
            @Override
            public void onTimeout() {
                exitSplash(SplashAdActivity.this);
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // A load callback without an ad is handled like an error and closes the splash.
                if (ad == null) {
                    exitSplash(SplashAdActivity.this);
                    return;
                }
                // If the activity is already closing, the ad is dropped instead of being attached.
                if (isFinishing()) {
                    return;
                }
                if (viewModelForAd(SplashAdActivity.this) != null) {
                    viewModelForLoad(SplashAdActivity.this).submitProgress(4, 1, 1);
                }
                // adView is the only way the ad's view leaves this class.
                viewModelForInteraction(SplashAdActivity.this).adView.setValue(ad.getSplashView());
                // Clicks and shows are ignored, while a skip and the end of the ad's countdown
                // both close the splash through exitSplash.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onAdSkip() {
                        exitSplash(SplashAdActivity.this);
                    }

                    @Override
                    public void onAdTimeOver() {
                        exitSplash(SplashAdActivity.this);
                    }
                });
                // the ad installs an app, so track its download
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                                               @Override
                                               public void onIdle() {
                                               }

                                               @Override
                                               public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                               }

                                               @Override
                                               public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                                               }

                                               @Override
                                               public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                               }

                                               @Override
                                               public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                                   pendingPackage = fileName;
                                               }

                                               @Override
                                               public void onInstalled(String fileName, String appName) {
                                                   // Posts progress 3 only when the installed name
                                                   // equals the one recorded when the download
                                                   // finished. For example, a finished "x.apk" followed
                                                   // by an installed "x.apk" posts, while an install
                                                   // under another name posts nothing.
                                                   if (TextUtils.equals(pendingPackage, fileName)) {
                                                       viewModelForDownload(SplashAdActivity.this).submitProgress(4, 1, 3);
                                                   }
                                               }
                                           }
                    );
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(this, false);
        setTransitionType(1);
        super.onCreate(savedInstanceState);
        splashAdNative = AdManager.getAdManager().createAdNative(this);
        loadSplashAd();
    }

    /**
     * exitSplash is the single exit used by every ad callback, and it only finishes this activity.
     */
    private void finishSplash() {
        finish();
    }

    private static void exitSplash(SplashAdActivity activity) {
        activity.finishSplash();
    }

    /**
     * The four viewModelFor helpers each return the same viewModel field and differ only in name.
     */
    private static SplashAdActivityViewModel viewModelForAd(SplashAdActivity activity) {
        return activity.viewModel;
    }

    private static SplashAdActivityViewModel viewModelForLoad(SplashAdActivity activity) {
        return activity.viewModel;
    }

    private static SplashAdActivityViewModel viewModelForInteraction(SplashAdActivity activity) {
        return activity.viewModel;
    }

    private static SplashAdActivityViewModel viewModelForDownload(SplashAdActivity activity) {
        return activity.viewModel;
    }
}
