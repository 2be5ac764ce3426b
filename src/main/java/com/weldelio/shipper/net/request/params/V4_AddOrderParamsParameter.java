/*
 * Holds every field of a new cargo order as text: the route ends with city code, address and
 * coordinates, the loading date, contacts, load type, goods size, remarks, the assigned truck and
 * driver, the fee split and a separate GPS block. It is a plain bean in which each getter returns
 * its field unchanged, except getLoadTypeName, which falls back to an empty string. Nothing is
 * validated here, so amounts, Y/N flags and codes reach the payload exactly as the caller wrote
 * them.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.utils.StringUtils;

import java.io.Serializable;

/**
 * 发布货源参数 parameter值，此类是parameter参数
 *
 */
public class V4_AddOrderParamsParameter implements Serializable {

    /**
     * Fixed stream version for Java serialization. Changing it makes instances serialized under
     * the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Nothing in this class ties driverTruckId, isAssigned and driverId together, so callers must
     * keep the three consistent.
     */
    private String driverTruckId;//指定车辆id
    private String payStyle;//支付方式[0:线下付;1:线上付]

    /**
     * Coordinates are held as strings, so their format and precision are whatever the caller
     * produced; no parsing or rounding happens here.
     */
    private String departCityId;//出发地code
    private String departDetail;//出发地详细地址
    private String departLng;//出发地经度
    private String departLat;//出发地纬度

    private String destinationCityId;//目的地code
    private String destinationDetail;//目的地详细地址
    private String destinationLng;//目的地经度
    private String destinationLat;//目的地纬度
    /**
     * Held as text with no unit attached in this class.
     */
    private String distance; // 运输距离

    /**
     * Read together with loadDateType, which tells whether this string holds a calendar date or a
     * count of days.
     */
    private String loadDate; // 装货时间
    private String loadDateType;// 装货时间类型[0:具体日期;1:具体天数]

    /**
     * Names and phone numbers are stored unchecked; an empty string stays empty rather than
     * becoming null.
     */
    private String sender; // 发货人姓名
    private String senderMobile;// 发货人电话
    private String receiver;    // 收货人姓名
    private String receiverMobile;// 收货人电话

    /**
     * The code and its display name are set separately, and nothing keeps them in step; a new
     * loadType does not update loadTypeName.
     */
    private String loadType;//配载类型
    private String loadTypeName;//配载类型名字

    /**
     * Has no default, so it stays null until set.
     */
    private String goodsName;
    private String weight; // 货物重量(吨)
    private String volume;// 货物体积(方)

    /**
     * The three remark fields are independent of one another, and any of them may be left null.
     */
    private String textRemark;// 文字备注
    private String audioRemark;// 语音备注
    private String pictureRemark;// 图片备注
    private String isCarpool;//是否可拼车[Y是;N否]
    /**
     * Y/N flags are plain strings, so a lower-case "y" or any other text is stored and returned
     * unchanged.
     */
    private String isAssigned;//是否指定[Y是;N否]
    private String driverId;//指定的车主id

    /**
     * Fees are decimal text, not numbers, so the exact string is kept: "1200.50" is returned as
     * "1200.50", and "-5" is not rejected despite the positive-number note.
     */
    private String freightFee;//运费[正数]
    private String isFreightFeeManaged;//是否平台代收运费[Y:是;N:否]

    private String truckTypeId; // 车型id
    private String truckLengthId; // 车长id

    /**
     * None of these amounts has a default here; each getter returns null while the field is unset.
     */
    private String aheadFee;//预付款[正数]
    private String isAheadFeeManaged;//是否平台代收预付款[Y:是;N:否]
    private String deliveryFee;//提货款[正数]
    private String isDeliveryFeeManaged;//是否平台代收提货款[Y:是;N:否]
    private String backFee;//回单款
    private String agencyFee; // 代办费

    /**
     * The GPS block is kept apart from the departure fields, and the class never copies one into
     * the other.
     */
    private String gpsAddressCityId; // gps城市ID
    private String gpsLongitude; // gps经度
    private String gpsLatitude;// gps纬度
    private String gpsDetail;// gps具体地址
    private String gpsRemark;// gps地点备注

    public String getIsCarpool() {
        return isCarpool;
    }

