/*
 * Shows a web page from the "url" argument in a WebView, with JavaScript and DOM storage on and no
 * cache. A ProgressBar tracks the load. onCreateView picks one of two layouts from the "type"
 * argument. onViewCreated then sets the chrome client for progress and the view client for image
 * blocking and in-view navigation, applies initWebViewSettings and adds the jsObj bridge before
 * loadUrl, so the first page already has all of them. Through that bridge the page can close the
 * host activity. getPageTitle reads the "title" argument.
 */
package com.weldelio.wallet.ui.fragment;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.weldelio.wallet.R;

/**
 * 内容：以WebView显示网页的Fragment
 */
public class WebViewFragment extends BaseInvestFragment {

    private ProgressBar pageProgressView;
    private WebView webView;
    /**
     * Kept from onCreateView so onViewCreated reads "url" from the same arguments without asking
     * again.
     */
    private Bundle bundle;
    private static final String HONEYCOMB_USERAGENT = "Mozilla/5.0 (Linux; U; Android 4.2.2; zh-cn; Galaxy Nexus Build/JDQ39) AppleWebKit/534.30 (KHTML, like Gecko) Version/5.0 Mb2345Browser/4.0 Mobile Safari/534.30";
    private static final String FROYO_USERAGENT = "Mozilla/5.0 (Linux; U; Android 2.2; en-us; Nexus One Build/FRF91) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1";
    private static final int PROGRESS_MAX = 100;
    private WebViewClient mWebViewClient = new WebViewClient() {
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Network images are blocked while a page loads and allowed again once onPageFinished
            // runs, so images requested after load finishes still show.
            view.getSettings().setBlockNetworkImage(true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Re-enables network images once loading ends, so images blocked during the load are
            // then fetched.
            view.getSettings().setBlockNetworkImage(false);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets this WebView load every navigated link itself rather than hand
            // it to another app.
            return false;
        }
    };
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Each progress report goes to setMyProgress, which shows or hides the bar.
            setMyProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        bundle = getArguments();
        String type = bundle.getString("type");
        View view = null;
        // Only the exact string "1" selects the activity layout. Any other value, or a missing key
        // (equals on null is false), gets the fragment layout.
        if ("1".equals(type)) {
            view = inflater.inflate(R.layout.activity_wallet_webview, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_wallet_webview, container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        pageProgressView = (ProgressBar) view.findViewById(R.id.web_progress);

        webView = (WebView) view.findViewById(R.id.web_view);
        // Made visible here, so a layout that starts with the WebView hidden still shows the page.
        webView.setVisibility(View.VISIBLE);
        String url = bundle.getString("url");

        webView.setWebChromeClient(mWebChromeClient);
        webView.setWebViewClient(mWebViewClient);
        initWebViewSettings(webView);

        // Added before loadUrl so scripts on the very first page can already reach jsObj.
        initJSInterface();
        webView.loadUrl(url);
    }

    /**
     * 设置ProgressBar值
     * @param newProgress 新比例
     */
    public void setMyProgress(int newProgress) {
        // Example: 45 shows the bar at 45. 100 or more resets it to 0 and hides it, so the next
        // load starts from an empty bar.
        if (newProgress >= PROGRESS_MAX) {
            pageProgressView.setProgress(0);
            pageProgressView.setVisibility(View.GONE);
        } else {
            pageProgressView.setProgress(newProgress);
            pageProgressView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @Title: initWebViewSettings
     * @Description: 初始化WebView的设置和属性
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebViewSettings(WebView webView) {
        // 滚动条不自动隐藏
        webView.setScrollbarFadingEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // 支持trackball
        webView.setMapTrackballToArrowKeys(true); // use trackball directly
        // 设置插件
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // 设置定位
        webView.getSettings().setGeolocationEnabled(true);

        webView.getSettings().setJavaScriptEnabled(true);
        // Scripts cannot open windows unprompted; multiple windows stay off below, so links
        // meant for a new window open in this view.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);

        webView.getSettings().setDomStorageEnabled(true);

        // Lets the WebView take focus when a page loads; this works with the focusable settings at
        // the end of this method.
        webView.getSettings().setNeedInitialFocus(true);

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportMultipleWindows(false);

        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        // 使页面适应屏幕宽度
        webView.getSettings().setLoadWithOverviewMode(true);
        // 不使用缓存加载模式
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // The user agent string depends only on the platform version: releases before Honeycomb
        // get the older string, all later ones the newer one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            webView.getSettings().setUserAgentString(FROYO_USERAGENT);
        } else {
            webView.getSettings().setUserAgentString(HONEYCOMB_USERAGENT);
        }

        // Zoom buttons are shown only when the screen lacks multitouch, where pinch zoom is
        // unavailable. setDisplayZoomControls needs Honeycomb or later, hence the version guard.
        boolean multiTouch = getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.getSettings().setDisplayZoomControls(!multiTouch);
        }
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        webView.setClickable(true);
        webView.setLongClickable(true);
    }

    @SuppressLint("JavascriptInterface")
    public void initJSInterface() {
        // Page scripts see this object as jsObj. On newer Android versions only methods marked
        // @JavascriptInterface can be called from JavaScript.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void clickFinish() {
                // Closes the whole host activity, not only this fragment.
                getActivity().finish();
            }
        } ,"jsObj");
    }

    @Override
    public String getPageTitle() {
        String title = getArguments().getString("title");
        // Falls back to the default title when the "title" argument is absent.
        title = title == null ? "项目介绍" : title;
        return title;
    }

    @Override
    public void offsetChange(int offset) {

    }
}
