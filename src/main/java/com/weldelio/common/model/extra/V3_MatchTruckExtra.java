/*
 * Carries departure and destination data for truck matching: city ids, second-level city ids, full
 * names, two pairs of longitude and latitude strings, an order id and an isInner string. One
 * twelve-argument constructor sets every field, and each field has a plain getter and setter.
 */
package com.weldelio.common.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;

public class V3_MatchTruckExtra extends BaseExtra {
	/**
	 * These empty-string initializers never survive construction, because the only constructor
	 * overwrites them; a null argument is stored as null.
	 */
	private String startCityID = "";
	private String secondCityid = "";//出发地二级id
	private String endCityID = "";
	private String secondCityid_ = "";//目的地二级id
	private String Lng = "";
	private String Lat = "";
	private String Lng_ = "";
	private String Lat_ = "";
	private String fullnameS;
	private String fullnameE;
	private String orderId;
	private String isInner;


	/**
	 * All arguments are positional Strings, so swapped values compile silently; fullnameS and
	 * fullnameE come before the coordinates here, unlike the field order, and Lng precedes Lat in
	 * each pair.
	 */
	public V3_MatchTruckExtra(String startCityID, String secondCityid, String endCityID,
			String secondCityid_, String fullnameS, String fullnameE,String Lng,String Lat,String Lng_,String Lat_,String orderId,String isInner) {
		this.startCityID = startCityID;
		this.secondCityid = secondCityid;
		this.endCityID = endCityID;
		this.secondCityid_ = secondCityid_;
		this.fullnameS = fullnameS;
		this.fullnameE = fullnameE;
		this.Lng = Lng;
		this.Lat = Lat;
		this.Lng_ = Lng_;
		this.Lat_ = Lat_;
		this.orderId = orderId;
		this.isInner = isInner;
	}

	public String getStartCityID() {
		return startCityID;
	}

	public void setStartCityID(String startCityID) {
		this.startCityID = startCityID;
	}

	public String getSecondCityid() {
		return secondCityid;
	}

	public void setSecondCityid(String secondCityid) {
		this.secondCityid = secondCityid;
	}

	public String getEndCityID() {
		return endCityID;
	}

	public void setEndCityID(String endCityID) {
		this.endCityID = endCityID;
	}

	public String getSecondCityid_() {
		return secondCityid_;
	}

	public void setSecondCityid_(String secondCityid_) {
		this.secondCityid_ = secondCityid_;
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

	public String getLng() {
		return Lng;
	}

	/**
	 * Assigns the field directly; the lowercase parameter name differs from the field, so no this
	 * prefix is needed.
	 */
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

	public String getIsInner() {
		return isInner;
	}

	public void setIsInner(String isInner) {
		this.isInner = isInner;
	}
}
