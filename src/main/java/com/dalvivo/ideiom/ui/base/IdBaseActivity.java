/*
 * Base activity that shows reward-video and interaction ads through the ad SDK, reports each ad's
 * progress to the view model, and pauses or resumes background music around them. onCreate applies
 * the chosen enter animation and then creates the ad loader, which both ad methods need; finish
 * applies the matching exit animation. Reward ads are shown as soon as they load and signal the
 * earned cover through the view model, while interaction ads are shown once rendered. Installs of
 * apps downloaded from an ad are counted only when the installed file matches the one whose
 * download finished.
 */
package com.dalvivo.ideiom.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ixtatia.base.ui.page.BaseActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.RewardBean;
import com.dalvivo.ideiom.service.PlayingMusicServices;
import com.dalvivo.ideiom.ui.splash.SplashAdActivity;
import com.dalvivo.ideiom.ui.state.IdBaseViewModel;
import com.dalvivo.ideiom.widget.dialog.GiftDialog;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ads.AdManager;
import app.data.repository.DataRepository;

import java.util.List;

public abstract class IdBaseActivity<VM extends IdBaseViewModel> extends BaseActivity<VM> {

    /**
     * Values for controlMusicService; only a resume is skipped when music is switched off.
     */
    public static final int TYPE_RESUME = 1;
    public static final int TYPE_PAUSE = 2;
    private TTAdNative adNative;
    private TTRewardVideoAd rewardVideoAd;
    private TTNativeExpressAd interactionAd;
    /**
     * -1 matches neither case in the animation switches, so by default the system transitions are
     * kept.
     */
    private int transitionType = -1;
    /**
     * File names of the last finished ad download, compared on install; reset to null when a new
     * ad is requested, so a download from a previous ad is not matched.
     */
    private String rewardPackageName = null;
    private String interactionPackageName = null;
    /**
     * Set while a reward ad request is in flight and cleared on either error or load, so repeated
     * taps do not start a second request.
     */
    private boolean rewardLoading = false;

    /**
     * Logs the cover id and shows a generic ad error through the view model's error message.
     */
    private void showAdError(int cover) {
        LogUtils.e("ad type : " + cover);
        viewModel.errorMessage.setValue(getString(R.string.ad_error));
    }

    /**
     * Must run before either load method, since both use adNative; onCreate calls it after
     * super.onCreate.
     */
    public void initAds() {
        AdManager.init(this);
        AdManager.getAdManager().requestPermissionIfNecessary(this);
        adNative = AdManager.getAdManager().createAdNative(this);
    }

    /**
     * cover selects the ad code from the repository and is passed into every progress report, so
     * reports can be told apart per cover.
     */
    public void loadInteractionAd(final int cover) {
        interactionPackageName = null;
        // The dp-to-px-to-dp round trip yields values near 305 by 199 dp, rounded through whole
        // pixels.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(DataRepository.getInstance().getInteractionAdCode(cover))
                .setAdCount(1)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(SizeUtils.dp2px(305.0F)), SizeUtils.px2dp(SizeUtils.dp2px(199.0F)))
                .build();
        // progress: 0 loading, 1 shown, 2 clicked, 3 installed
        if (viewModel != null)
            viewModel.submitProgress(3, cover, 0);
        // Load errors are ignored here, so a failed interaction ad shows nothing and reports
        // nothing past the loading step.
        adNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result ends quietly; only the first ad is used, since the slot
                // asks for one.
                if (ads == null || ads.size() == 0) {
                    return;
                }

                interactionAd = ads.get(0);

                interactionAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (viewModel != null)
                            viewModel.submitProgress(3, cover, 2);
                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }

                    // The ad is shown only after rendering succeeds, and the shown step is
                    // reported at the same moment.
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        interactionAd.showInteractionExpressAd(IdBaseActivity.this);

                        if (viewModel != null)
                            viewModel.submitProgress(3, cover, 1);
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {

                    }

                    @Override
                    public void onAdDismiss() {

                    }
                });

                interactionAd.setDislikeCallback(IdBaseActivity.this, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value) {
                        ToastUtils.showShort("感谢您的反馈!");
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRefuse() {

                    }
                });

                // Download tracking is attached only to ads that install an app.
                if (interactionAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    interactionAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            //下载中
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            //下载暂停
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            //下载失败
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            // Remembers the finished file, so onInstalled reports only the install
                            // that came from this ad.
                            interactionPackageName = fileName;
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            if (TextUtils.equals(interactionPackageName, fileName)) {
                                if (viewModel != null)
                                    viewModel.submitProgress(3, cover, 3);
                            }
                        }
                    });
                }
                // Rendering is started last, so every listener above is in place before the render
                // callbacks can fire.
                interactionAd.render();


            }
        });
    }

    /**
     * Shows the reward amount in a gift dialog tagged gift; a null bean shows nothing, and the
     * dialog's listener does nothing.
     */
    public void showGiftDialog(RewardBean rewardBean) {
        if (rewardBean == null)
            return;
        GiftDialog dialog = GiftDialog.newInstance(rewardBean.getReward(), true);
        dialog.setListener(() -> {
        });
        dialog.show(getSupportFragmentManager(), "gift");
    }

    /**
     * Sends the type to the music service as the type extra via startService; a pause is always
     * sent, a resume only when the music setting is on.
     */
    public void controlMusicService(int type) {
        if (!DataRepository.getInstance().isMusicOn() && type == TYPE_RESUME)
            return;

        Intent intent = new Intent(this, PlayingMusicServices.class);
        intent.putExtra("type", type);
        startService(intent);
    }

    /**
     * Takes effect for the enter animation only if set before onCreate, and for the exit animation
     * at any time before finish.
     */
    public void setTransitionType(@NonNull int type) {
        this.transitionType = type;
    }

    /**
     * Type 1 pairs a scale with a bottom slide and type 2 with a right slide; any other value
     * leaves the default transition.
     */
    public void overrideExitAnimation() {
        switch (transitionType) {
            case 1:
                overridePendingTransition(R.anim.anim_activity_scale_in, R.anim.anim_activity_bottom_out);
                break;
            case 2:
                overridePendingTransition(R.anim.anim_activity_scale_in, R.anim.anim_activity_right_out);
                break;
        }
    }

    public void overrideEnterAnimation() {
        switch (transitionType) {
            case 1:
                overridePendingTransition(R.anim.anim_activity_bottom_in, R.anim.anim_activity_scale_out);
                break;
            case 2:
                overridePendingTransition(R.anim.anim_activity_right_in, R.anim.anim_activity_scale_out);
                break;
        }
    }

    public void loadRewardAd(final int cover) {
        // A second call while loading only shows a loading message instead of queuing another
        // request.
        if (rewardLoading) {
            viewModel.loadingMessage.setValue(getString(R.string.on_loading_ad));
            return;
        }
        rewardLoading = true;
        rewardPackageName = null;
        String id = DataRepository.getInstance().getRewardAdCode(cover);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(500, 500) //期望模板广告view的size
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("使用功能") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .build();

        // Reports the loading step under a different first argument than interaction ads, with the
        // same step codes.
        if (viewModel != null)
            viewModel.submitProgress(1, cover, 0);

        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                rewardLoading = false;
                showAdError(cover);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The flag is cleared before showing, so a new request can start once this ad is
                // on screen.
                rewardLoading = false;
                rewardVideoAd = ad;
                rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        // Music is paused while the video plays and resumed when it closes or
                        // fails to play.
                        controlMusicService(TYPE_PAUSE);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (viewModel != null)
                            viewModel.submitProgress(1, cover, 2);
                    }

                    @Override
                    public void onAdClose() {
                        controlMusicService(TYPE_RESUME);
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {
                        controlMusicService(TYPE_RESUME);
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // Only a verified reward counts: it reports the shown step and posts the
                        // cover, so observers know which cover earned the reward.
                        if (rewardVerify && viewModel != null) {
                            viewModel.submitProgress(1, cover, 1);
                            viewModel.rewardSignalMessage.setValue(cover);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        //下载中
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        //下载暂停
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        //下载失败
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        rewardPackageName = fileName;
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        // Counts the install only when it matches the file whose download finished
                        // for this ad.
                        if (TextUtils.equals(rewardPackageName, fileName)) {
                            viewModel.submitProgress(1, cover, 3);
                        }
                    }
                });
                // The video is shown as soon as it loads, without waiting for onRewardVideoCached.
                rewardVideoAd.showRewardVideoAd(IdBaseActivity.this);
            }

            @Override
            public void onRewardVideoCached() {

            }
        });
    }

    public void openSplashAd() {
        SplashAdActivity.start(this);
    }

    @Override
    public void finish() {
        // overridePendingTransition must follow finish, so the chosen exit animation replaces the
        // default one.
        super.finish();
        overrideExitAnimation();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the transition applies as the activity opens; the status
        // bar uses light mode with dark icons.
        overrideEnterAnimation();
        BarUtils.setStatusBarLightMode(this, true);
        super.onCreate(savedInstanceState);
        initAds();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only the interaction ad is destroyed here; it is null if none ever loaded.
        if (interactionAd != null)
            interactionAd.destroy();

    }

    /**
     * Wraps finish in an object, so callers holding it still get the exit animation.
     */
    public class FinishCallback {
        public void finishActivity() {
            finish();
        }
    }
}
