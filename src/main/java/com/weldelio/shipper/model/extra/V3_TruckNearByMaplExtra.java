/*
 * Carries the inputs for a nearby-truck view in one of two modes, marked by isloacl. The longer
 * constructor stores query criteria (coordinates, city id and name, truck type and length,
 * destination, map level and count) and sets isloacl to false. The shorter one stores a ready list
 * of GetNearbyMapList entries with its count, sets isloacl to true and leaves every criterion
 * null. Reading isloacl() first shows which group of fields is filled.
 */
package com.weldelio.shipper.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;
import com.weldelio.shipper.model.GetNearbyMapList;

import java.util.ArrayList;

/**
 * 查看附近车辆的Extra类
 * 设置内容：
 * 1.longitude：经度；
 * 2.latitude：纬度；
 * 3.cityId：城市代码
 * 4.truckTypeId：车辆类型代码
 * 5.destinationCityId：目的地
 * 6.baiduMapLevel：baiduMapLevel
 * 7.getNearbyMapList：附近车辆列表
 * 8.isloacl:是否直接传入了附近车辆列表
 * 9.count:车辆总数
 */
public class V3_TruckNearByMaplExtra extends BaseExtra {
	private String longitude;
	private String latitude;
	private String cityId;
	private String truckTypeId;
	private String truckLengthId;
	private String destinationCityId;
	private String baiduMapLevel;
	private boolean isloacl;
	private ArrayList<GetNearbyMapList> getNearbyMapList;
	/**
	 * Kept as text and set by both constructors, so it is the only value filled in either mode.
	 */
	private String count;//车辆总数
	private String cityName;
	/**
	 * The arguments come in the order longitude, cityId, latitude, not longitude then latitude.
	 * All three are Strings, so swapped arguments still compile.
	 */
	public V3_TruckNearByMaplExtra(
			String longitude, String cityId, String latitude,
			String truckTypeId,String truckLengthId, String destinationCityId, String baiduMapLevel,String count,String cityName) {
		super();
		this.longitude = longitude;
		this.cityId = cityId;
		this.latitude = latitude;
		this.truckTypeId = truckTypeId;
		this.truckLengthId = truckLengthId;
		this.destinationCityId = destinationCityId;
		this.baiduMapLevel = baiduMapLevel;
		this.count = count;
		this.isloacl=false;
		this.cityName=cityName;
	}

	/**
	 * Assigns no criterion field, so cityName, truckLengthId and the coordinates stay null. The
	 * list reference is stored as is, so later changes to the caller's list show through
	 * getGetNearbyMapList.
	 */
	public V3_TruckNearByMaplExtra(ArrayList<GetNearbyMapList> getNearbyMapList,String count) {
		this.isloacl=true;
		this.getNearbyMapList = getNearbyMapList;
		this.count = count;
	}


	public String getCityName() {
		return cityName;
	}

	public String getTruckLengthId() {
		return truckLengthId;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getCityId() {
		return cityId;
	}

	public String getTruckTypeId() {
		return truckTypeId;
	}

	public String getDestinationCityId() {
		return destinationCityId;
	}

	public String getBaiduMapLevel() {
		return baiduMapLevel;
	}

	public boolean isloacl() {
		return isloacl;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public void setTruckTypeId(String truckTypeId) {
		this.truckTypeId = truckTypeId;
	}

	public void setDestinationCityId(String destinationCityId) {
		this.destinationCityId = destinationCityId;
	}

	public void setBaiduMapLevel(String baiduMapLevel) {
		this.baiduMapLevel = baiduMapLevel;
	}

	/**
	 * Changes only the mode flag. It neither fills nor clears the list or the query fields, so the
	 * flag can stop matching the data that is actually held.
	 */
	public void setIsloacl(boolean isloacl) {
		this.isloacl = isloacl;
	}

	public ArrayList<GetNearbyMapList> getGetNearbyMapList() {
		return getNearbyMapList;
	}

	public String getCount() {
		return count;
	}


	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
}
