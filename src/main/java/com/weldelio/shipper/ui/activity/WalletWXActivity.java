/*
 * Starts an in-app payment from a token id passed in the launching intent, then closes itself.
 * onCreate reads the "tokenId" extra; an empty one finishes the activity with a toast asking the
 * user to pay again. Otherwise requestWX builds a RequestMsg with the WX app trade type and an app
 * id, chosen by whether WalletCMemoryData marks the user as a driver, and passes it to
 * PayPlugin.unifiedAppPay. If building or sending the request throws, the DialogManager WX dialog
 * is shown and the activity stays open.
 */
package com.weldelio.shipper.ui.activity;

import android.os.Bundle;
import android.os.Handler;

import com.switfpass.pay.MainApplication;
import com.switfpass.pay.activity.PayPlugin;
import com.switfpass.pay.bean.RequestMsg;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.ui.activity.base.BaseActivity;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.DialogManager;

public class WalletWXActivity extends BaseActivity {
    private String tokenId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_phone_confirm_payment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenId = getIntent().getStringExtra("tokenId");
        Logger.i("oye", "tokenId:" + tokenId);
        if (!CheckUtils.isEmpty(tokenId)) {
            requestWX(tokenId);
        } else {
            finish();
            Toaster.showLongToast("支付失败，请重新支付！");
        }

    }

    @Override
    protected void initData() {
        super.initData();
    }


    private void requestWX(final String tokenid) {
        try {

            RequestMsg msg = new RequestMsg();
            msg.setTokenId(tokenid);

            msg.setTradeType(MainApplication.WX_APP_TYPE);
            if (WalletCMemoryData.isDriver()) {
                msg.setAppId("WX_DRIVER_APP_ID");
            } else {
                msg.setAppId("WX_SHIPPER_APP_ID");
            }
            PayPlugin.unifiedAppPay(WalletWXActivity.this, msg);
            // Finishes the activity 3000 ms after unifiedAppPay returns, whatever the payment
            // result. The Handler binds to the looper of the thread running onCreate, which is the
            // main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    WalletWXActivity.this.finish();
                }
            }, 3000);
        } catch (Exception e) {
            DialogManager.showWX(this);
        }


    }

}
