/*
 * Builds the request that records an order's share status from an order id and a status string.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 设置分享的状态：userCenterCommandV225.setShareInfo
 */
public class V4_SetShareInfoParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V4_SetShareInfoParams(String orderId, String status) {
        super(UrlIdentifier.ORDERCOMMAND_SET_SHAREINFO);
        parameter.orderId = orderId;
        // The status is stored as given; this class checks it against no allowed values.
        parameter.status = status;
    }

    public static class ParamsContent {
        private String orderId;
        private String status;
    }
}
