/*
 * Records the details of a phone call through a mutable holder. The constructor fixes the command.
 * The caller then fills the order, the called number, call type and time, the GPS data and
 * checkMD5 through getParameter.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 设置拨打电话详细信息：ownerOrderCommandV220.setDialDetail
 */
public class SetDialDetailParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public SetDialDetailParams() {
        super(UrlIdentifier.SETDIALDETAIL);
    }

    /**
     * Returns the live holder; fields whose setters are not called stay null.
     */
    public ParamsContent getParameter() {
        return parameter;
    }

    /**
     * All ten values are strings, so the call time and the coordinates arrive already formatted by
     * the caller.
     */
    public static class ParamsContent {
        private String orderId;
        private String calledMobile;
        private String callType;
        private String callTime;
        private String gpsAddressCityId;
        private String gpsLongitude;
        private String gpsLatitude;
        private String gpsDetail;
        private String gpsRemark;
        private String checkMD5;

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setCalledMobile(String calledMobile) {
            this.calledMobile = calledMobile;
        }

        public void setCallType(String callType) {
            this.callType = callType;
        }

        public void setCallTime(String callTime) {
            this.callTime = callTime;
        }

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

        /**
         * The value is stored as given. This class does not compute it from the other fields, so
         * the caller must produce it.
         */
        public void setCheckMD5(String checkMD5) {
            this.checkMD5 = checkMD5;
        }
    }
}
