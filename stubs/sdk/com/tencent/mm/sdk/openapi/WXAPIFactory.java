// Stand-in for the WeChat open SDK (no registry serves it): makes an IWXAPI that always reports
// the WeChat client as not installed, so nothing can be paid or shared through it.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    /**
     * The context and appId are ignored here, while the SDK binds the handle to that app id.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return false;
            }
        };
    }
}
