/*
 * Queries an account amount for a given outtype, wallet id and token on a background thread, then
 * posts a GetAccountAmtByOutEvent that carries the reply's data on success or a failed flag
 * otherwise. Progress is shown before the thread starts and dismissed on every path.
 */
package com.weldelio.wallet.logic;

import android.content.Context;

import com.weldelio.wallet.config.WalletConfig;
import com.weldelio.wallet.logic.base.BaseLogic;
import com.weldelio.wallet.model.event.GetAccountAmtByOutEvent;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

import org.json.JSONObject;

public class GetAccountAmtByOutLogic extends BaseLogic {

    private Context mContext;

    public GetAccountAmtByOutLogic(Context context) {
        super(context);

        mContext = context;
    }
    /**
     * The caller supplies the wallet id and token directly instead of reading stored login info.
     * The event is posted from the worker thread itself, with no handler in between.
     */
    public void request(final String outtype, final String walletid, final String token){
        showProgress();
        new Thread() {
            public void run() {
                try {
                    String strRet = WalletConfig.walletif.GetAccountAmtByOut(mContext, WalletConfig.MerchantId, outtype,walletid,token, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                    if (!Utils.isEmpty(strRet)) {
                        // Dismissed here when a reply arrives; the empty-reply and exception
                        // paths dismiss it as well.
                        dismissProgress();
                        GetAccountAmtByOutEvent getAccountAmtByOutEvent = new GetAccountAmtByOutEvent();
                        JSONObject jsonData = new JSONObject(strRet);
                        String ResultCode = Utils.getJosnObjectValue(jsonData, "resultcode");
                        // outtype and data are set only on success; any other code leaves just the
                        // false flag on the event and toasts the mapped error text.
                        if (ResultCode.equals("0")) {
                            JSONObject data = jsonData.getJSONObject("data");
                            getAccountAmtByOutEvent.setData(data);
                            getAccountAmtByOutEvent.setOuttype(outtype);
                            getAccountAmtByOutEvent.setSuccess(true);

                        } else {
                            getAccountAmtByOutEvent.setSuccess(false);
                            Toaster.showShortToast(WalletConfig.GetResourceErrorInfo(ResultCode));
                        }
                        postEvent(getAccountAmtByOutEvent);
                    } else {
                        dismissProgress();
                        Toaster.showShortToast("提交发生异常，请联系客服！");
                    }
                } catch (Exception e) {
                    dismissProgress();
                    e.printStackTrace();
                }
            }
        }.start();
    }

}
