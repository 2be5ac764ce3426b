/*
 * Models a response whose nested Result carries a user name, a contact user id and an address
 * split into a city id, city names at several levels, a second city code and coordinates, all as
 * Strings. Callers reach Result through getResult and may both read and overwrite its fields
 * through the paired accessors.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

public class V3_CheckUserMobileResponse extends BaseResponse {


    private Result result;

    /**
     * Returns the nested object itself, so setters called on it change this response; it is null
     * until result is assigned.
     */
    public Result getResult() {
        return result;
    }


    /**
     * Non-static inner class, so each Result is bound to an enclosing response instance.
     */
    public class Result {
        private String addressCityCode2;
        private String addressCity3;
        private String addressCity2;
        private String addressCity1;
        /**
         * Coordinates are kept as text; parse them before any numeric use and allow for null.
         */
        private String longitude;
        private String latitude;
        private String userName;
        private String contactsUserId;
        private String addressCityId;
        private String addressCity;

        /**
         * Accessors copy values in and out unchanged, with no validation or trimming, so null and
         * empty Strings pass through.
         */
        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getAddressCityCode2() {
            return addressCityCode2;
        }

        public void setAddressCityCode2(String addressCityCode2) {
            this.addressCityCode2 = addressCityCode2;
        }

        public String getAddressCity3() {
            return addressCity3;
        }

        public void setAddressCity3(String addressCity3) {
            this.addressCity3 = addressCity3;
        }

        public String getAddressCity2() {
            return addressCity2;
        }

        public void setAddressCity2(String addressCity2) {
            this.addressCity2 = addressCity2;
        }

        public String getAddressCity1() {
            return addressCity1;
        }

        public void setAddressCity1(String addressCity1) {
            this.addressCity1 = addressCity1;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getContactsUserId() {
            return contactsUserId;
        }

        public void setContactsUserId(String contactsUserId) {
            this.contactsUserId = contactsUserId;
        }

        public String getAddressCityId() {
            return addressCityId;
        }

        public void setAddressCityId(String addressCityId) {
            this.addressCityId = addressCityId;
        }

        public String getAddressCity() {
            return addressCity;
        }

        public void setAddressCity(String addressCity) {
            this.addressCity = addressCity;
        }

        /**
         * Prints only userName, contactsUserId, addressCityId and addressCity; the codes, city
         * levels and coordinates are left out of logs.
         */
        @Override
        public String toString() {
            return "Result [userName=" + userName
                    + ", contactsUserId=" + contactsUserId
                    + ", addressCityId=" + addressCityId
                    + ", addressCity=" + addressCity + "]";
        }

    }

}
