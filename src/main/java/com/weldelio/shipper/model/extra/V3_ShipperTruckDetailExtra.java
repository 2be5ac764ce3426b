/*
 * Carries a truck id, two city ids, start and end site city ids and names, an optional order id,
 * two coordinate pairs and an inner flag. The longer constructor fills all of these and forces
 * isBiddOrRush to false. The shorter one takes isBiddOrRush from the caller and leaves orderId and
 * isInner null and the four coordinate strings at their empty defaults. Every field also has a
 * public setter, so any value can change after construction, and no method checks or normalizes
 * its input.
 */
package com.weldelio.shipper.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;

/**
 * 说明：货主详情需要的参数
 */
public class V3_ShipperTruckDetailExtra  extends BaseExtra {
	
	private String driverTruckId;
	/**
	 * Both constructors overwrite this empty initializer with their argument, so passing null
	 * leaves the field null. The same applies to secondCityid_.
	 */
	private String secondCityid = "";
	private String secondCityid_ = "";
	private String startSiteCityId;
	private String endSiteCityId;
	private String fullnameS;
	private String fullnameE;
	/**
	 * Package-private, so same-package code can set it without going through setBiddOrRush.
	 */
	boolean isBiddOrRush;
	private String orderId;
	
	/**
	 * Empty by default. Only the longer constructor and the setters replace it, and the same is
	 * true for Lat, Lng_ and Lat_.
	 */
	private String  Lng = "";
	private String  Lat = "";
	private String  Lng_ = "";
	private String  Lat_ = "";
	
	/**
	 * Held as a string, and null unless the longer constructor or setIsInner supplies it.
	 */
	private String isInner;
	public String getLng() {
		return Lng;
	}

	public void setLng(String lng) {
		Lng = lng;
	}

	public String getLat() {
		return Lat;
	}

	public void setLat(String lat) {
		Lat = lat;
	}

	public String getLng_() {
		return Lng_;
	}

	public void setLng_(String lng_) {
		Lng_ = lng_;
	}

	public String getLat_() {
		return Lat_;
	}

	public void setLat_(String lat_) {
		Lat_ = lat_;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public boolean isBiddOrRush() {
		return isBiddOrRush;
	}

	public void setBiddOrRush(boolean isBiddOrRush) {
		this.isBiddOrRush = isBiddOrRush;
	}

	public String getStartSiteCityId() {
		return startSiteCityId;
	}

	public void setStartSiteCityId(String startSiteCityId) {
		this.startSiteCityId = startSiteCityId;
	}

	public String getEndSiteCityId() {
		return endSiteCityId;
	}

	public void setEndSiteCityId(String endSiteCityId) {
		this.endSiteCityId = endSiteCityId;
	}

	public String getFullnameS() {
		return fullnameS;
	}

	public void setFullnameS(String fullnameS) {
		this.fullnameS = fullnameS;
	}

	public String getFullnameE() {
		return fullnameE;
	}

	public void setFullnameE(String fullnameE) {
		this.fullnameE = fullnameE;
	}

	public String getDriverTruckId() {
		return driverTruckId;
	}

	public void setDriverTruckId(String driverTruckId) {
		this.driverTruckId = driverTruckId;
	}

	public String getSecondCityid() {
		return secondCityid;
	}

	public void setSecondCityid(String secondCityid) {
		this.secondCityid = secondCityid;
	}

	public String getSecondCityid_() {
		return secondCityid_;
	}

	public void setSecondCityid_(String secondCityid_) {
		this.secondCityid_ = secondCityid_;
	}

	public String getIsInner() {
		return isInner;
	}

	public void setIsInner(String isInner) {
		this.isInner = isInner;
	}

	/**
	 * 带订单号与坐标，isBiddOrRush固定为false
	 */
	public V3_ShipperTruckDetailExtra(String driverTruckId,

			String secondCityid, String secondCityid_,
			String startSiteCityId,String endSiteCityId,String fullnameS,String fullnameE, String orderId
			, String Lng, String Lat, String Lng_, String Lat_, String isInner) {
		super();

		// There are no blank checks or fallback values here. Every argument, null included, is
		// stored exactly as given.
		this.driverTruckId=driverTruckId;
		this.secondCityid = secondCityid;
		this.secondCityid_ = secondCityid_;
		this.startSiteCityId = startSiteCityId;
		this.endSiteCityId = endSiteCityId;
		this.fullnameS = fullnameS;
		this.fullnameE = fullnameE;
        this.orderId = orderId;
        isBiddOrRush = false;
        // The parameters shadow these fields, so the this. prefix is what stores them. Without it,
        // each field would keep its empty default.
        this.Lng = Lng;
        this.Lat = Lat;
        this.Lng_ = Lng_;
        this.Lat_ = Lat_;
        this.isInner = isInner;
	}

	/**
	 * 由调用方指定isBiddOrRush
	 */
	public V3_ShipperTruckDetailExtra(String driverTruckId,

									  String secondCityid, String secondCityid_,
									  String startSiteCityId,String endSiteCityId,String fullnameS,String fullnameE, boolean isBiddOrRush) {
		super();

		this.driverTruckId=driverTruckId;
		this.secondCityid = secondCityid;
		this.secondCityid_ = secondCityid_;
		this.startSiteCityId = startSiteCityId;
		this.endSiteCityId = endSiteCityId;
		this.fullnameS = fullnameS;
		this.fullnameE = fullnameE;
		// The caller's choice is kept as given. orderId, isInner and the coordinates keep their
		// defaults because this constructor never assigns them.
		this.isBiddOrRush = isBiddOrRush;
	}

}
