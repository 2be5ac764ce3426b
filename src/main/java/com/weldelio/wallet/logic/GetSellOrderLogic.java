/*
 * Sends a sell-order query for a charge order id on a background thread, using the token and
 * wallet id from stored login info.
 */
package com.weldelio.wallet.logic;

import android.content.Context;

import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.config.WalletConfig;
import com.weldelio.wallet.logic.base.BaseLogic;
import com.weldelio.wallet.model.WalletLoginInfo;

public class GetSellOrderLogic extends BaseLogic {
    public GetSellOrderLogic(Context context) {
        super(context);
    }

    public void requestGetSellOrder(final String chargeOrderId){
        // Login info is read on the calling thread; if it is null, getToken throws
        // NullPointerException before any thread starts.
        WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
        final String StrToken = wlinfo.getToken();
        final String WalletID = wlinfo.getWalletId();
        new Thread(){
            @Override
            public void run() {
                // The service's return value is ignored and no event is posted. mContext is
                // inherited from BaseLogic, since this class declares no field of that name.
                WalletConfig.walletif.getSellOrder(mContext, WalletConfig.MerchantId, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey,WalletID,chargeOrderId);
            }
        }.start();
    }
}
