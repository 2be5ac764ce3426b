/*
 * Plain value carrier that does not extend BaseEvent, so it has no success flag or message; both
 * fields are set once and read through getters.
 */
package com.weldelio.shipper.model.event;

/**
 * 撤销订单原因选择后的确认事件：check 为所选原因（1、2、3），tag 标识发起页面
 */
public class V4_CancelOrderInfoBtnEvent {

    private int check;
    private String tag;

    public V4_CancelOrderInfoBtnEvent(int check, String tag) {
        this.check = check;
        this.tag = tag;
    }

    public int getCheck() {
        return check;
    }

    public String getTag() {
        return tag;
    }
}
