/*
 * Carries the reply to an order query as a BaseResponse whose result holds a list of OrderList
 * entries, each a flat set of string fields about one order's route, goods, truck and fees.
 * Nothing here parses or checks values; each accessor reads or writes its field as is. Both nested
 * types are inner rather than static classes, so creating one needs an enclosing
 * V4_CreditQueryInfoOwnResponse instance.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

import java.util.ArrayList;

/**
 * 我的征信 查询订单
 */
public class V4_CreditQueryInfoOwnResponse extends BaseResponse {

	/**
	 * This field has a getter but no setter, so it stays null unless something outside these
	 * methods fills it, and callers of getResult must handle null.
	 */
	private V4_CreditQueryResult result;

	public V4_CreditQueryResult getResult() {
		return result;
	}

	/**
	 * Nested non-static type that shares its simple name with
	 * com.weldelio.common.model.V4_CreditQueryResult, which V4_CreditQueryResponse uses instead, so
	 * check imports when referring to it.
	 */
	public class V4_CreditQueryResult {
		/**
		 * The getter returns this same list, not a copy, so changes made through the returned list
		 * change this result. The field is null until setOrderList runs or it is filled some other
		 * way.
		 */
		private ArrayList<OrderList> orderList;

		public ArrayList<OrderList> getOrderList() {
			return orderList;
		}

		public void setOrderList(ArrayList<OrderList> orderList) {
			this.orderList = orderList;
		}


	}

	/**
	 * Every field is a String, including fees, weight, volume and flags, so callers must parse or
	 * interpret values themselves. Any value that is never set stays null.
	 */
	public class OrderList {
		private String orderId;
		/**是否全额费用托管*/
		private String isFreightFeeManaged;
		/**代办费*/
		private String agencyFee;
		/**代办费是否托管*/
		private String agencyFeeStatus;
		/***车长*/
		private String truckLength;
		/***车长id*/
		private String truckLengthID;
		/***车型*/
		private String truckType;
		/**
		 * The route endpoints are plain strings, and nothing here ties their format to the truck
		 * or goods fields.
		 */
		private String depart;
		private String destination;
		/**
		 * 货物名称
		 */
		private String goodsName;
		/**
		 * 货物重量
		 */
		private String weight;
		/**
		 * 货物体积
		 */
		private String volume;
		/**
		 * 装货日期
		 */
		private String loadData;
		/**
		 * Like loadData, this is held as raw text, and no date format is enforced here.
		 */
		private String updateTime;
		/**
		 * 信息费
		 */
		private String transportFee;
		/**
		 * 整车、零担
		 */
		private String isTransport;
		/**
		 * These three values are stored and returned unchanged, and nothing in this class compares
		 * or links them.
		 */
		private String preId;
		private String version;
		private String preversion;
		/***车型id*/
		private String truckTypeId;

		public String getTruckTypeId() {
			return truckTypeId;
		}

		public void setTruckTypeId(String truckTypeId) {
			this.truckTypeId = truckTypeId;
		}

		public String getOrderId() {
			return orderId;
		}

		public void setOrderId(String orderId) {
			this.orderId = orderId;
		}

		public String getIsFreightFeeManaged() {
			return isFreightFeeManaged;
		}

		public void setIsFreightFeeManaged(String isFreightFeeManaged) {
			this.isFreightFeeManaged = isFreightFeeManaged;
		}

		public String getAgencyFee() {
			return agencyFee;
		}

		public void setAgencyFee(String agencyFee) {
			this.agencyFee = agencyFee;
		}

		public String getAgencyFeeStatus() {
			return agencyFeeStatus;
		}

		public void setAgencyFeeStatus(String agencyFeeStatus) {
			this.agencyFeeStatus = agencyFeeStatus;
		}

		public String getTruckLength() {
			return truckLength;
		}

		public void setTruckLength(String truckLength) {
			this.truckLength = truckLength;
		}

		public String getTruckLengthID() {
			return truckLengthID;
		}

		public void setTruckLengthID(String truckLengthID) {
			this.truckLengthID = truckLengthID;
		}

		public String getTruckType() {
			return truckType;
		}

		public void setTruckType(String truckType) {
			this.truckType = truckType;
		}

		public String getDepart() {
			return depart;
		}

		public void setDepart(String depart) {
			this.depart = depart;
		}

		public String getDestination() {
			return destination;
		}

		public void setDestination(String destination) {
			this.destination = destination;
		}

		public String getGoodsName() {
			return goodsName;
		}

		public void setGoodsName(String goodsName) {
			this.goodsName = goodsName;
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

		public String getLoadData() {
			return loadData;
		}

		public void setLoadData(String loadData) {
			this.loadData = loadData;
		}

		public String getUpdateTime() {
			return updateTime;
		}

		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}

		public String getIsTransport() {
			return isTransport;
		}

		public void setIsTransport(String isTransport) {
			this.isTransport = isTransport;
		}

		public String getTransportFee() {
			return transportFee;
		}

		public void setTransportFee(String transportFee) {
			this.transportFee = transportFee;
		}

		public String getPreId() {
			return preId;
		}

		public void setPreId(String preId) {
			this.preId = preId;
		}

		public String getVersion() {
			return version;
		}

		public void setVersion(String version) {
			this.version = version;
		}

		public String getPreversion() {
			return preversion;
		}

		public void setPreversion(String preversion) {
			this.preversion = preversion;
		}
	}
}
