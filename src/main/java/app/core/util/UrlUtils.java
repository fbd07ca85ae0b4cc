/*
 * Static helpers that build web addresses and open them in WebActivity. Two methods remove one
 * leading slash when the text has no http, https or file scheme. One builds a WebView asset
 * address, and the rest start WebActivity with a fixed page address or an empty one.
 */
package app.core.util;

import android.content.Context;
import android.text.TextUtils;

import com.dalvivo.ideiom.ui.web.WebActivity;

/**
 * URL工具类
 *
 * 提供URL处理、WebActivity跳转等功能
 */
public class UrlUtils {
    /** 空URL常量 */
    public final static String EMPTY_URL = "";

    /**
     * 处理URL：非http、https、file地址去掉开头的斜杠后加上前缀
     *
     * @param url 原始URL
     * @return 处理后的URL，如果传入空字符串则返回空
     */
    public static String toLocalUrl(String url) {
        // Null and empty input both map to EMPTY_URL.
        if (TextUtils.isEmpty(url))
            return EMPTY_URL;

        // The scheme check uses contains, so text that has a scheme anywhere in it, not just at
        // the start, is left unchanged.
        if (!url.contains("http://") && !url.contains("https://") && !url.contains("file://")) {
            // Only one leading slash is removed: "//a" becomes "/a".
            if (url.indexOf("/") == 0) {
                url = url.replaceFirst("/", "");
            }

            url = "" + url;
        }

        return url;
    }

    /**
     * 处理URL（与toLocalUrl功能相同）
     *
     * @param url 原始URL
     * @return 处理后的URL
     */
    public static String toRelativePath(String url) {
        if (TextUtils.isEmpty(url))
            return EMPTY_URL;

        // The steps match toLocalUrl exactly, so any change to one must be made to the other to
        // keep their results the same.
        if (!url.contains("http://") && !url.contains("https://") && !url.contains("file://")) {
            if (url.indexOf("/") == 0) {
                url = url.replaceFirst("/", "");
            }

            url = "" + url;
        }

        return url;
    }

    /**
     * 获取asset目录下文件的url路径
     *
     * @param fileName asset目录下文件
     * @return WebView可用的asset URL
     */
    public static String assetUrl(String fileName) {
        return "file:///android_asset/" + fileName;
    }

    /**
     * 打开转盘规则页面
     *
     * @param context 上下文
     */
    public static void openTurntableRule(Context context) {
        WebActivity.start(context, "http://app.example/h5/rule/turntable");
    }

    /**
     * 打开邀请规则页面
     *
     * @param context 上下文
     */
    public static void openInviteRule(Context context) {
        WebActivity.start(context, "http://app.example/h5/rule/invite");
    }

    /**
     * 以空地址打开WebActivity
     *
     * @param context 上下文
     */
    public static void openBlankPage(Context context) {
        WebActivity.start(context, EMPTY_URL);
    }

    /**
     * 打开隐私政策页面
     *
     * @param context 上下文
     */
    public static void openPrivacyPage(Context context) {
        WebActivity.start(context, "http://app.example/h5/privacy");
    }
}
