/*
 * Builds the repeal-goods request: the constructor wraps goodsId and version in a ParamsContent
 * and sets the destination string.
 */
package com.weldelio.shipper.model;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 撤销货源 (goodsCommand.repealGoods): the goods id with the version it was read at.
 */
public class RepealGoodsParams extends CommonParams {

    private ParamsContent parameter;

    public RepealGoodsParams(String goodsId, String version) {
        parameter = new ParamsContent(goodsId, version);
        setDestination("goodsCommand.repealGoods");
    }

    /**
     * This is an inner (non-static) class, so each instance holds its enclosing RepealGoodsParams;
     * it has no accessors and is filled only by its constructor.
     */
    public class ParamsContent {
        private String goodsId;
        private String version;

        public ParamsContent(String goodsId, String version) {
            this.goodsId = goodsId;
            this.version = version;
        }
    }
}
