/*
 * Builds the re-release request; unlike the constructor-filled params, the constructor only passes
 * the identifier, and callers fill the nested object through getParameter.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 重新发布订单：orderCommand.releaseOrder
 */
public class V3_ReleaseOrderParams extends CommonParams {

    private Parameter parameter = new Parameter();

    public V3_ReleaseOrderParams() {
        super(UrlIdentifier.V3_RELEASE_ORDER);
    }

    /**
     * Returns the live nested object; its orderId and version stay null until setOrderId and
     * setVersion are called on it.
     */
    public Parameter getParameter() {
        return parameter;
    }

    public static class Parameter {
        private String orderId;
        private String version;

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
