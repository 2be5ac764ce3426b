/*
 * Scan screen: the class only sets a back-button title bar titled "扫一扫" and the layout
 * activity_qr_scan, adding no logic of its own.
 */
package com.weldelio.wallet.ui.activity;

import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.ResourceUtils;

/**
 * 扫一扫（钱包首页设置弹框进入）：取景框与提示
 */
public class QrScanActivity extends CommonTitleBarActivity {

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("扫一扫");
    }

    @Override
    public int getLayoutResId() {
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_qr_scan");
    }
}
