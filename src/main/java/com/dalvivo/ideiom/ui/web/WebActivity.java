/*
 * Shows one web page in a WebView that is created in code and handed to the layout binding.
 * onCreate copies the "url" extra into viewModel.url, or closes the activity if the extra is
 * absent. Each url value then reconfigures the WebView and loads the page. http and https links
 * open inside the view, while other schemes and downloads go to external apps through ACTION_VIEW.
 * Page titles are written to viewModel.title, and the back key steps through the page history
 * before leaving.
 */
package com.dalvivo.ideiom.ui.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.base.IdBaseActivity;
import com.dalvivo.ideiom.ui.state.WebViewModel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import lib.mvvm.base.ui.page.BindingConfig;

public class WebActivity extends IdBaseActivity<WebViewModel> implements DownloadListener {

    private WebView webView;

    /**
     * The URL travels as the "url" extra, which loadUrlFromIntent checks for and reads.
     */
    public static void start(Context context, String url){
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public BindingConfig createBindingConfig() {
        // The WebView is built here, so the instance bound into the layout is the same one that
        // setupWebView, onBackPressed and onDestroy use.
        webView = new WebView(this);
        return new BindingConfig(R.layout.activity_web, 14, viewModel)
                .bindVariable(3, new FinishCallback())
                .bindVariable(15, webView);
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(WebViewModel.class);
        // Every emitted value reruns setupWebView, which reapplies all settings and loads the
        // current value of url.
        viewModel.url.observe(this, url -> onUrlChanged(url));
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages visited in this WebView; the activity handles it normally
        // only when no history is left.
        if(webView != null && webView.canGoBack()){
            webView.goBack();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a "url" extra there is nothing to show, so the activity closes at once.
        if(!loadUrlFromIntent()){
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // removeAllViews on the parent detaches the WebView, along with any sibling views, before
        // the WebView is destroyed.
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeAllViews();
        }
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.removeAllViews();
            webView.destroy();
        }
        // Drops the field's reference to the chrome client once the WebView it served is
        // destroyed.
        chromeClient = null;
        super.onDestroy();
    }

    private boolean loadUrlFromIntent(){
        if(getIntent() == null || !getIntent().hasExtra("url")){
            return false;
        }
        // Setting the value here triggers the url observer, which runs setupWebView and loads the
        // page.
        viewModel.url.setValue(getIntent().getStringExtra("url"));
        return true;
    }

    private void setupWebView(){
        // 启用 JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        // 启用数据库
        webView.getSettings().setDatabaseEnabled(true);
        //设置数据库路径
        String databasePath = Utils.getApp().getDir("cache", Context.MODE_PRIVATE).getPath();
        // getDir creates the app-private directory if it does not exist yet, so the path handed to
        // the WebView is valid.
        webView.getSettings().setDatabasePath(databasePath);
        // 启用DOM Storage API
        webView.getSettings().setDomStorageEnabled(true);
        // 启用H5的缓存 推荐使用LOAD_DEFAULT
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //缩放操作
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webView.setDownloadListener(this);

        webView.setWebViewClient(new WebViewClient() {//监听
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //判断是否属于重定向跳转页面。
                WebView.HitTestResult result = view.getHitTestResult();
                // An empty hit-test extra or an UNKNOWN_TYPE result means no tapped element lies
                // behind this navigation, which is treated as a redirect; this block only logs and
                // does not change the outcome.
                if(TextUtils.isEmpty(result.getExtra()) || result.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                    LogUtils.d("重定向", "重定向: " + result.getType() + " && EXTRA（）"+result.getExtra()+"------");
                    LogUtils.d("重定向", "GetURL: " + view.getUrl() + "\ngetOriginalUrl()" + view.getOriginalUrl());
                    LogUtils.i("重定向", "URL: " + url);
                }
                // http and https are loaded here, in this WebView; any other scheme is handed to an
                // external app. Both return true, so the WebView does not load the URL a second time.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        // Clearing component and selector keeps the intent implicit, so the system
                        // picks a browsable app that matches the parsed URI.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return true;
            }
        });
        // chromeClient is assigned when the activity is constructed, so it is set by the time any
        // url value arrives.
        webView.setWebChromeClient(chromeClient);
        // Loads whatever viewModel.url holds now, which at emission time is the value the observer
        // received.
        webView.loadUrl(viewModel.url.getValue());
    }

    private void onUrlChanged(String url){
        // setupWebView reads the URL from viewModel.url itself.
        setupWebView();
    }

    @Override
    public void initAds() {

    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The WebView does not download files itself; the file URL is passed to whichever external
        // app handles it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(uri);
        startActivity(intent);
    }

    public WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        //设置应用程序的标题title
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Passes each page title the WebView reports to viewModel.title.
            viewModel.title.setValue(title);
        }

    };
}
