/*
 * Sends a caller-built IssuedGoodsParamsContent with the "goodsCommand.issuedGoods" command;
 * getParameter returns that same object.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;
import com.weldelio.shipper.model.IssuedGoodsParamsContent;

/**
 * 发布货源
 */
public class IssuedGoodsParams extends CommonParams {


    public IssuedGoodsParams(IssuedGoodsParamsContent parameter) {
        // Keeps the caller's object by reference, so later changes the caller makes show up in
        // this request; a null argument leaves parameter null.
        this.parameter = parameter;
        setDestination("goodsCommand.issuedGoods");
    }

    private IssuedGoodsParamsContent parameter = new IssuedGoodsParamsContent();

    public IssuedGoodsParamsContent getParameter() {
        return parameter;
    }
}
