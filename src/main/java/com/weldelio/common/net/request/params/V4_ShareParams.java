/*
 * Requests the share content for one order, keyed by the order id alone.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取分享内容：userCenterCommandV225.getShareUrl
 */
public class V4_ShareParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V4_ShareParams(String orderId) {
        super(UrlIdentifier.ORDERCOMMAND_GET_SHARE);
        // The id is stored without a null check.
        parameter.orderId = orderId;
    }

    public static class ParamsContent {
        private String orderId;
    }
}
