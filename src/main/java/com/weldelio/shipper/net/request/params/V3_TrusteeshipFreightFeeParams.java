/*
 * Builds the request that places the shipper's freight fee in trusteeship. The constructor sets
 * the orderId and orderVersion. The GPS fields are filled afterwards on the object that
 * getParameter returns.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 托管己方运费（货主端）：billCommand.trusteeshipFreightFee
 */
public class V3_TrusteeshipFreightFeeParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V3_TrusteeshipFreightFeeParams(String orderId, String orderVersion) {
        super(UrlIdentifier.TRUSTEESHIPFREIGHTFEE);
        parameter.orderId = orderId;
        parameter.orderVersion = orderVersion;
    }

    /**
     * Returns the live nested object; the five GPS fields stay null until their setters are called
     * on it.
     */
    public ParamsContent getParameter() {
        return parameter;
    }

    public static class ParamsContent {
        private String orderId;
        private String orderVersion;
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
