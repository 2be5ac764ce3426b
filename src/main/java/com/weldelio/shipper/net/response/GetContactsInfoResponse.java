/*
 * Models a response carrying one contact record, made up of name, mobile, address, id, city codes
 * and city names at several levels, coordinates, a version and a user id, all kept as Strings in a
 * mutable nested Result. Callers fetch Result through getResult and then read or overwrite its
 * fields through the paired getters and setters; the outer class exposes only the Result object
 * itself.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

//货货－联系人＊＊
public class GetContactsInfoResponse extends BaseResponse {

    private Result result;

    /**
     * Returns the nested object itself, not a copy, so setter calls on it change what later
     * readers of this response see; it is null until result is assigned.
     */
    public Result getResult() {
        return result;
    }

    /**
     * Non-static inner class, so constructing one directly needs an enclosing
     * GetContactsInfoResponse instance.
     */
    public class Result {

        private String contactsName;
        private String contactsMobile;
        private String contactsAddress;
        private String contactsId;
        private String contactsCityCode;
        /**
         * Second city code, read and written independently of contactsCityCode; nothing here keeps
         * the two consistent.
         */
        private String contactsCityCode2;
        private String contactsCity;
        private String contactsCity1;
        private String contactsCity2;
        private String contactsCity3;
        /**
         * Coordinates are stored as Strings, so any numeric use must parse them and handle null or
         * non-numeric text.
         */
        private String longitude;
        private String latitude;
        /**
         * Stored and returned unchanged; this class does no version comparison.
         */
        private String version;
        /**
         * Stored separately from contactsId; the two are distinct fields with independent setters.
         */
        private String contactsUserId;

        /**
         * Getters and setters are plain field accessors with no validation, so null or empty
         * Strings pass through unchanged.
         */
        public String getContactsUserId() {
            return contactsUserId;
        }

        public void setContactsUserId(String contactsUserId) {
            this.contactsUserId = contactsUserId;
        }

        public String getContactsCityCode2() {
            return contactsCityCode2;
        }

        public void setContactsCityCode2(String contactsCityCode2) {
            this.contactsCityCode2 = contactsCityCode2;
        }

        /**
         * contactsCity is a separate field from contactsCity1 to contactsCity3, and each has its
         * own accessor pair.
         */
        public String getContactsCity() {
            return contactsCity;
        }

        public void setContactsCity(String contactsCity) {
            this.contactsCity = contactsCity;
        }

        public void setContactsName(String contactsName) {
            this.contactsName = contactsName;
        }

        public void setContactsMobile(String contactsMobile) {
            this.contactsMobile = contactsMobile;
        }

        public void setContactsAddress(String contactsAddress) {
            this.contactsAddress = contactsAddress;
        }

        public void setContactsId(String contactsId) {
            this.contactsId = contactsId;
        }

        public void setContactsCityCode(String contactsCityCode) {
            this.contactsCityCode = contactsCityCode;
        }

        public void setContactsCity1(String contactsCity1) {
            this.contactsCity1 = contactsCity1;
        }

        public void setContactsCity2(String contactsCity2) {
            this.contactsCity2 = contactsCity2;
        }

        public void setContactsCity3(String contactsCity3) {
            this.contactsCity3 = contactsCity3;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getContactsName() {
            return contactsName;
        }

        public String getContactsMobile() {
            return contactsMobile;
        }

        public String getContactsAddress() {
            return contactsAddress;
        }

        public String getContactsId() {
            return contactsId;
        }

        public String getContactsCityCode() {
            return contactsCityCode;
        }

        public String getContactsCity1() {
            return contactsCity1;
        }

        public String getContactsCity2() {
            return contactsCity2;
        }

        public String getContactsCity3() {
            return contactsCity3;
        }

        public String getVersion() {
            return version;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }


        /**
         * Lists every field except contactsUserId, so logs of this object will not show that id.
         */
        @Override
        public String toString() {
            return "Result [contactsName=" + contactsName + ", contactsMobile="
                    + contactsMobile + ", contactsAddress=" + contactsAddress
                    + ", contactsId=" + contactsId
                    + ", contactsCityCode=" + contactsCityCode
                    + ", contactsCityCode2=" + contactsCityCode2
                    + ", contactsCity=" + contactsCity
                    + ", contactsCity1=" + contactsCity1
                    + ", contactsCity2=" + contactsCity2
                    + ", contactsCity3=" + contactsCity3
                    + ", longitude=" + longitude
                    + ", latitude=" + latitude
                    + ", version=" + version + "]";
        }
    }

}
