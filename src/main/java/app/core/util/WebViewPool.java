/*
 * Keeps a small pool of preconfigured WebViews so screens can borrow one and return it instead of
 * building a new view. The idle list, the active list and the size cap are static and shared by
 * all callers. obtain, both recycle methods and setMaxPoolSize change them under one lock. prewarm
 * fills the idle list in advance, and recycling clears a view and pools it until the cap is
 * reached.
 */
package app.core.util;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;


import java.util.ArrayList;
import java.util.List;

/**
 * WebView池管理工具类
 * 提供WebView实例的复用和管理功能
 */
public class WebViewPool {

    private static final String CACHE_DIR_NAME = "webCache";

    private static List<WebView> idleViews = new ArrayList<>();
    private static List<WebView> activeViews = new ArrayList<>();
    /**
     * A zero-length array used only as the monitor for list and cap updates.
     */
    private static final byte[] lock = new byte[0];

    /**
     * Limits how many idle views are kept and sets how many prewarm creates. It places no limit on
     * active views.
     */
    private static int maxPoolSize = 2;

    private static long lastUpdate = 0;

    /**
     * Being volatile lets the double-checked creation in getInstance publish a fully built
     * instance to other threads.
     */
    private volatile static WebViewPool instance = null;

    /**
     * Goes up in obtain and down in each recycle call.
     */
    private int inUseCount = 0;

    /**
     * 获取WebViewPool单例实例
     * @return WebViewPool实例
     */
    public static WebViewPool getInstance() {
        if (null == instance) {
            synchronized (WebViewPool.class) {
                if (null == instance) {
                    instance = new WebViewPool();
                }
            }
        }
        return instance;
    }

    /**
     * 预热WebView池，创建初始数量的WebView实例
     * @param context 上下文
     */
    public static void prewarm(Context context) {
        // Runs outside the lock and adds maxPoolSize new views on every call, however many are
        // already idle.
        for (int i = 0; i < maxPoolSize; i++) {
            WebView view = new WebView(context);
            configureWebView(context, view);
            idleViews.add(view);
        }
    }

    /**
     * 配置WebView基本设置
     * @param context 上下文
     * @param view 需要配置的WebView实例
     */
    private static void configureWebView(Context context, WebView view) {
        // These are LinearLayout params. configureFrameWebView applies the same settings with
        // FrameLayout params.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        //设置不支持透明度
        view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        view.setBackgroundColor(Color.WHITE);

        view.setHorizontalScrollBarEnabled(false);
        view.setVerticalScrollBarEnabled(false);
    }

    /**
     * 配置FrameLayout容器中的WebView设置
     * @param view 需要配置的WebView实例
     */
    public static void configureFrameWebView(WebView view) {
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        //设置不支持透明度
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setBackgroundColor(Color.WHITE);

        view.setHorizontalScrollBarEnabled(false);
        view.setVerticalScrollBarEnabled(false);
    }

    /**
     * 从池中获取一个WebView实例
     * @param context 上下文
     * @return WebView实例
     */
    public WebView obtain(Context context) {
        WebView view;
        synchronized (lock) {
            // Idle views are handed out oldest first. When none are idle, a new view is built with
            // the given context, so obtain never returns null.
            if (idleViews.size() > 0) {
                view = idleViews.get(0);
                idleViews.remove(0);
                inUseCount++;
                activeViews.add(view);
            } else {
                view = new WebView(context);
                configureWebView(context, view);
                activeViews.add(view);
                inUseCount++;
            }
        }
        return view;
    }

    /**
     * 从父视图中回收WebView实例
     * @param group 父视图容器
     * @param view 需要回收的WebView实例
     */
    public void recycleFromGroup(ViewGroup group, WebView view) {
        // The page is blanked before the view is detached. Loading is then stopped and both
        // clients are cleared, so callbacks set by the previous user are dropped.
        view.loadUrl("about:blank");
        group.removeView(view);
        view.stopLoading();
        view.setWebChromeClient(null);
        view.setWebViewClient(null);
        view.clearCache(true);
        view.clearHistory();
        synchronized (lock) {
            activeViews.remove(view);
            // With the default cap of 2, a view recycled while two are already idle is destroyed
            // instead of pooled.
            if (idleViews.size() < maxPoolSize) {
                idleViews.add(view);
            } else {
                view.destroy();
            }
            inUseCount--;
        }
    }

    /**
     * 回收WebView实例到池中
     * @param view 需要回收的WebView实例
     */
    public void recycle(WebView view) {
        // Unlike recycleFromGroup, this does not detach the view from a parent. A view that still
        // has a parent cannot be added to another container.
        view.loadUrl("");
        view.stopLoading();
        view.setWebChromeClient(null);
        view.setWebViewClient(null);
        view.clearCache(true);
        view.clearHistory();
        synchronized (lock) {
            activeViews.remove(view);
            if (idleViews.size() < maxPoolSize) {
                idleViews.add(view);
            } else {
                view.destroy();
            }
            inUseCount--;
        }
    }

    /**
     * 设置WebView池的最大容量
     * @param maxPoolSize 最大容量
     */
    public void setMaxPoolSize(int maxPoolSize) {
        // Lowering the cap does not shrink the idle list at once. Extra idle views stay until
        // obtained, and recycles destroy views while the list is at or above the cap.
        synchronized (lock) {
            WebViewPool.maxPoolSize = maxPoolSize;
        }
    }
}
