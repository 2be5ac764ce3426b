/*
 * Models one item of a frequently used vehicle list as private strings behind plain getters and
 * setters, with no conversion or validation. Coordinates and times stay as received text. toString
 * prints every field except the two icon ones and ends with a newline.
 */
package com.weldelio.shipper.model;

/** 常用车列表Item信息 */
public class UsualVehicleInfo {

	/**
	 * Identifier of the truck in this list; returned exactly as stored by the setter.
	 */
	private String ownerTruckId;
	private String plateNo;
	private String truckType;
	private String truckStatus;
	private String businessLine;
	/**
	 * History count kept as text; parse it before any numeric comparison.
	 */
	private String driverHistoryNum;
	private String driverId;
	private String driverName;
	private String mobile;
	private String location;
	/**
	 * Longitude, latitude and latestTime are stored as the text received; nothing here parses or
	 * range-checks them, so a map or sort must handle null or malformed values.
	 */
	private String longitude;
	private String latitude;
	private String latestTime;
	/**
	 * The icon URL and key can be set like every other field but are the only two that toString
	 * leaves out.
	 */
	private String iconURL;
	private String iconKey;
	
	

	
	
	/**
	 * Plain accessor pair; setting the URL does not touch the key, so update both when the icon
	 * changes.
	 */
	public String getIconURL() {
		return iconURL;
	}

	public void setIconURL(String iconURL) {
		this.iconURL = iconURL;
	}

	public String getIconKey() {
		return iconKey;
	}

	public void setIconKey(String iconKey) {
		this.iconKey = iconKey;
	}

	public String getOwnerTruckId() {
		return ownerTruckId;
	}

	/**
	 * Each setter stores its argument unchanged, null included; no trimming or default is applied.
	 */
	public void setOwnerTruckId(String OwnerTruckId) {
		this.ownerTruckId = OwnerTruckId;
	}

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

	public void setTruckStatus(String TruckStatus) {
		this.truckStatus = TruckStatus;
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

	public String getLatestTime() {
		return latestTime;
	}

	public void setLatestTime(String LatestTime) {
		this.latestTime = LatestTime;
	}

	@Override
	public String toString() {
		// Prints thirteen of the fifteen fields, omitting iconURL and iconKey; the trailing
		// newline makes a logged list of items show one per line.
		return "UsualVehicleInfo [ownerTruckId=" + ownerTruckId + ", plateNo="
				+ plateNo + ", truckType=" + truckType + ", truckStatus="
				+ truckStatus + ", businessLine=" + businessLine
				+ ", driverHistoryNum=" + driverHistoryNum + ", driverId="
				+ driverId + ", driverName=" + driverName + ", mobile="
				+ mobile + ", location=" + location + ", longitude="
				+ longitude + ", latitude=" + latitude + ", latestTime="
				+ latestTime + "]\n";
	}

	
}
