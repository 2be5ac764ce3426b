/*
 * Mirrors the int check and String tag pair of V4_CancelOrderInfoBtnEvent, with the same types;
 * both fields are fixed at construction and have no setters.
 */
package com.weldelio.shipper.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;

/**
 * 撤销订单原因页的extra类：check 为预选的原因（1、2、3），tag 标识发起页面
 */
public class V4_CancelOrderinfoExtra extends BaseExtra {

    private int check;
    private String tag;

    public V4_CancelOrderinfoExtra(int check, String tag) {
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
