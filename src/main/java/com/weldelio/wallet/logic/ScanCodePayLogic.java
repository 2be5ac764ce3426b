/*
 * Runs a scan-code payment on a background thread through WalletConfig.walletif. The JSON reply
 * becomes a ScanCodePayEvent on success or a toast on failure, and the progress shown at the start
 * is dismissed once any reply is back.
 */
package com.weldelio.wallet.logic;

import android.content.Context;

import com.weldelio.wallet.config.WalletConfig;
import com.weldelio.wallet.logic.base.BaseLogic;
import com.weldelio.wallet.model.ScanCodePayEvent;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

import org.json.JSONObject;

public class ScanCodePayLogic extends BaseLogic {
    private Context mContext;


    public ScanCodePayLogic(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * 扫码支付请求 (微信,支付宝)
     *
     * @param type
     * @param walletid
     * @param amt
     * @param token
     */
    public void request(final String type, final String walletid, final double amt, final String token) {
        try {
            showProgress();
            new Thread() {
                @Override
                public void run() {
                    String strRet = null;
                    if (type.equalsIgnoreCase("wechat")) {
                        strRet = WalletConfig.walletif.DoWxScan(mContext, WalletConfig.MerchantId, type, walletid, amt, token, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                    } else if (type.equalsIgnoreCase("ali")) {
                        strRet = WalletConfig.walletif.DoAliPayScan(mContext, WalletConfig.MerchantId, type, walletid, amt, token, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                    }
                    // The progress is dismissed before the reply is parsed, on both branches.
                    if (!Utils.isEmpty(strRet)) {
                        dismissProgress();
                        JSONObject jsonData;
                        JSONObject Jdata = null;
                        try {
                            jsonData = new JSONObject(strRet);
                            String ResultCode = Utils.getJosnObjectValue(jsonData, "resultcode");
                            String data = Utils.getJosnObjectValue(jsonData, "data");
                            // data is parsed as an object only when it is present. Otherwise Jdata
                            // stays null and the success event carries null.
                            if (!Utils.isEmpty(data)) {
                                Jdata = jsonData.getJSONObject("data");
                            }
                            // A resultcode of "0" yields a successful event that carries the data
                            // object and the payment type.
                            if (ResultCode.equals("0")) {
                                ScanCodePayEvent scanCodePayEvent = new ScanCodePayEvent();
                                scanCodePayEvent.setData(Jdata);
                                scanCodePayEvent.setType(type);
                                scanCodePayEvent.setSuccess(true);
                                postEvent(scanCodePayEvent);
                            } else {
                                // A resultcode that is missing or not numeric throws here or at
                                // the equals check above. The catch below then takes it and shows
                                // no toast.
                                int intCode = Integer.parseInt(ResultCode);
                                String msg = Utils.getJosnObjectValue(Jdata, "message");
                                // For code 2077 the message field from data is shown. Any other
                                // code is turned into text by WalletConfig.GetResourceErrorInfo.
                                if (intCode == 2077) {
                                    Toaster.showShortToast("" + msg);
                                } else {
                                    Toaster.showShortToast(WalletConfig.GetResourceErrorInfo(ResultCode));
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        dismissProgress();
                        Toaster.showShortToast("提交发生异常，请联系客服！");
                    }
                }

            }.start();
        } catch (Exception e) {
            // Only a failure while starting the thread reaches this catch, because errors inside
            // run stay on the worker thread.
            e.printStackTrace();
        }

    }

}
