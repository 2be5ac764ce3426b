/*
 * Shows the points rules as a web page inside BaseWebViewActivity, choosing the page address from
 * the build's environment integer resource.
 */
package com.weldelio.common.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.ui.activity.base.BaseWebViewActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.ResourceUtils;

/**
 * 积分规则
 *
 */
public class MemberPointsMallRulesActivity extends BaseWebViewActivity{

    @Override
    public int getLayoutResId() {
        return R.layout.activity_faq;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Settings are changed after super.onCreate and use the base class's wv.
        WebSettings webSettings = wv.getSettings();

        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSettings.setSupportZoom(true); //支持变焦
        webSettings.setDisplayZoomControls(false);
        // Cache mode is set to no-cache, so each opening fetches the page from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    protected void initTitleBar() {
        getTitleBar()
                .setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle(R.string.member_points_mall_rules);
    }

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        // Driver users get the driver theme; all other users get the shipper theme.
        return CMemoryData.isDriver() ?
                TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initData() {
        // The environment value picks the address: 1 and 5 share one, 2 and 6 share another, 3 and
        // 7 load the same page, and any other value falls back to the default address.
        int environment = ResourceUtils.getInteger(R.integer.environment);
        switch (environment) {
            case 1:
            case 5:
                Logger.i("oye", "请求H5");
                loadUrl("http://192.168.8.150:8081/560v2/html/scoreSetting.html");
                Logger.i("oye", "请求H5成功");
                break;
            case 2:
            case 6:
                loadUrl("http://h5-test.example/560v2/html/scoreSetting.html");
                break;
            case 3:
                loadUrl("http://h5-prod.example/560v2/html/scoreSetting.html");
                break;
            case 7:
                loadUrl("http://h5-prod.example/560v2/html/scoreSetting.html");
                break;
            default:
                loadUrl("http://192.168.8.15:8080/560v2/html/scoreSetting.html");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
