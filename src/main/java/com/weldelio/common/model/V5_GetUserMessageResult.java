/*
 * Holds a user's vehicle verification record: a remark, four shipper image key and value pairs,
 * two driver image key and value pairs, the registered address and its code, authentication
 * status, status and version. Every field is a String with a plain getter and setter. No getter
 * substitutes a default, so any unset field reads as null.
 */
package com.weldelio.common.model;

public class V5_GetUserMessageResult {
    private String remark;
    /**
     * 行驶证照片key
     */
    private String shipperImg1Key;
    /**
     * Value paired with shipperImg1Key; the same key-then-value pattern repeats for shipper images
     * 2 to 4 and for both driver images.
     */
    private String shipperImg1;

    /**
     * 营运证照片key
     */
    private String shipperImg2Key;
    private String shipperImg2;

    /**
     * 车头照key
     */
    private String shipperImg3Key;
    private String shipperImg3;

    /**
     * 车尾照key
     */
    private String shipperImg4Key;
    private String shipperImg4;

    /**
     * 车辆照片1key
     */
    private String driverImg1Key;
    private String driverImg1;
    /**
     * 车辆照片2key
     */
    private String driverImg2key;
    /**
     * Paired with driverImg2key, whose name ends in a lowercase key, unlike driverImg1Key.
     */
    private String driverImg2;
    /**
     * 车辆注册地详细地址
     */
    private String registeredAddress;
    /**
     * 车辆注册国标码
     */
    private String registeredAddressCode;
    /**
     * 认证状态
     */
    private String authenticationStatus;
    /**
     * 状态
     */
    private String status;
    /**
     * 版本号
     */
    private String version;

    /**
     * The getters and setters do no checks or conversion, so a value set here comes back exactly
     * as given, including null or an empty string.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShipperImg1Key() {
        return shipperImg1Key;
    }

    public void setShipperImg1Key(String shipperImg1Key) {
        this.shipperImg1Key = shipperImg1Key;
    }

    public String getShipperImg1() {
        return shipperImg1;
    }

    public void setShipperImg1(String shipperImg1) {
        this.shipperImg1 = shipperImg1;
    }

    public String getShipperImg2Key() {
        return shipperImg2Key;
    }

    public void setShipperImg2Key(String shipperImg2Key) {
        this.shipperImg2Key = shipperImg2Key;
    }

    public String getShipperImg2() {
        return shipperImg2;
    }

    public void setShipperImg2(String shipperImg2) {
        this.shipperImg2 = shipperImg2;
    }

    public String getShipperImg3Key() {
        return shipperImg3Key;
    }

    public void setShipperImg3Key(String shipperImg3Key) {
        this.shipperImg3Key = shipperImg3Key;
    }

    public String getShipperImg3() {
        return shipperImg3;
    }

    public void setShipperImg3(String shipperImg3) {
        this.shipperImg3 = shipperImg3;
    }

    public String getShipperImg4Key() {
        return shipperImg4Key;
    }

    public void setShipperImg4Key(String shipperImg4Key) {
        this.shipperImg4Key = shipperImg4Key;
    }

    public String getShipperImg4() {
        return shipperImg4;
    }

    public void setShipperImg4(String shipperImg4) {
        this.shipperImg4 = shipperImg4;
    }

    public String getDriverImg1Key() {
        return driverImg1Key;
    }

    public void setDriverImg1Key(String driverImg1Key) {
        this.driverImg1Key = driverImg1Key;
    }

    public String getDriverImg1() {
        return driverImg1;
    }

    public void setDriverImg1(String driverImg1) {
        this.driverImg1 = driverImg1;
    }

    /**
     * The accessor keeps the lowercase k, so code that looks it up by name must use
     * getDriverImg2key, not getDriverImg2Key.
     */
    public String getDriverImg2key() {
        return driverImg2key;
    }

    public void setDriverImg2key(String driverImg2key) {
        this.driverImg2key = driverImg2key;
    }

    public String getDriverImg2() {
        return driverImg2;
    }

    public void setDriverImg2(String driverImg2) {
        this.driverImg2 = driverImg2;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    /**
     * The address code is stored apart from registeredAddress; setting one does not update the
     * other.
     */
    public String getRegisteredAddressCode() {
        return registeredAddressCode;
    }

    public void setRegisteredAddressCode(String registeredAddressCode) {
        this.registeredAddressCode = registeredAddressCode;
    }

    /**
     * authenticationStatus and status are two separate strings, and no relation between them is
     * enforced here.
     */
    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public void setAuthenticationStatus(String authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * version is returned as stored, with no parsing or comparison.
     */
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
