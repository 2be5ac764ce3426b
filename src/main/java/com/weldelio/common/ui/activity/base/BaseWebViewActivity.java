/*
 * Base for screens that share a WebView with id wv_common. onCreate turns on delayed setup before
 * super.onCreate, then configures the WebView, and only then calls otherInit, so work run through
 * otherInit can already use wv. The WebView gets zoom controls, JavaScript, and a client that
 * keeps link navigation inside it.
 */
package com.weldelio.common.ui.activity.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weldelio.common.R;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;

/**
 * 类描述：加载WebView的基类（布局中须有 id 为 wv_common 的 WebView；WebView 先于 initData 等初始化）
 */
public abstract class BaseWebViewActivity extends AutoTitleBarActivity {

    protected WebView wv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, which is where the delay setting would be consulted.
        setDelayOtherInit(true);
        super.onCreate(savedInstanceState);
        initWebView();
        otherInit();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        wv = (WebView) findViewById(R.id.wv_common);
        WebSettings webs = wv.getSettings();
        webs.setSupportZoom(true);
        webs.setBuiltInZoomControls(true);
        // 使能JavaScript
        webs.setJavaScriptEnabled(true);
        // 页面内的链接仍在本WebView中打开
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the url here and returning true keeps each followed link inside this
                // WebView.
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * wv is null until onCreate has called initWebView, so calls made earlier fail.
     */
    public void loadUrl(String url) {
        wv.loadUrl(url);
    }
}
