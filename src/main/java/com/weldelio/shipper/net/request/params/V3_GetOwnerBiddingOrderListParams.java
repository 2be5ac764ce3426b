/*
 * Paged request for the bid list: the constructor passes GETOWNERBIDDINGORDERLIST to CommonParams
 * and copies all six Strings into ParamsContent. ParamsContent has no accessors, so the request is
 * fixed once it is built.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * [货主]叫价单列表：ownerOrderCommandV220.bidOrderList
 */
public class V3_GetOwnerBiddingOrderListParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    /**
     * The three sort values come between orderId and page: orderByCreateTime, orderByFee, then
     * orderByComment. Because nothing can be changed later, each new page or sort choice needs a
     * new instance.
     */
    public V3_GetOwnerBiddingOrderListParams(String orderId, String orderByCreateTime,
            String orderByFee, String orderByComment, String page, String queryTime) {
        super(UrlIdentifier.GETOWNERBIDDINGORDERLIST);
        parameter.orderId = orderId;
        parameter.orderByCreateTime = orderByCreateTime;
        parameter.orderByFee = orderByFee;
        parameter.orderByComment = orderByComment;
        parameter.page = page;
        parameter.queryTime = queryTime;
    }

    public static class ParamsContent {
        private String orderId;
        private String orderByCreateTime;
        private String orderByFee;
        private String orderByComment;
        private String page;
        private String queryTime;
    }
}
