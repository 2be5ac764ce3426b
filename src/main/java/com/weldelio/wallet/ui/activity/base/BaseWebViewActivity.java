/*
 * Hosts a WebView found by the resource name wv_common, with zoom and JavaScript turned on. A
 * clicked tel: link opens a call-confirm dialog, and any other link is loaded into the same view.
 * onCreate defers otherInit, calls super.onCreate, configures the WebView, and only then runs
 * otherInit, so subclass initData or initViews can already use wv and loadUrl.
 */
package com.weldelio.wallet.ui.activity.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weldelio.wallet.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.wallet.utils.DialogManager;
import com.weldelio.wallet.utils.ResourceUtils;

/**
 * 类描述：加载WebView的基类
 */
public abstract class BaseWebViewActivity extends AutoTitleBarActivity
{
    protected WebView wv;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Must come before super.onCreate, since BaseActivity reads the flag there.
        setDelayOtherInit(true);
        super.onCreate(savedInstanceState);
        initWebView();
        otherInit();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView()
    {
        // The id is resolved by name at runtime through ResourceUtils, so the subclass layout must
        // contain a WebView with id wv_common.
        wv = (WebView) findViewById(ResourceUtils.getIdByName(this, "id", "wv_common"));
        WebSettings webs = wv.getSettings();
        webs.setSupportZoom(true);
        webs.setBuiltInZoomControls(true);
        // 使能JavaScript
        webs.setJavaScriptEnabled(true);
        wv.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Returning true in both branches means the WebView never follows links on its
                // own; plain URLs are reloaded into this view instead of going to another app.
                if (url.startsWith("tel:"))
                {
                    DialogManager.showCallPhoneConfirmDialog(mActivity, null, null);
                }
                else
                {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    public void loadUrl(String url)
    {
        wv.loadUrl(url);
    }
}
