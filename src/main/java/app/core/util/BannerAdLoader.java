/*
 * Requests one banner express ad per load call through the ad SDK, renders it, and hands the
 * rendered ad to a BannerListener. create builds the loader, and init sets up AdManager and gets
 * the TTAdNative that load depends on. destroy clears that object, so load does nothing
 * afterwards. Each load reports to DataRepository with the given position when it requests, loads,
 * is clicked and matches an install. The newest ad replaces and destroys the one held in
 * expressAd, and pendingPackage ties a finished download to its later install report.
 */
package app.core.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ads.AdManager;
import app.data.repository.DataRepository;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Banner广告加载器
 * 
 * 用于加载和管理Banner广告，支持广告渲染、点击和关闭事件
 * 
 * @see TTAdNative
 * @see TTNativeExpressAd
 */
public class BannerAdLoader {

    /** 弱引用Activity */
    private WeakReference<Activity> activityRef;
    /** 广告监听器 */
    private BannerListener listener;
    /** 穿山甲广告原生对象 */
    private TTAdNative adNative;
    /** 穿山甲Banner广告对象 */
    private TTNativeExpressAd expressAd;
    /** 下载完成的文件名 */
    private String pendingPackage = null;

    // 监听器接口
    /** 广告监听器接口 */
    public interface BannerListener {
        /**
         * 广告准备就绪时回调
         * 
         * @param ad Banner广告对象
         */
        void onAdReady(TTNativeExpressAd ad);

        /**
         * 广告关闭时回调
         */
        void onClose();
    }

    /**
     * 私有构造函数，强制使用create工厂方法
     *
     * @param activity 调用Activity
     */
    private BannerAdLoader(Activity activity) {
        // Only a weak reference is kept, so the loader alone does not hold the Activity alive.
        // Every later use reads it through get(), which gives null once the Activity is collected.
        activityRef = new WeakReference<>(activity);
        init();
    }

    /**
     * 创建BannerAdLoader实例
     *
     * @param activity 调用Activity
     * @return BannerAdLoader实例
     */
    public static BannerAdLoader create(Activity activity) {
        return new BannerAdLoader(activity);
    }

    /**
     * 初始化广告管理器
     */
    private void init() {
        // AdManager is initialized before getAdManager is called. adNative is assigned last, and
        // load depends on it being non-null.
        AdManager.init(activityRef.get());
        AdManager.getAdManager().requestPermissionIfNecessary(activityRef.get());
        adNative = AdManager.getAdManager().createAdNative(activityRef.get());
    }

    /**
     * 释放广告资源
     */
    public void destroy() {
        // Destroys the current ad, if there is one, and drops adNative so later load calls return
        // at once. The expressAd field itself is not cleared.
        if (expressAd != null)
            expressAd.destroy();
        adNative = null;
    }

    /**
     * 设置广告监听器
     *
     * @param listener 广告监听器
     */
    public void setListener(BannerListener listener) {
        // The listener is read only when callbacks fire, so one set after load but before
        // rendering still gets onAdReady.
        this.listener = listener;
    }

    /**
     * 加载Banner广告
     *
     * @param position 广告位置
     */
    public void load(int position) {
        if (adNative == null)
            return;

        // Cleared so that a file name from an earlier request does not match a later install.
        pendingPackage = null;

        // The third argument is 0 before the request. The same call later passes 1 on load, 2 on
        // click and 3 on a matching install, each time with first argument 2 and this position.
        DataRepository.getInstance().reportAd(2, position, 0);
        String code = DataRepository.getInstance().getBannerAdCode(position);

        // Asks for a single ad of about 305 by 199 dp. Converting dp to px and back with SizeUtils
        // returns roughly the same dp value after rounding.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(code)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(
                        SizeUtils.px2dp(SizeUtils.dp2px(305.0F)),
                        SizeUtils.px2dp(SizeUtils.dp2px(199.0F)))
                .build();
        // Loading is asynchronous. The anonymous listeners capture position, so every report about
        // this ad carries the value passed here.
        adNative.loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Errors are only logged. The listener is not called, so the caller never hears of
                // a failed load.
                LogUtils.d(code + "" + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty result is ignored and nothing is reported.
                if (list == null || list.size() == 0)
                    return;

                DataRepository.getInstance().reportAd(2, position, 1);
                // The previous ad is destroyed before it is replaced, so only the newest ad is
                // held.
                if (expressAd != null)
                    expressAd.destroy();
                expressAd = list.get(0);
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        DataRepository.getInstance().reportAd(2, position, 2);
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Readiness is signalled after a successful render, not on load. A render
                        // failure sends nothing to the listener.
                        if (listener != null)
                            listener.onAdReady(expressAd);
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }

                    @Override
                    public void onAdDismiss() {

                    }
                });
                // The dislike dialog gets the Activity. Choosing any reason is passed on as
                // onClose.
                expressAd.setDislikeCallback(activityRef.get(), new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value) {
                        if (listener != null) {
                            listener.onClose();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRefuse() {

                    }
                });
                // Only a download ad gets the download listener below; every ad is rendered.
                if (expressAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD)
                //下载回调
                expressAd.setDownloadListener(new TTAppDownloadListener() {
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
                        // Remembers the finished file name so that onInstalled can check the
                        // install belongs to this download.
                        pendingPackage = fileName;
                        LogUtils.d("Download File : " + fileName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        // Reports only when a finished download is on record and its name equals
                        // the installed file name. Any other install is ignored.
                        if (!TextUtils.isEmpty(pendingPackage) && TextUtils.equals(pendingPackage, fileName)) {
                            LogUtils.d("Download File : Installed" + fileName);
                            DataRepository.getInstance().reportAd(2, position, 3);
                        }
                    }
                });

                // Rendering starts only after all listeners are attached, so its result reaches
                // the interaction listener set above.
                expressAd.render();
            }
        });
    }

}
