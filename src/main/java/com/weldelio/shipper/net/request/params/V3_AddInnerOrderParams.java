/*
 * Holds the values for an order-creation request sent under the command name
 * orderCommand.addInnerOrderInfo. The no-argument constructor sets that name through
 * setDestination from CommonParams. The order's own values live in the nested Parameter object;
 * callers get it with getParameter and fill it through its setters. Every value is a string, and
 * none is validated or converted here, so the format of coordinates, dates, amounts and flags is
 * left to the caller. Calling setParameter swaps out all of those values at once.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

public class V3_AddInnerOrderParams extends CommonParams
{
	
	/**
	 * The base class is built first, and the command name is applied on top of it.
	 */
	public V3_AddInnerOrderParams() {
		super();
		setDestination("orderCommand.addInnerOrderInfo");
	}

	/**
	 * Starts as an empty Parameter with every field null, so getParameter returns a usable object
	 * unless setParameter was later given null.
	 */
	private Parameter parameter = new Parameter();
	
	/**
	 * Each instance holds a reference to its enclosing request; code outside this class needs
	 * request.new Parameter() to build a fresh one for setParameter.
	 */
	public class Parameter
	{
		private String payStyle;
		/**
		 * The departure point is a city id, an address detail and longitude/latitude strings; the
		 * destination fields below use the same set.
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
		 * The distance is stored exactly as passed, with no numeric check.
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
		 * The truck choice and cargo description are plain strings; weight and volume are not
		 * parsed, so any numeric handling happens outside this class.
		 */
		private String truckId;
		private String loadType;
		private String packingStyle;
		private String weight;
		private String volume;
		/**
		 * Each of the three remark kinds (text, audio and picture) is a single string value.
		 */
		private String textRemark;
		private String audioRemark;
		private String pictureRemark;
		/**
		 * Nothing here ties driverId to isAssigned; either can be set without the other.
		 */
		private String isAssigned;
		private String driverId;
		/**
		 * Unlike V3_AddOuterOrderParamsParameter, this class carries no agency, ahead, delivery or
		 * back fee fields, and no managed flags.
		 */
		private String freightFee;
		private String driverTruckId;// 重新发布订单时，指派的车辆

		/**
		 * The GPS report block is set separately from the departure and destination points, and
		 * none of its values is derived from them.
		 */
		private String gpsAddressCityId;//GPS上报地址的城市ID
		private String gpsLongitude;//GPS上报的经度
		private String gpsLatitude;//GPS上报的纬度
		private String gpsDetail;//GPS上报的地址
		private String gpsRemark;//GPS上报说明
		/**
		 * Nothing in this class links goodsName to isCarpool; both setters accept any value.
		 */
		private String isCarpool;//是否拼货 0 否 1 是
		private String goodsName;//货物名称 ，拼货才有
		private String category;//货物类型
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
		public String getTruckId() {
			return truckId;
		}
		public void setTruckId(String truckId) {
			this.truckId = truckId;
		}
		public String getLoadType() {
			return loadType;
		}
		public void setLoadType(String loadType) {
			this.loadType = loadType;
		}
		public String getPackingStyle() {
			return packingStyle;
		}
		public void setPackingStyle(String packingStyle) {
			this.packingStyle = packingStyle;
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
		/**
		 * Joins the fields into one bracketed name=value list; a null field prints as the text
		 * null.
		 */
		@Override
		public String toString() {
			return "Parameter [payStyle=" + payStyle + ", departCityId="
					+ departCityId + ", departDetail=" + departDetail
					+ ", departLng=" + departLng + ", departLat=" + departLat
					+ ", destinationCityId=" + destinationCityId
					+ ", destinationDetail=" + destinationDetail
					+ ", destinationLng=" + destinationLng
					+ ", destinationLat=" + destinationLat + ", distance="
					+ distance + ", sender=" + sender + ", senderMobile="
					+ senderMobile + ", loadDate=" + loadDate + ", receiver="
					+ receiver + ", receiverMobile=" + receiverMobile
					+ ", truckId=" + truckId + ", loadType=" + loadType
					+ ", packingStyle=" + packingStyle + ", weight=" + weight
					+ ", volume=" + volume + ", textRemark=" + textRemark
					+ ", audioRemark=" + audioRemark + ", pictureRemark="
					+ pictureRemark + ", isAssigned=" + isAssigned
					+ ", driverId=" + driverId + ", freightFee=" + freightFee
					+ ", driverTruckId=" + driverTruckId
					+ ", gpsAddressCityId=" + gpsAddressCityId
					+ ", gpsLongitude=" + gpsLongitude + ", gpsLatitude="
					+ gpsLatitude + ", gpsDetail=" + gpsDetail
					+ ", gpsRemark=" + gpsRemark + ", isCarpool=" + isCarpool
					+ ", goodsName=" + goodsName + "]";
		}
		
	}

	/**
	 * Returns the live Parameter, not a copy, so setters called on it change this request
	 * directly.
	 */
	public Parameter getParameter() {
		return parameter;
	}

	/**
	 * Replaces the whole Parameter; a null argument is stored as is, and getParameter then returns
	 * null.
	 */
	public void setParameter(Parameter parameter) {
		this.parameter = parameter;
	}

}
