/*
 * Shows a bundled HTML service agreement in a web view with an agree button. When it is opened
 * with a non-empty "type" extra, the button is hidden and the page is read only. Tapping agree
 * posts the acceptance through WalletSetLogic, and the result comes back as a PostSetAgreeEvent; a
 * successful result moves on to SetPayPwdActivity.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.logic.WalletSetLogic;
import com.weldelio.wallet.model.event.PostSetAgreeEvent;
import com.weldelio.wallet.ui.activity.base.BaseWebViewActivity;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.ResourceUtils;

public class ServiceAgreementActivity extends BaseWebViewActivity implements View.OnClickListener{

    private Button btnAgree;
    private WalletSetLogic logic;
    private String type="";
    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.WALLET;
    }
    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("560 平台服务协议");
    }

    @Override
    public int getLayoutResId() {
        return ResourceUtils.getIdByName(getApplication(), "layout", "activty_service_agreement");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, which CheckUtils.isEmpty treats as empty, so the agree
        // button stays visible.
        type=getIntent().getStringExtra("type");
        btnAgree=(Button)findViewById(ResourceUtils.getIdByName(getApplication(),"id","btn_agree"));
        btnAgree.setOnClickListener(this);

        if (WalletCMemoryData.isDriver()) {
            btnAgree.setBackgroundResource(ResourceUtils.getIdByName(getApplication(),"color","color_blue"));
        } else {
            btnAgree.setBackgroundResource(ResourceUtils.getIdByName(getApplication(),"color","color_green"));
        }
        if(!CheckUtils.isEmpty(type)){
            btnAgree.setVisibility(View.GONE);
        }
        //加载网页
        loadUrl("file:///android_asset/ym2.html");

    }

    @Override
    protected void initData() {
        super.initData();
        // onClick depends on this instance, which initData creates.
        logic = new WalletSetLogic(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The id is resolved by name on each click and compared with the view's id.
        if ( id == ResourceUtils.getIdByName(getApplication(),"id","btn_agree")){
            logic.PostSetAgreeTreaty();
        }
    }

    /**
     * Failed or null events are ignored, so the user stays on the agreement and may tap agree
     * again.
     */
    public void onEventMainThread(PostSetAgreeEvent e) {
        if (null != e && e.isSuccess()) {
            quickStartActivity(SetPayPwdActivity.class, true);
        }
    }
}
