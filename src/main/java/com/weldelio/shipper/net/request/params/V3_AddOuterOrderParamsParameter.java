/*
 * Carries the values of an outer-order request as a standalone serializable bean. These are route
 * points, contacts, truck and cargo details, remarks, several fees with their managed flags, a GPS
 * report block and carpool data. V3_AddOuterOrderParams holds one instance, created empty, and
 * callers fill it through the setters. Every field is a string kept exactly as passed, with no
 * parsing, defaults or cross-field checks, so an unset field stays null. As a top-level class, it
 * can be built and serialized without an enclosing request.
 */
package com.weldelio.shipper.net.request.params;

import java.io.Serializable;

public class V3_AddOuterOrderParamsParameter implements Serializable
{
	/**
	 * The fixed id stops Java serialization from deriving one from the class shape. Adding fields
	 * therefore keeps the id, and older streams still load, with the new fields left null.
	 */
	private static final long serialVersionUID = 1L;
	private String payStyle;
	/**
	 * The departure point is a city id, an address detail and longitude/latitude strings; the
	 * destination fields below mirror it.
	 */
	private String departCityId;
	private String departDetail;
	private String departLng;
	private String departLat;
	private String destinationCityId;
	private String destinationDetail;
	private String destinationLng;
	private String destinationLat;
	/**
	 * The distance is kept as a string with no numeric check.
	 */
	private String distance;
	/**
	 * The contact names and mobile numbers for both ends are stored unchecked.
	 */
	private String sender;
	private String senderMobile;
	private String loadDate;
	private String receiver;
	private String receiverMobile;
	/**
	 * The truck and cargo fields are plain strings; weight and volume are not parsed, so any
	 * numeric handling happens outside this class.
	 */
	private String truckId;
	private String loadType;
	private String packingStyle;
	private String weight;
	private String volume;
	/**
	 * Each of the three remark kinds (text, audio and picture) is a single string.
	 */
	private String textRemark;
	private String audioRemark;
	private String pictureRemark;
	/**
	 * agencyFee sits among the general fields; the other fees and their managed flags follow
	 * below.
	 */
	private String agencyFee;
	/**
	 * Nothing here ties driverId to isAssigned; either can be set alone.
	 */
	private String isAssigned;
	private String driverId;
	private String freightFee;

	/**
	 * Each extra fee has its own string amount. The ahead and delivery fees each come with an
	 * is...Managed flag, while backFee has none. The flags are independent strings, and nothing
	 * here checks that a flag matches its fee.
	 */
	private String aheadFee;
	private String isAheadFeeManaged;
	private String deliveryFee;
	private String isDeliveryFeeManaged;
	private String backFee;
	
	/**
	 * This is a separate field from truckId, and both can be set on the same request.
	 */
	private String driverTruckId;// 重新发布订单时，指派的车辆
	private String isFreightFeeManaged;// 运费是否经过中介费管理

	/**
	 * The GPS report block is set separately from the departure and destination points, and
	 * nothing derives one from the other.
	 */
	private String gpsAddressCityId;//GPS上报地址的城市ID
	private String gpsLongitude;//GPS上报的经度
	private String gpsLatitude;//GPS上报的纬度
	private String gpsDetail;//GPS上报的地址
	private String gpsRemark;//GPS上报说明

	/**
	 * No check links goodsName to isCarpool; either can be set without the other.
	 */
	private String isCarpool;//是否拼货 0 否 1 是
	private String goodsName;//货物名称 ，拼货才有
	private String category;//货物类型
	
