/*
 * Builds the order-status query: the constructor passes the judge-order-status identifier to
 * CommonParams and stores the only field, orderId, in the nested parameter object before any
 * caller sees it.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 判断订单状态：orderCommand.judgeOrderStatus
 */
public class V3_JudgeOrderStatusParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V3_JudgeOrderStatusParams(String orderId) {
        super(UrlIdentifier.ORDERCOMMAND_JUDGE_ORDERSTATUS);
        parameter.orderId = orderId;
    }

    public static class ParamsContent {
        private String orderId;
    }
}
