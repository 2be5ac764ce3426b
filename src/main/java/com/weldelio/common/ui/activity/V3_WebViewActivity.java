/*
 * Loads a page in a WebView with JavaScript enabled. The link and the title both come from an
 * InfoExtra whose info array holds the url at index 0 and the title at index 1. Subclasses
 * override getPageUrl and getPageTitle to supply their own values.
 */
package com.weldelio.common.ui.activity;

import android.annotation.SuppressLint;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;

/**
 * 通用网页：InfoExtra(链接, 标题)，活动、广告、公告等H5页面都用它打开。
 */
public class V3_WebViewActivity extends AutoTitleBarActivity {

    protected WebView wv;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        // The title is looked up once, when the title bar is initialized.
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle(getPageTitle());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        super.initViews();
        wv = (WebView) findViewById(R.id.wv_web_view);
        wv.getSettings().setJavaScriptEnabled(true);
        // 页面内的跳转仍在本页打开
        wv.setWebViewClient(new WebViewClient());
        wv.loadUrl(getPageUrl());
    }

    /** 要打开的链接 */
    protected String getPageUrl() {
        InfoExtra extra = getIntentExtra(InfoExtra.getExtraName());
        // A missing extra gives "" rather than throwing, and so does an empty array. An array of
        // length 1 yields the url here but an empty title below, since the title needs length
        // above 1.
        return extra != null && extra.getInfo().length > 0 ? extra.getInfo()[0] : "";
    }

    /** 标题 */
    protected String getPageTitle() {
        InfoExtra extra = getIntentExtra(InfoExtra.getExtraName());
        return extra != null && extra.getInfo().length > 1 ? extra.getInfo()[1] : "";
    }
}
