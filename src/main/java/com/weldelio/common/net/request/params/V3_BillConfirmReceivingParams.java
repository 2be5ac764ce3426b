/*
 * Builds the shipper's confirm-receipt request for an order. The constructor sets the order id and
 * version, and callers may add the GPS fields afterwards through getParameter().
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 确认签收（货主）：billCommand.confirmReceiving
 */
public class V3_BillConfirmReceivingParams extends CommonParams {

    private Parameter parameter = new Parameter();

    public V3_BillConfirmReceivingParams(String orderId, String version) {
        super(UrlIdentifier.BILLCOMMAND_CONFIRM_RECEIVING);
        // Both values are stored as given, with no null or format check.
        parameter.orderId = orderId;
        parameter.version = version;
    }

    /**
     * Returns the live parameter object, not a copy, so setter calls on it change this request's
     * body directly.
     */
    public Parameter getParameter() {
        return parameter;
    }

    public static class Parameter {
        private String orderId;
        private String version;
        /**
         * The five GPS fields stay null unless set; the constructor never touches them.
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
