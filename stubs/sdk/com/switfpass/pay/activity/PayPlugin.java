// Stand-in for the SwiftPass payment SDK (no registry serves it): a billing service that never
// pays. unifiedAppPay opens no WeChat payment and reports nothing, so the order stays unpaid;
// the app learns that by asking its server for the order status.
package com.switfpass.pay.activity;

import android.app.Activity;

import com.switfpass.pay.bean.RequestMsg;

public class PayPlugin {
    public static void unifiedAppPay(Activity activity, RequestMsg msg) {
    }
}
