/*
 * Holds the map marker data for one truck: its id, a familiar-truck flag, coordinates and truck
 * type id, all as strings. Instances are built either through the five-argument constructor or
 * empty and then filled through setters.
 */
package com.weldelio.shipper.model;

public class AroundTrucksMapData {
	private String driverTruckId;
	/**
	 * A String flag; its allowed values are not checked here.
	 */
	private String isFamiliarTruck;
	private String longitude;
	private String latitude;
	private String truckTypeId;
	
	

	public String getDriverTruckId() {
		return driverTruckId;
	}

	public void setDriverTruckId(String driverTruckId) {
		this.driverTruckId = driverTruckId;
	}

	public String getIsFamiliarTruck() {
		return isFamiliarTruck;
	}

	public void setIsFamiliarTruck(String isFamiliarTruck) {
		this.isFamiliarTruck = isFamiliarTruck;
	}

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


	public String getTruckTypeId() {
		return truckTypeId;
	}

	public void setTruckTypeId(String truckTypeId) {
		this.truckTypeId = truckTypeId;
	}

	/**
	 * Arguments are assigned in declaration order. Longitude comes before latitude, so swapping
	 * them at a call site silently moves the marker.
	 */
	public AroundTrucksMapData(String driverTruckId, String isFamiliarTruck,
			String longitude, String latitude, String truckTypeId) {
		this.driverTruckId = driverTruckId;
		this.isFamiliarTruck = isFamiliarTruck;
		this.longitude = longitude;
		this.latitude = latitude;
		this.truckTypeId = truckTypeId;
	}

	/**
	 * Leaves every field null until the setters are called.
	 */
	public AroundTrucksMapData() {
	}

	@Override
	public String toString() {
		return "AroundTrucksMapData [driverTruckId=" + driverTruckId
				+ ", isFamiliarTruck=" + isFamiliarTruck + ", longitude="
				+ longitude + ", latitude=" + latitude + ", truckTypeId="
				+ truckTypeId + "]";
	}
	
	
	
}
