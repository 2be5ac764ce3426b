/*
 * Carries an order id, a version string and a payment fee for the "billCommand.payFreight"
 * command. Each value is written through a setter onto the content created by the field
 * initializer.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 支付运费
 */
public class PayFreightParams extends CommonParams {


    public PayFreightParams(String orderId, String version, String payFee) {
        parameter.setOrderId(orderId);
        parameter.setVersion(version);
        parameter.setPayFee(payFee);
        setDestination("billCommand.payFreight");
    }

    private ParamsContent parameter = new ParamsContent();

    public class ParamsContent {

        private String orderId;
        private String version;
        /**
         * payFee is a string, so it is passed on exactly as the caller formatted it, with no
         * numeric check.
         */
        private String payFee;


        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setPayFee(String payFee) {
            this.payFee = payFee;
        }
    }


}
