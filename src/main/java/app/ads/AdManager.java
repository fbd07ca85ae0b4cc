/*
 * Sets up the advertising SDK once per process and then hands out its ad manager. init goes
 * through initSdk, which builds a config from the repository's app id and the app-name string
 * resource and calls TTAdSdk.init. The static sdkInitialized flag then blocks any second init and
 * lets getAdManager proceed, so init must run first or getAdManager throws.
 */
package app.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dalvivo.ideiom.R;

import app.data.repository.DataRepository;

public class AdManager{

    private static boolean sdkInitialized = false;

    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(DataRepository.getInstance().getAppId())
                .useTextureView(true) //使用TextureView控件播放视频
                .appName(context.getString(R.string.app_name))
                .titleBarTheme(1) //落地页主题
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(false) //测试阶段打开，可以通过日志排查问题
                .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                .supportMultiProcess(false)
                .asyncInit(true)
                .build();
    }

    private static void initSdk(Context context) {
        if (!sdkInitialized) {
            TTAdSdk.init(context, buildConfig(context));
            sdkInitialized = true;
        }
    }

    /**
     * The flag only records that TTAdSdk.init was called; with asyncInit(true) set, it does not
     * show that the SDK has finished starting.
     */
    public static TTAdManager getAdManager() {
        if (!sdkInitialized) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    //全局SDK init
    public static void init(Context context) {
        initSdk(context);
    }
}
