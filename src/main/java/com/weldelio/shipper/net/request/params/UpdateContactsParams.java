/*
 * Builds the "userCenterCommand.updateFrequentContacts" parameters: the contact's name, mobile,
 * city code, address, coordinates and user id, plus the contact's id and a version string. The
 * constructor forwards its nine strings, in the same order, into a new ParamsContent, which turns
 * a blank latitude or longitude into an empty string. The setters write fields directly without
 * that conversion, and toString prints the content followed by the inherited toString.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;
import com.weldelio.common.utils.StringUtils;

public class UpdateContactsParams extends CommonParams {

    /**
     * Takes longitude before latitude, so swapping the two arguments at a call site would store
     * each coordinate in the other's field.
     */
    public UpdateContactsParams(String contactsName, String contactsMobile, String contactsCityCode, String contactsAddress,
                                String contactsId, String version, String longitude, String latitude,String contactsUserId) {
        // Passes the arguments on in the same order, so longitude still comes before latitude.
        parameter = new ParamsContent(contactsName, contactsMobile, contactsCityCode, contactsAddress, contactsId, version, longitude, latitude,contactsUserId);
        setDestination("userCenterCommand.updateFrequentContacts");
    }

    private ParamsContent parameter = new ParamsContent();

    @Override
    public String toString() {
        return "UpdateContactsParams{" +
                "parameter=" + parameter +
                "} " + super.toString();
    }

    public class ParamsContent {

        private String contactsName;
        private String contactsMobile;
        private String contactsCityCode;
        private String contactsAddress;
        private String contactsId;
        private String version;
        private String latitude;
        private String longitude;
        private String contactsUserId;
        public ParamsContent() {

        }

        public   ParamsContent(String contactsName, String contactsMobile, String contactsCityCode, String contactsAddress,
                            String contactsId, String version, String longitude, String latitude,String contactsUserId){
            this.contactsName=contactsName;
            this.contactsMobile=contactsMobile;
            this.contactsCityCode=contactsCityCode;
            this.contactsAddress=contactsAddress;
            this.contactsId=contactsId;
            this.version=version;
            // A value that StringUtils.isBlank treats as blank is stored as "" instead; the next
            // line applies the same rule to longitude.
            this.latitude=StringUtils.isBlank(latitude)?"":latitude;
            this.longitude=StringUtils.isBlank(longitude)?"":longitude;
            this.contactsUserId=contactsUserId;
        }

        public void setContactsUserId(String contactsUserId) {
            this.contactsUserId = contactsUserId;
        }

        public void setContactsId(String contactsId) {
            this.contactsId = contactsId;
        }

        public void setContactsName(String contactsName) {
            this.contactsName = contactsName;
        }

        public void setContactsMobile(String contactsMobile) {
            this.contactsMobile = contactsMobile;
        }

        public void setContactsCityCode(String contactsCityCode) {
            this.contactsCityCode = contactsCityCode;
        }

        public void setContactsAddress(String contactsAddress) {
            this.contactsAddress = contactsAddress;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Stores the value as given, so a blank latitude set here is not turned into "".
         */
        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        /**
         * Like setLatitude, this skips the blank-to-"" conversion that the constructor applies.
         */
        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        @Override
        public String toString() {
            // The fields after contactsId are joined with no comma between them, and null fields
            // print as "null".
            return "ParamsContent{" +
                    "contactsName='" + contactsName + '\'' +
                    ", contactsMobile='" + contactsMobile + '\'' +
                    ", contactsCityCode='" + contactsCityCode + '\'' +
                    ", contactsAddress='" + contactsAddress + '\'' +
                    ", contactsId='" + contactsId + (char) 39 +  "version='" + version + (char) 39 + "latitude='"+latitude+(char)39+
                    "longitude='"+longitude+(char)39+"contactsUserId='"+contactsUserId+(char)39+
                    '}';
        }
    }


}
