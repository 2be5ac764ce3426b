// Stand-in for the dlbpay payment SDK (no registry serves it): a billing service that never
// pays. createPayDialog opens no pay page; it reports the payment as cancelled (error code
// "cancel", no option id) to the callback on the main thread, so the order stays unpaid.
package com.dlbpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PayTool {
    public static final String ERR_CANCEL = "cancel";

    public interface PayResult {
        void PayResultCallBack(String errcode, String optionid);
    }

    public static void createPayDialog(Activity activity, String payUrl, final PayResult result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                result.PayResultCallBack(ERR_CANCEL, "");
            }
        });
    }
}
