/*
 * Bridge exposed to page JavaScript that passes a truck id to the hosting ProtocolActivity.
 */
package com.weldelio.common.order_detail.modle.js_interface;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.weldelio.common.base.model.BaseJsInterface;
import com.weldelio.common.base.view.activity.MvpActivity;
import com.weldelio.common.order_detail.view.activity.ProtocolActivity;

public class ProtocolJSInterface extends BaseJsInterface {
    public ProtocolJSInterface(MvpActivity activity, WebView web) {
        super(activity, web);
    }

    @JavascriptInterface
    public void setTruckId(final String truckId) {
        // JavaScript interface methods run on a WebView background thread, so the call is posted
        // to the UI thread before it touches the activity.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((ProtocolActivity) mActivity).setTruckId(truckId);
            }
        });
    }
}
