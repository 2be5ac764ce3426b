/*
 * Holds one contact entry: name, mobile, address text split into three city parts plus a street
 * detail and its code, coordinates, and an avatar key and URL. Every accessor passes values
 * through unchanged except getAddressDetail, which replaces a blank value with an empty string.
 */
package com.weldelio.shipper.model;

import com.weldelio.common.utils.StringUtils;

public class ContactsListItemData {
    private String contactsName;
    private String contactsMobile;
    private String contactsAddress;
    private String contactsId;
    /**
     * The three city address parts are independent strings; nothing here ties them to
     * cityAddressCode or checks their order.
     */
    private String cityAddress1;
    private String cityAddress2;
    private String cityAddress3;
    /**
     * Coordinates are strings and unchecked, and null until set.
     */
    private String longitude;
    private String latitude;
    /**
     * Read through getAddressDetail, which never returns a value that StringUtils.isNotBlank
     * rejects.
     */
    private String addressDetail;//街道地址
    private String cityAddressCode;//街道地址编码
    private String iconKey;                //头像key
    private String iconURL;                //头像URL

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String strContactsName) {
        this.contactsName = strContactsName;
    }

    public String getContactsMobile() {
        return contactsMobile;
    }

    public void setContactsMobile(String strContactsMobile) {
        this.contactsMobile = strContactsMobile;
    }

    public String getContactsAddress() {
        return contactsAddress;
    }

    public void setContactsAddress(String strContactsAddress) {
        this.contactsAddress = strContactsAddress;
    }

    public String getContactsId() {
        return contactsId;
    }

    public void setContactsId(String strContactsId) {
        this.contactsId = strContactsId;
    }


    public String getCityAddress1() {
        return cityAddress1;
    }

    public void setCityAddress1(String cityAddress1) {
        this.cityAddress1 = cityAddress1;
    }

    public String getCityAddress2() {
        return cityAddress2;
    }

    public void setCityAddress2(String cityAddress2) {
        this.cityAddress2 = cityAddress2;
    }

    public String getCityAddress3() {
        return cityAddress3;
    }

    public void setCityAddress3(String cityAddress3) {
        this.cityAddress3 = cityAddress3;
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

    public String getAddressDetail() {
        // Any value that StringUtils.isNotBlank rejects comes back as "". Concatenating the result
        // therefore never inserts the text "null".
        if (StringUtils.isNotBlank(addressDetail)) {
            return addressDetail;
        }
        return "";
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getCityAddressCode() {
        return cityAddressCode;
    }

    public void setCityAddressCode(String cityAddressCode) {
        this.cityAddressCode = cityAddressCode;
    }

    /**
     * Reads the fields directly, so addressDetail appears here as stored, possibly null, unlike
     * the value getAddressDetail returns.
     */
    @Override
    public String toString() {
        return "ContactsListItemData [contactsName=" + contactsName
                + ", contactsMobile=" + contactsMobile + ", contactsAddress="
                + contactsAddress + ", contactsId=" + contactsId
                + ", cityAddress1=" + cityAddress1 + ", cityAddress2="
                + cityAddress2 + ", cityAddress3=" + cityAddress3
                + ", longitude=" + longitude + ", latitude=" + latitude
                + ", addressDetail=" + addressDetail + ", cityAddressCode="
                + cityAddressCode + ", iconKey=" + iconKey + ", iconURL="
                + iconURL + "]";
    }

    public String getIconKey() {
        return iconKey;
    }

    public void setIconKey(String iconKey) {
        this.iconKey = iconKey;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

}
