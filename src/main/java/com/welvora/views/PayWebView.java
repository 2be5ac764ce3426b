/*
 * Builds the WebView for a payment page. Pages keep loading inside the view, and other link
 * schemes are handed to whichever app handles them. The page's own close request sends the user
 * back through PayBackCall.
 */
package com.welvora.views;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String scheme = Uri.parse(url).getScheme();
                // A URL with no scheme, or with http or https, stays in this view; any other
                // scheme, such as a payment app's own, goes to an ACTION_VIEW intent.
                if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    view.loadUrl(url);
                    return true;
                }
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // 没有可处理该链接的应用，留在当前页
                }
                // True on every path, so the WebView never loads a non-web URL itself, even when
                // no app could take it.
                return true;
            }
        });
        // Kept final so the chrome client can pass the constructor's context to PayBackCall.
        final Context ctx = context;
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView window) {
                new PayBackCall(ctx, TargetClass, bParams).callPage();
            }
        });
    }
}
