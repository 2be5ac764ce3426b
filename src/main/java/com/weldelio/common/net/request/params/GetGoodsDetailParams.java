/*
 * Goods-detail request. The constructor sets the command and the goods id, and an optional flag
 * can be added with setFlag; it stays null otherwise. None of these values is interpreted here.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取货源详情：goodsCommand.loadGoodsInfo
 */
public class GetGoodsDetailParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public GetGoodsDetailParams(String goodsId) {
        super(UrlIdentifier.GET_GOODS_DETAIL);
        parameter.goodsId = goodsId;
    }

    public void setFlag(String flag) {
        parameter.flag = flag;
    }

    public static class ParamsContent {
        private String goodsId;
        private String flag;
    }
}
