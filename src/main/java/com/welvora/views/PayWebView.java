package com.welvora.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

/**
 * PayView 里的支付页 WebView：脚本开启，页面内跳转留在本视图；页面关闭自身（window.close()）时
 * 经 PayBackCall 回到调用方指定的页面（带 bParams）并结束当前页。
 */
public class PayWebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public PayWebView(Context context, final Class<?> TargetClass, final Map<String, String> bParams) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // This lets page script open and close windows; a window.close() from the page reaches
        // onCloseWindow below.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every link inside this view rather
                // than handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        final Context ctx = context;
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView window) {
                // Each close builds a new PayBackCall with the constructor's context.
                new PayBackCall(ctx, TargetClass, bParams).callPage();
            }
        });
    }
}
