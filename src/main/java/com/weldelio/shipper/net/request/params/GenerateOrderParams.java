/*
 * Builds the "goodsCommand.generateOrder" parameters from a goods id, a pre-order id and two
 * version strings. The outer class's getters and setters read and write the private fields of its
 * inner ParamsContent directly, which Java allows because the inner class is a member of the outer
 * one. Both classes implement Serializable.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

import java.io.Serializable;

/**
 * 生成订单
 */
public class GenerateOrderParams extends CommonParams implements Serializable {

    public GenerateOrderParams(String goodsId, String preOrderId, String pversion, String gversion) {
        setDestination("goodsCommand.generateOrder");
        // Writes the inner class's private fields directly; the field initializer guarantees that
        // parameter is non-null here. Note that the constructor takes pversion before gversion.
        this.parameter.goodsId = goodsId;
        this.parameter.preOrderId = preOrderId;
        this.parameter.pversion = pversion;
        this.parameter.gversion = gversion;
    }

    private ParamsContent parameter = new ParamsContent();

    public String getGoodsId() {
        return parameter.goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.parameter.goodsId = goodsId;
    }

    public String getPreOrderId() {
        return parameter.preOrderId;
    }

    public void setPreOrderId(String preOrderId) {
        this.parameter.preOrderId = preOrderId;
    }

    public String getGversion() {
        return parameter.gversion;
    }

    public void setGversion(String gversion) {
        this.parameter.gversion = gversion;
    }

    public String getPversion() {
        return parameter.pversion;
    }

    public void setPversion(String pversion) {
        this.parameter.pversion = pversion;
    }

    @Override
    public String toString() {
        // Prints only the content; the inherited toString is not appended here.
        return "GenerateOrderParams [parameter=" + parameter + "]";
    }


    /**
     * As a non-static inner class it holds a reference to its GenerateOrderParams, which is also
     * Serializable, so serializing the content brings the outer object along with it.
     */
    public class ParamsContent implements Serializable {

        private String goodsId;
        private String preOrderId;
        private String gversion;
        private String pversion;

        @Override
        public String toString() {
            return "ParamsContent [goodsId=" + goodsId + ", preOrderId=" + preOrderId + ", gversion=" + gversion + ", pversion=" + pversion + "]";
        }

    }
}
