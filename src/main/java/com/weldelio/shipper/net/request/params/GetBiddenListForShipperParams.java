/*
 * Assembles the "goodsCommand.preOrderList" parameters: a goodsId plus an optional page and
 * queryTime. The short constructor leaves page and queryTime null, and the outer setPage and
 * setQueryTime forward to the content so those values can be filled in later.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取报价列表 RequestParams
 */
public class GetBiddenListForShipperParams extends CommonParams {

    public GetBiddenListForShipperParams(String goodsId) {
        // Relies on the field initializer having created parameter; page and queryTime remain
        // null.
        parameter.setGoodsId(goodsId);
        setDestination("goodsCommand.preOrderList");
    }

    public GetBiddenListForShipperParams(String goodsId, String page, String queryTime) {
        parameter.setGoodsId(goodsId);
        parameter.setPage(page);
        parameter.setQueryTime(queryTime);
        setDestination("goodsCommand.preOrderList");
    }

    private ParamsContent parameter = new ParamsContent();

    /**
     * Forwards to the content, so calling this after either constructor overwrites the stored
     * page.
     */
    public void setPage(String page) {
        this.parameter.setPage(page);
    }

    public void setQueryTime(String queryTime) {
        this.parameter.setQueryTime(queryTime);
    }


    public class ParamsContent {

        private String goodsId;
        private String page;
        private String queryTime;

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setQueryTime(String queryTime) {
            this.queryTime = queryTime;
        }
    }


}