	/**
	 * The accessors only read and write their field, with no side effects, so the order of setter
	 * calls does not matter.
	 */
	public String getDriverTruckId() {
		return driverTruckId;
	}
	public void setDriverTruckId(String driverTruckId) {
		this.driverTruckId = driverTruckId;
	}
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
	public void setCategory(String category) {
		this.category = category;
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
	public String getPayStyle()
	{
		return payStyle;
	}
	public void setPayStyle(String payStyle)
	{
		this.payStyle = payStyle;
	}
	public String getDepartCityId()
	{
		return departCityId;
	}
	public void setDepartCityId(String departCityId)
	{
		this.departCityId = departCityId;
	}
	public String getDepartDetail()
	{
		return departDetail;
	}
	public void setDepartDetail(String departDetail)
	{
		this.departDetail = departDetail;
	}
	public String getDepartLng()
	{
		return departLng;
	}
	public void setDepartLng(String departLng)
	{
		this.departLng = departLng;
	}
	public String getDepartLat()
	{
		return departLat;
	}
	public void setDepartLat(String departLat)
	{
		this.departLat = departLat;
	}
	public String getDestinationCityId()
	{
		return destinationCityId;
	}
	public void setDestinationCityId(String destinationCityId)
	{
		this.destinationCityId = destinationCityId;
	}
	public String getDestinationDetail()
	{
		return destinationDetail;
	}
	public void setDestinationDetail(String destinationDetail)
	{
		this.destinationDetail = destinationDetail;
	}
	public String getDestinationLng()
	{
		return destinationLng;
	}
	public void setDestinationLng(String destinationLng)
	{
		this.destinationLng = destinationLng;
	}
	public String getDestinationLat()
	{
		return destinationLat;
	}
	public void setDestinationLat(String destinationLat)
	{
		this.destinationLat = destinationLat;
	}
	public String getDistance()
	{
		return distance;
	}
	public void setDistance(String distance)
	{
		this.distance = distance;
	}
	public String getSender()
	{
		return sender;
	}
	public void setSender(String sender)
	{
		this.sender = sender;
	}
	public String getSenderMobile()
	{
		return senderMobile;
	}
	public void setSenderMobile(String senderMobile)
	{
		this.senderMobile = senderMobile;
	}
	public String getLoadDate()
	{
		return loadDate;
	}
	public void setLoadDate(String loadDate)
	{
		this.loadDate = loadDate;
	}
	public String getReceiver()
	{
		return receiver;
	}
	public void setReceiver(String receiver)
	{
		this.receiver = receiver;
	}
	public String getReceiverMobile()
	{
		return receiverMobile;
	}
	public void setReceiverMobile(String receiverMobile)
	{
		this.receiverMobile = receiverMobile;
	}
	public String getTruckId()
	{
		return truckId;
	}
	public void setTruckId(String truckId)
	{
		this.truckId = truckId;
	}
	public String getLoadType()
	{
		return loadType;
	}
	public void setLoadType(String loadType)
	{
		this.loadType = loadType;
	}
	public String getPackingStyle()
	{
		return packingStyle;
	}
	public void setPackingStyle(String packingStyle)
	{
		this.packingStyle = packingStyle;
	}
	public String getWeight()
	{
		return weight;
	}
	public void setWeight(String weight)
	{
		this.weight = weight;
	}
	public String getVolume()
	{
		return volume;
	}
	public void setVolume(String volume)
	{
		this.volume = volume;
	}
	public String getTextRemark()
	{
		return textRemark;
	}
	public void setTextRemark(String textRemark)
	{
		this.textRemark = textRemark;
	}
	public String getAudioRemark()
	{
		return audioRemark;
	}
	public void setAudioRemark(String audioRemark)
	{
		this.audioRemark = audioRemark;
	}
	public String getPictureRemark()
	{
		return pictureRemark;
	}
	public void setPictureRemark(String pictureRemark)
	{
		this.pictureRemark = pictureRemark;
	}
	public String getIsAssigned()
	{
		return isAssigned;
	}
	public void setIsAssigned(String isAssigned)
	{
		this.isAssigned = isAssigned;
	}
	public String getDriverId()
	{
		return driverId;
	}
	public void setDriverId(String driverId)
	{
		this.driverId = driverId;
	}
	/**
	 * The fee values pass through unchanged, so the format and rounding of amounts are up to the
	 * caller.
	 */
	public String getAgencyFee() {
		return agencyFee;
	}
	public void setAgencyFee(String agencyFee) {
		this.agencyFee = agencyFee;
	}
	public String getIsFreightFeeManaged() {
		return isFreightFeeManaged;
	}
	public void setIsFreightFeeManaged(String isFreightFeeManaged) {
		this.isFreightFeeManaged = isFreightFeeManaged;
	}
	public String getFreightFee() {
		return freightFee;
	}
	public void setFreightFee(String freightFee) {
		this.freightFee = freightFee;
	}
	public String getAheadFee() {
		return aheadFee;
	}
	public void setAheadFee(String aheadFee) {
		this.aheadFee = aheadFee;
	}
	public String getIsAheadFeeManaged() {
		return isAheadFeeManaged;
	}
	public void setIsAheadFeeManaged(String isAheadFeeManaged) {
		this.isAheadFeeManaged = isAheadFeeManaged;
	}
	public String getDeliveryFee() {
		return deliveryFee;
	}
	public void setDeliveryFee(String deliveryFee) {
		this.deliveryFee = deliveryFee;
	}
	public String getIsDeliveryFeeManaged() {
		return isDeliveryFeeManaged;
	}
	public void setIsDeliveryFeeManaged(String isDeliveryFeeManaged) {
		this.isDeliveryFeeManaged = isDeliveryFeeManaged;
	}
	public String getBackFee() {
		return backFee;
	}
	public void setBackFee(String backFee) {
		this.backFee = backFee;
	}
	/**
	 * Joins the fields into one bracketed name=value list; a null field appears as the text null.
	 */
	@Override
	public String toString() {
		return "V3_AddOuterOrderParamsParameter [payStyle=" + payStyle
				+ ", departCityId=" + departCityId + ", departDetail="
				+ departDetail + ", departLng=" + departLng + ", departLat="
				+ departLat + ", destinationCityId=" + destinationCityId
				+ ", destinationDetail=" + destinationDetail
				+ ", destinationLng=" + destinationLng + ", destinationLat="
				+ destinationLat + ", distance=" + distance + ", sender="
				+ sender + ", senderMobile=" + senderMobile + ", loadDate="
				+ loadDate + ", receiver=" + receiver + ", receiverMobile="
				+ receiverMobile + ", truckId=" + truckId + ", loadType="
				+ loadType + ", packingStyle=" + packingStyle + ", weight="
				+ weight + ", volume=" + volume + ", textRemark=" + textRemark
				+ ", audioRemark=" + audioRemark + ", pictureRemark="
				+ pictureRemark + ", agencyFee=" + agencyFee + ", isAssigned="
				+ isAssigned + ", driverId=" + driverId + ", freightFee="
				+ freightFee + ", aheadFee=" + aheadFee
				+ ", isAheadFeeManaged=" + isAheadFeeManaged + ", deliveryFee="
				+ deliveryFee + ", isDeliveryFeeManaged=" + isDeliveryFeeManaged
				+ ", backFee=" + backFee + ", driverTruckId=" + driverTruckId
				+ ", isFreightFeeManaged=" + isFreightFeeManaged
				+ ", gpsAddressCityId=" + gpsAddressCityId + ", gpsLongitude="
				+ gpsLongitude + ", gpsLatitude=" + gpsLatitude
				+ ", gpsDetail=" + gpsDetail + ", gpsRemark=" + gpsRemark
				+ ", isCarpool=" + isCarpool + ", goodsName=" + goodsName + "]";
	}
	
	
}
