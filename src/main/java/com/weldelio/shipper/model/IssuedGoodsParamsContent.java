package com.weldelio.shipper.model;

import java.io.Serializable;

/**
 * The "parameter" of goodsCommand.issuedGoods (发布货源); re-publishing an existing goods source
 * sends its goodsId.
 */
public class IssuedGoodsParamsContent implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible across builds.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stays null unless setGoodsId is called.
     */
    private String goodsId;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public String toString() {
        return "IssuedGoodsParamsContent [goodsId=" + goodsId + "]";
    }
}
