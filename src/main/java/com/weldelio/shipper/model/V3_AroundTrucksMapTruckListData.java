/*
 * Describes one truck shown on the nearby-trucks map. It holds position, truck type and length
 * (each as an id plus a display name), plate, owner contact, avatar, city, plate colour, update
 * time and business line as strings behind plain getters and setters. Nothing here converts,
 * validates or derives a value, so parsing coordinates or counts and reading the familiar-truck
 * flag fall to callers. toString prints only nine fields, leaving out the driver, avatar, city,
 * colour, time and business-line fields.
 */
package com.weldelio.shipper.model;

public class V3_AroundTrucksMapTruckListData {

    /**车辆ID(base64加密)*/
    private String driverTruckId;
    /**是否常用车，0为不是常用车，1为是常用车*/
    private String isFamiliarTruck;
    /**经度*/
    private String longitude;
    /**纬度*/
    private String latitude;
    /**车辆类型id(base64加密)*/
    private String truckTypeId;
    /**车辆长度id(base64加密)*/
    private String truckLengthId;
    /**车辆类型名称*/
    private String truckTypeName;
    /**车辆长度名称*/
    private String truckLengthName;
    /**车牌号*/
    private String plateNo;
    /**订单数*/
    private String orderCount;
    /**车主姓名*/
    private String driverName;
    /**司机电话*/
    private String driverMobile;
    /**司机头像地址*/
    private String driverUrl;
    /**司机头像key(更新头像的时候有用)*/
    private String driverKey;
    /**城市*/
    private String cityDetail;
    /**车牌颜色*/
    private String plateColor;
    /**更新时间*/
    private String updateTime;
    /**业务线*/
    private String businessLine;

    /**
     * Returns the raw flag; per the field comment "1" marks a familiar truck and "0" does not, and
     * any other value, null included, passes through unchanged.
     */
    public String getIsFamiliarTruck() {
        return isFamiliarTruck;
    }

    public void setIsFamiliarTruck(String isFamiliarTruck) {
        this.isFamiliarTruck = isFamiliarTruck;
    }



    /**
     * Update time is kept as the text received, with no parsing or formatting.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Plate colour as text, separate from plateNo; the two are set independently.
     */
    public String getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * The id is returned exactly as stored, still in the encoded form its field comment describes;
     * any decoding is left to callers.
     */
    public String getDriverTruckId() {
        return driverTruckId;
    }

    public void setDriverTruckId(String driverTruckId) {
        this.driverTruckId = driverTruckId;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public String getDriverUrl() {
        return driverUrl;
    }

    public void setDriverUrl(String driverUrl) {
        this.driverUrl = driverUrl;
    }

    /**
     * Per its field comment this key matters when the avatar is updated, so keep it in step with
     * driverUrl.
     */
    public String getDriverKey() {
        return driverKey;
    }

    public void setDriverKey(String driverKey) {
        this.driverKey = driverKey;
    }

    public String getCityDetail() {
        return cityDetail;
    }

    public void setCityDetail(String cityDetail) {
        this.cityDetail = cityDetail;
    }

    /**
     * Order count is a string; parse it before comparing counts or sorting by it.
     */
    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    /**
     * Type and length each come as an encoded id plus a display name; the setters do not tie a
     * pair together, so set both halves when one changes.
     */
    public String getTruckTypeId() {
        return truckTypeId;
    }

    public void setTruckTypeId(String truckTypeId) {
        this.truckTypeId = truckTypeId;
    }

    public String getTruckTypeName() {
        return truckTypeName;
    }

    public String getTruckLengthId() {
        return truckLengthId;
    }

    public String getTruckLengthName() {
        return truckLengthName;
    }

    public void setTruckTypeName(String truckTypeName) {
        this.truckTypeName = truckTypeName;
    }

    public void setTruckLengthId(String truckLengthId) {
        this.truckLengthId = truckLengthId;
    }

    public void setTruckLengthName(String truckLengthName) {
        this.truckLengthName = truckLengthName;
    }

    /**
     * Coordinates are stored as strings; map code must parse them and handle null or empty values
     * itself.
     */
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
     * Business line as received, with no lookup against known values.
     */
    public String getBusinessLine() {
        return businessLine;
    }

    public void setBusinessLine(String businessLine) {
        this.businessLine = businessLine;
    }

    /**
     * Plate number as text, printed by toString unlike the driver fields.
     */
    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    @Override
    public String toString() {
        // Prints nine of the eighteen fields: ids, position, type and length names and plate, with
        // a null field shown as the text null.
        return "V3_AroundTrucksMapTruckListData{" +
                "driverTruckId='" + driverTruckId + '\'' +
                ", isFamiliarTruck='" + isFamiliarTruck + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", truckTypeId='" + truckTypeId + '\'' +
                ", truckLengthId='" + truckLengthId + '\'' +
                ", truckTypeName='" + truckTypeName + '\'' +
                ", truckLengthName='" + truckLengthName + '\'' +
                ", plateNo='" + plateNo + '\'' +
                '}';
    }
}
