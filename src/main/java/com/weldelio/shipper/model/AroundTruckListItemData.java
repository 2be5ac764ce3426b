/*
 * Holds one truck near the shipper for a list: driver identity and contact, icon, plate, vehicle
 * type and status, position and last update time. Every getter returns its field as stored, and
 * every setter overwrites it with no checks or conversion. Coordinates, counts and times are
 * therefore kept as text, and callers must parse them themselves.
 */
package com.weldelio.shipper.model;

public class AroundTruckListItemData {
	private String driverHistoryNum;
	private String businessLine;
	private String driverId;
	private String driverName;
	private String iconURL;
	private String iconKey;
	/**
	 * Kept as a String, not a boolean; nothing here limits which values it may hold.
	 */
	private String isMyTruck;
	private String plateNo;
	private String driverTruckInfoId;
	/**
	 * No format is enforced on this time; it is stored and returned exactly as given.
	 */
	private String latestTime;
	/**
	 * All fields stay null until set, since the class declares no constructor that fills them.
	 */
	private String location;//当前位置
	private String mobile;//司机电话
	private String truckStatus;//车辆状态
	/**
	 * Latitude and longitude are separate strings; neither is checked, so a caller can set one
	 * without the other.
	 */
	private String latitude;
	private String longitude;
	private String truckType;// 车辆类型

	public String getPlateNo() {
		return plateNo;
	}

	public void setPlateNo(String PlateNo) {
		this.plateNo = PlateNo;
	}

	public String getTruckType() {
		return truckType;
	}

	public void setTruckType(String TruckType) {
		this.truckType = TruckType;
	}

	public String getTruckStatus() {
		return truckStatus;
	}

	/**
	 * Stores the argument unchanged, including null.
	 */
	public void setTruckStatus(String TruckStatusus) {
		this.truckStatus = TruckStatusus;
	}

	public String getBusinessLine() {
		return businessLine;
	}

	public void setBusinessLine(String BusinessLine) {
		this.businessLine = BusinessLine;
	}

	public String getDriverHistoryNum() {
		return driverHistoryNum;
	}

	public void setDriverHistoryNum(String DriverHistoryNum) {
		this.driverHistoryNum = DriverHistoryNum;
	}

	public String getDriverId() {
		return driverId;
	}

	public void setDriverId(String DriverId) {
		this.driverId = DriverId;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String DriverName) {
		this.driverName = DriverName;
	}

	public String getIconURL() {
		return iconURL;
	}

	public void setIconURL(String IconURL) {
		this.iconURL = IconURL;
	}

	public String getIconKey() {
		return iconKey;
	}

	public void setIconKey(String IconKey) {
		this.iconKey = IconKey;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String Mobile) {
		this.mobile = Mobile;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String Location) {
		this.location = Location;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String Longitude) {
		this.longitude = Longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String Latitude) {
		this.latitude = Latitude;
	}

	public String getIsMyTruck() {
		return isMyTruck;
	}

	public void setIsMyTruck(String IsMyTruck) {
		this.isMyTruck = IsMyTruck;
	}

	public String getDriverTruckInfoId() {
		return driverTruckInfoId;
	}

	public void setDriverTruckInfoId(String DriverTruckInfoId) {
		this.driverTruckInfoId = DriverTruckInfoId;
	}

	public String getLatestTime() {
		return latestTime;
	}

	public void setLatestTime(String LatestTime) {
		this.latestTime = LatestTime;
	}
}
