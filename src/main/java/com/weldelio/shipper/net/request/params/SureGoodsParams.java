/*
 * Carries an order id and a version string for the "billCommand.sureGoods" command; the
 * constructor writes both through the content's setters.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 确认收货
 */
public class SureGoodsParams extends CommonParams {


    public SureGoodsParams(String orderId, String version) {
        // Depends on the field initializer having created parameter before this constructor body
        // runs.
        parameter.setOrderId(orderId);
        parameter.setVersion(version);
        setDestination("billCommand.sureGoods");
    }

    private ParamsContent parameter = new ParamsContent();




    public class ParamsContent {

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
