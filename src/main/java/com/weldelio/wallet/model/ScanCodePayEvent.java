package com.weldelio.wallet.model;

import com.weldelio.wallet.model.event.base.BaseEvent;

import org.json.JSONObject;

/**
 * Result of a WeChat / Alipay scan-to-pay request: the reply's "data" object (codeimgurl,
 * message) and the pay type ("wechat" or "ali") it was sent for.
 */
public class ScanCodePayEvent extends BaseEvent {

    /**
     * The reply's "data" object as received; callers read codeimgurl and message from it.
     */
    private JSONObject mData;
    /**
     * "wechat" or "ali", matching the request this event answers; only visible through toString.
     */
    private String type;

    public void setData(JSONObject data) {
        this.mData = data;
    }

    public JSONObject getData() {
        return mData;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ScanCodePayEvent [type=" + type + ", mData=" + mData + "]";
    }
}
