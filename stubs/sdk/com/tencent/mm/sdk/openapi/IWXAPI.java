// Stand-in for the WeChat open SDK (no registry serves it): the app's handle on the WeChat
// client. The stand-in device has no WeChat client.
package com.tencent.mm.sdk.openapi;

/**
 * The SDK's IWXAPI also declares registerApp, sendReq, handleIntent and more; this stub declares
 * only the install check.
 */
public interface IWXAPI {
    boolean isWXAppInstalled();
}
