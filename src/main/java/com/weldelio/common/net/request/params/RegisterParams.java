/*
 * Collects registration data through a mutable holder. The constructor sets only the command; the
 * caller then takes getParameter and sets each field, from mobile and check code to the GPS
 * details. There are fourteen fields and no required-field check, so any setter not called leaves
 * its field null.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 注册：userCommand.register
 */
public class RegisterParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public RegisterParams() {
        super(UrlIdentifier.REGISTER);
    }

    /**
     * Returns the holder itself, so setter calls made after this change the registration this
     * object carries.
     */
    public ParamsContent getParameter() {
        return parameter;
    }

    /**
     * Every field is a string, the GPS coordinates included, so the caller formats numbers; for
     * example, a longitude of 116.4 is passed as "116.4".
     */
    public static class ParamsContent {
        private String mobile;
        private String checkCode;
        private String password;
        private String photo;
        private String recommendation;
        private String userType;
        private String msgPushToken;
        private String icon;
        private String registeredCityId;
        /**
         * registeredCityId and gpsAddressCityId are independent fields; nothing here requires them
         * to match.
         */
        private String gpsAddressCityId;
        private String gpsLongitude;
        private String gpsLatitude;
        private String gpsDetail;
        private String gpsRemark;

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setCheckCode(String checkCode) {
            this.checkCode = checkCode;
        }

        /**
         * The password is stored exactly as given; this class does no hashing or checking.
         */
        public void setPassword(String password) {
            this.password = password;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setRecommendation(String recommendation) {
            this.recommendation = recommendation;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setMsgPushToken(String msgPushToken) {
            this.msgPushToken = msgPushToken;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setRegisteredCityId(String registeredCityId) {
            this.registeredCityId = registeredCityId;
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
    }
}
