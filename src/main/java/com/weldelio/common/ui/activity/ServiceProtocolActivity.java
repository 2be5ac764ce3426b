/*
 * Shows the platform service agreement from a bundled HTML asset in a web view, with a consent
 * checkbox and an agree button. Tapping the button opens registration only when the box is
 * checked; otherwise a toast asks the user to agree first. The screen closes itself when an
 * AskFinishActivityEvent tagged SERVICE_PROTOCOL arrives, so another screen can finish it.
 */
package com.weldelio.common.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.event.AskFinishActivityEvent;
import com.weldelio.common.ui.activity.base.BaseWebViewActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.Toaster;

/***
 *  展示平台服务协议webView页面
 **/
public class ServiceProtocolActivity extends BaseWebViewActivity implements View.OnClickListener{

    private Button btnAgree;
    private CheckBox cbAgreeProtocol;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle(R.string.platform_service_protocol);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_service_protocol;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isDriver = CMemoryData.isDriver();
        cbAgreeProtocol = (CheckBox) findViewById(R.id.cb_agree_protocol);
        btnAgree = (Button) findViewById(R.id.btn_agree_and_register);
        btnAgree.setOnClickListener(this);
        // A shipper gets a separate button background, while a driver keeps the one set in the
        // layout.
        if (!isDriver) {
            btnAgree.setBackgroundResource(R.drawable.v2_shipper_btn_border_backgroud);
        }
        loadUrl("file:///android_asset/ym3.html");
    }

    /**
     * Events with any other tag leave this screen open.
     */
    public void onEventMainThread(AskFinishActivityEvent e) {
        if (e.getTag() == AskFinishActivityEvent.ActivityTag.SERVICE_PROTOCOL)
            finish();
    }
    @Override
    public void onClick(View v) {
        // The checkbox state is read only at the moment of the click, and nothing is stored
        // between taps.
        if (!cbAgreeProtocol.isChecked()) {
            Toaster.showLongToast("必须先勾选同意560协议!");
        } else {
            quickStartActivity(RegisterActivity.class, false);
        }

    }

}
