/*
 * Builds the query for an order's red packet: the constructor passes the identifier, and callers
 * set orderId on the object returned by getParameter, otherwise it stays null.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取订单红包信息：ownerOrderCommandV220.getRedPacket
 */
public class V4_GetRedPacketParams extends CommonParams {

    private Parameter parameter = new Parameter();

    public V4_GetRedPacketParams() {
        super(UrlIdentifier.ORDER_GET_REDPACKET);
    }

    public Parameter getParameter() {
        return parameter;
    }

    public static class Parameter {
        private String orderId;

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
