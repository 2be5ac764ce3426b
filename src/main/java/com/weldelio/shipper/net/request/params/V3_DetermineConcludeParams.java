/*
 * Builds the confirm-deal request in two steps. First the constructor passes DETERMINECONCLUDE to
 * CommonParams and copies the order, pre-order and fee values into ParamsContent. Then the caller
 * adds the GPS fields through getParameter() and their setters. All nine constructor arguments are
 * Strings in a fixed order, so a swapped pair compiles without error. GPS fields left unset stay
 * null.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * [货主]确认成交，附带当前定位信息：orderCommand.determineConclude
 */
public class V3_DetermineConcludeParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    /**
     * The arguments come in this order: order id and version, pre-order id and version, ahead fee
     * with its managed flag, delivery fee with its managed flag, and finally the back fee, which
     * has no flag.
     */
    public V3_DetermineConcludeParams(String orderId, String orderVersion, String preOrderId,
            String preOrderVersion, String aheadFee, String isAheadFeeManaged, String deliveryFee,
            String isDeliveryFeeManaged, String backFee) {
        super(UrlIdentifier.DETERMINECONCLUDE);
        parameter.orderId = orderId;
        parameter.orderVersion = orderVersion;
        parameter.preOrderId = preOrderId;
        parameter.preOrderVersion = preOrderVersion;
        parameter.aheadFee = aheadFee;
        parameter.isAheadFeeManaged = isAheadFeeManaged;
        parameter.deliveryFee = deliveryFee;
        parameter.isDeliveryFeeManaged = isDeliveryFeeManaged;
        parameter.backFee = backFee;
    }

    public ParamsContent getParameter() {
        return parameter;
    }

    public static class ParamsContent {
        private String orderId;
        private String orderVersion;
        private String preOrderId;
        private String preOrderVersion;
        private String aheadFee;
        private String isAheadFeeManaged;
        private String deliveryFee;
        private String isDeliveryFeeManaged;
        private String backFee;
        /**
         * The five gps fields are the only ones with setters; the order and fee fields can be set
         * only by the outer constructor.
         */
        private String gpsAddressCityId;
        private String gpsLongitude;
        private String gpsLatitude;
        private String gpsDetail;
        private String gpsRemark;

        public void setGpsAddressCityId(String gpsAddressCityId) {
            this.gpsAddressCityId = gpsAddressCityId;
        }

        public void setGpsLongitude(String gpsLongitude) {
            this.gpsLongitude = gpsLongitude;
        }

        public void setGpsLatitude(String gpsLatitude) {
            this.gpsLatitude = gpsLatitude;
        }

        public void setGpsDetail(String gpsDetail) {
            this.gpsDetail = gpsDetail;
        }

        public void setGpsRemark(String gpsRemark) {
            this.gpsRemark = gpsRemark;
        }
    }
}
