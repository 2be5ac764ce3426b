/*
 * Same layout as the bidding list params, but with orderByDistance in place of orderByFee, and
 * built with the GETOWNERRUSHORDERLIST identifier.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * [货主]可抢单列表：orderCommand.getOwnerRushOrderList
 */
public class V3_GetOwnerRushOrderListParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    /**
     * All six arguments are Strings copied into a ParamsContent that has no accessors, so each
     * page or sort change means building a new params object, and a swapped sort argument compiles
     * without error.
     */
    public V3_GetOwnerRushOrderListParams(String orderId, String orderByCreateTime,
            String orderByDistance, String orderByComment, String page, String queryTime) {
        super(UrlIdentifier.GETOWNERRUSHORDERLIST);
        parameter.orderId = orderId;
        parameter.orderByCreateTime = orderByCreateTime;
        parameter.orderByDistance = orderByDistance;
        parameter.orderByComment = orderByComment;
        parameter.page = page;
        parameter.queryTime = queryTime;
    }

    public static class ParamsContent {
        private String orderId;
        private String orderByCreateTime;
        private String orderByDistance;
        private String orderByComment;
        private String page;
        private String queryTime;
    }
}
