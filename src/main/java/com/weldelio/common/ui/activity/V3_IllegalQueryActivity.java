/*
 * Shows a traffic-violation lookup web page inside the base WebView screen. onCreate enables
 * zooming with the on-screen zoom buttons hidden, and initData picks one of eight URLs from the
 * integer resource environment and the driver or shipper role, then loads it; reload runs that
 * choice again.
 */
package com.weldelio.common.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.ui.activity.base.BaseWebViewActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.ResourceUtils;

public class V3_IllegalQueryActivity extends BaseWebViewActivity {

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("违章查询");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_illegal_query;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化webview
        WebSettings webSettings = wv.getSettings();
        // 设置支持缩放
        webSettings.setSupportZoom(true);
        // 隐藏缩放按钮
        webSettings.setDisplayZoomControls(false);
    }

    @Override
    protected void initData() {

        // The environment value picks the host: 1 and 5 share a branch, as do 2 and 6, and 3 and
        // 7; any other value, such as 0 or 4, falls to the default host. Within each branch the
        // driver role loads car_driver.html and every other role loads car_owner.html.
        int currentEnvVersion = ResourceUtils.getInteger(R.integer.environment);

        switch (currentEnvVersion) {
            case 1:
            case 5:
                if(CMemoryData.isDriver()){
                    loadUrl("http://test.query-portal.example/v2/html/car_driver.html");//司机端
                }
                else{
                    loadUrl("http://test.query-portal.example/v2/html/car_owner.html");//货主端
                }

                break;
            case 2:
            case 6:
                if(CMemoryData.isDriver()){
                    loadUrl("http://stress.query-portal.example/v2/html/car_driver.html");
                }
                else{
                    loadUrl("http://stress.query-portal.example/v2/html/car_owner.html");
                }
                break;

            case 3:
            case 7:
                if(CMemoryData.isDriver()){
                    loadUrl("http://www.query-portal.example/v2/html/car_driver.html");
                }
                else{
                    loadUrl("http://www.query-portal.example/v2/html/car_owner.html");
                }
                break;

            default:
                if(CMemoryData.isDriver()){
                    loadUrl("http://dev.query-portal.example/v2/html/car_driver.html");
                }
                else{
                    loadUrl("http://dev.query-portal.example/v2/html/car_owner.html");
                }
                break;
        }
    }

    @Override
    public void onReloadClicked() {
        // Recomputes and reloads the URL before the base class handling, so the current role and
        // environment value are read again.
        initData();
        super.onReloadClicked();
    }
}