    public void setIsCarpool(String isCarpool) {
        this.isCarpool = isCarpool;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGpsAddressCityId() {
        return gpsAddressCityId;
    }

    public void setGpsAddressCityId(String gpsAddressCityId) {
        this.gpsAddressCityId = gpsAddressCityId;
    }

    public String getGpsLongitude() {
        return gpsLongitude;
    }

    public void setGpsLongitude(String gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public String getGpsLatitude() {
        return gpsLatitude;
    }

    public void setGpsLatitude(String gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public String getGpsDetail() {
        return gpsDetail;
    }

    public void setGpsDetail(String gpsDetail) {
        this.gpsDetail = gpsDetail;
    }

    public String getGpsRemark() {
        return gpsRemark;
    }

    public void setGpsRemark(String gpsRemark) {
        this.gpsRemark = gpsRemark;
    }

    public String getDriverTruckId() {
        return driverTruckId;
    }

    public void setDriverTruckId(String driverTruckId) {
        this.driverTruckId = driverTruckId;
    }

    public String getPayStyle() {
        return payStyle;
    }

    public void setPayStyle(String payStyle) {
        this.payStyle = payStyle;
    }

    public String getDepartCityId() {
        return departCityId;
    }

    public void setDepartCityId(String departCityId) {
        this.departCityId = departCityId;
    }

    public String getDepartDetail() {
        return departDetail;
    }

    public void setDepartDetail(String departDetail) {
        this.departDetail = departDetail;
    }

    public String getDepartLng() {
        return departLng;
    }

    public void setDepartLng(String departLng) {
        this.departLng = departLng;
    }

    public String getDepartLat() {
        return departLat;
    }

    public void setDepartLat(String departLat) {
        this.departLat = departLat;
    }

    public String getDestinationCityId() {
        return destinationCityId;
    }

    public void setDestinationCityId(String destinationCityId) {
        this.destinationCityId = destinationCityId;
    }

    public String getDestinationDetail() {
        return destinationDetail;
    }

    public void setDestinationDetail(String destinationDetail) {
        this.destinationDetail = destinationDetail;
    }

    public String getDestinationLng() {
        return destinationLng;
    }

    public void setDestinationLng(String destinationLng) {
        this.destinationLng = destinationLng;
    }

    public String getDestinationLat() {
        return destinationLat;
    }

    public void setDestinationLat(String destinationLat) {
        this.destinationLat = destinationLat;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public String getLoadDate() {
        return loadDate;
    }

    public void setLoadDate(String loadDate) {
        this.loadDate = loadDate;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getLoadType() {
        return loadType;
    }

    public void setLoadType(String loadType) {
        this.loadType = loadType;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getTextRemark() {
        return textRemark;
    }

    public void setTextRemark(String textRemark) {
        this.textRemark = textRemark;
    }

    public String getAudioRemark() {
        return audioRemark;
    }

    public void setAudioRemark(String audioRemark) {
        this.audioRemark = audioRemark;
    }

    public String getPictureRemark() {
        return pictureRemark;
    }

    public void setPictureRemark(String pictureRemark) {
        this.pictureRemark = pictureRemark;
    }

    public String getIsAssigned() {
        return isAssigned;
    }

    public void setIsAssigned(String isAssigned) {
        this.isAssigned = isAssigned;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getFreightFee() {
        return freightFee;
    }

    public void setFreightFee(String freightFee) {
        this.freightFee = freightFee;
    }

    public String getLoadDateType() {
        return loadDateType;
    }

    /**
     * Falls back to the empty string whenever StringUtils.isNotBlank rejects the stored name, so
     * this getter never hands back a value that check rejects. All the other getters return their
     * field as stored.
     */
    public String getLoadTypeName() {
        return StringUtils.isNotBlank(loadTypeName) ? loadTypeName : "";
    }

    public String getTruckTypeId() {
        return truckTypeId;
    }

    public String getTruckLengthId() {
        return truckLengthId;
    }

    public String getIsFreightFeeManaged() {
        return isFreightFeeManaged;
    }

    public String getAheadFee() {
        return aheadFee;
    }

    public String getIsAheadFeeManaged() {
        return isAheadFeeManaged;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public String getIsDeliveryFeeManaged() {
        return isDeliveryFeeManaged;
    }

    public String getBackFee() {
        return backFee;
    }

    /**
     * Returns the stored value as is, null included. The update bean's getAgencyFee instead
     * substitutes "0" for a blank value.
     */
    public String getAgencyFee() {
        return agencyFee;
    }

    public void setAgencyFee(String agencyFee) {
        this.agencyFee = agencyFee;
    }

    public void setLoadDateType(String loadDateType) {
        this.loadDateType = loadDateType;
    }

    public void setLoadTypeName(String loadTypeName) {
        this.loadTypeName = loadTypeName;
    }

    public void setTruckTypeId(String truckTypeId) {
        this.truckTypeId = truckTypeId;
    }

    public void setTruckLengthId(String truckLengthId) {
        this.truckLengthId = truckLengthId;
    }

    /**
     * Accepts any string; Y and N are the only values named in the field comment.
     */
    public void setIsFreightFeeManaged(String isFreightFeeManaged) {
        this.isFreightFeeManaged = isFreightFeeManaged;
    }

    public void setAheadFee(String aheadFee) {
        this.aheadFee = aheadFee;
    }

    public void setIsAheadFeeManaged(String isAheadFeeManaged) {
        this.isAheadFeeManaged = isAheadFeeManaged;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public void setIsDeliveryFeeManaged(String isDeliveryFeeManaged) {
        this.isDeliveryFeeManaged = isDeliveryFeeManaged;
    }

    /**
     * Stores the amount as given; backFee has no positive-number note and no default.
     */
    public void setBackFee(String backFee) {
        this.backFee = backFee;
    }
}
