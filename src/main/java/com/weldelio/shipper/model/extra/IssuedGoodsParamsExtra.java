/*
 * Wraps one IssuedGoodsParamsContent, given to the constructor and replaceable through the setter.
 * The getter returns the stored reference itself, not a copy.
 */
package com.weldelio.shipper.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;
import com.weldelio.shipper.model.IssuedGoodsParamsContent;

/**
 * Bundle的extra类，用于传递货源的参数
 */
public class IssuedGoodsParamsExtra extends BaseExtra{
    private IssuedGoodsParamsContent goodsInfo;

    public IssuedGoodsParamsExtra(IssuedGoodsParamsContent goodsInfo) {
        super();
        this.goodsInfo = goodsInfo;
    }

    public IssuedGoodsParamsContent getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(IssuedGoodsParamsContent goodsInfo) {
        this.goodsInfo = goodsInfo;
    }
}
