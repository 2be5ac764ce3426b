/*
 * Builds the request body for adding a frequent contact: the constructor copies its seven strings
 * into a ParamsContent and passes "userCenterCommand.addFrequentContacts" to setDestination,
 * inherited from CommonParams. The outer class adds only the parameter field to the inherited
 * state, and its toString prints that content followed by the inherited toString. A blank latitude
 * or longitude is replaced by an empty string at construction, while the setters store whatever
 * they are given.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;
import com.weldelio.common.utils.StringUtils;

public class AddContactsParams extends CommonParams {

    public AddContactsParams(String contactsName, String contactsMobile, String contactsCityCode, String contactsAddress,
                             String latitude, String longitude,String contactsUserId) {
        // The field initializer has already run by this point, so this assignment replaces that
        // empty default ParamsContent with a filled one.
        parameter = new ParamsContent(contactsName, contactsMobile, contactsCityCode, contactsAddress, latitude, longitude,contactsUserId);
        setDestination("userCenterCommand.addFrequentContacts");
    }

    /**
     * Never null after construction; it starts as an empty ParamsContent that the constructor then
     * replaces.
     */
    private ParamsContent parameter = new ParamsContent();

    @Override
    public String toString() {
        return "AddContactsParams{" +
                "parameter=" + parameter +
                "} " + super.toString();
    }

    /**
     * Non-static inner class, so each instance keeps a reference to the AddContactsParams that
     * created it.
     */
    public class ParamsContent {

        private String contactsName;
        private String contactsMobile;
        private String contactsCityCode;
        private String contactsAddress;
        private String latitude;
        private String longitude;
        private String contactsUserId;
        public ParamsContent(){

        }

        public  ParamsContent(String contactsName, String contactsMobile, String contactsCityCode, String contactsAddress,String latitude,
                              String longitude,String contactsUserId){
            this.contactsName=contactsName;
            this.contactsMobile=contactsMobile;
            this.contactsCityCode=contactsCityCode;
            this.contactsAddress=contactsAddress;
            // Any value that StringUtils.isBlank reports as blank is stored as "", and any other
            // value is kept unchanged; the next line applies the same rule to longitude.
            this.latitude=StringUtils.isBlank(latitude)?"":latitude;
            this.longitude=StringUtils.isBlank(longitude)?"":longitude;
            this.contactsUserId=contactsUserId;
        }

        public void setContactsUserId(String contactsUserId) {
            this.contactsUserId = contactsUserId;
        }

        /**
         * Unlike the constructor, this setter has no blank check, so a null passed in stays null;
         * setLatitude behaves the same way.
         */
        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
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

        @Override
        public String toString() {
            // Prints longitude before latitude, the reverse of the field order, and shows null
            // fields as "null".
            return "ParamsContent [contactsName=" + contactsName + ", contactsMobile=" + contactsMobile + ", contactsCityCode="
                    + contactsCityCode + ", contactsAddress=" + contactsAddress + ", longitude="+ longitude + ", latitude=" + latitude +", contactsUserId="+ contactsUserId+"]";
        }
    }
}
