/*
 * Holds the app's last known location: Baidu coordinates, province, city id and name, district,
 * address and fix time. setBDLocation fills every field from a BDLocation and strips
 * administrative characters from the province and city names. It also writes the names,
 * coordinates and address to CPersisData. On a no-argument instance, until setBDLocation runs,
 * cityId and cityName keep their initial values and the other fields are zero or null.
 */
package com.weldelio.common.model;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.utils.LocationUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.TimeUtils;

/**
 * App定位详情，在App全局使用
 */
public class LocDetail {

	private double lat; // 百度纬度
	private double lng; // 百度经度

	private String provinceName; // 省份名
	private String cityId = "289"; // 所在城市ID(默认上海)
	private String cityName = "上海"; // 所在城市名
	private String districtName; // 所在区县名称
	private String address; // 所在详细地址
	private long time; // 定位时间

	public LocDetail() {
	}

	public LocDetail(BDLocation bdLocation) {
		setBDLocation(bdLocation);
	}

	/**
	 * A null province or city from BDLocation is stored as null.
	 */
	public void setBDLocation(BDLocation bdLocation) {

		lat = bdLocation.getLatitude();
		lng = bdLocation.getLongitude();
		// Overwrites the default cityId with the city code from the BDLocation.
		cityId = bdLocation.getCityCode();
		provinceName = bdLocation.getProvince();
		if (provinceName != null) {
			// Removes every 省 and 市 character, not only a suffix; for example "上海市" becomes "上海".
			provinceName = provinceName.replaceAll("省", "");
			provinceName = provinceName.replaceAll("市", "");
		}
		cityName = bdLocation.getCity();
		if (cityName != null) {
			cityName = cityName.replaceAll("市", "");
		}
		districtName = bdLocation.getDistrict();
		address = bdLocation.getAddrStr();
		time = TimeUtils.getMillis(bdLocation.getTime(), "yyyy-MM-dd HH:mm:ss", true);

		// Persisting runs after the stripping, so CPersisData receives the shortened names. The
		// coordinates are stored as text.
		CPersisData.setSSCityName(cityName);
		CPersisData.setSSDistrictName(districtName);
		CPersisData.setSSLatName(lat + "");
		CPersisData.setSSLngName(lng + "");
		CPersisData.setSSprovinceName(provinceName);
		CPersisData.setSSAddressName(address);
	}

	public double getLat() {
		return lat;
	}

	public double getLng() {
		return lng;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public String getCityId() {
		Logger.i("oye", "cityId" + cityId);
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public String getDistrictName() {
		return districtName;
	}

	public String getAddress() {
		return address;
	}

	public long getTime() {
		return time;
	}

	public LatLng getLatLng() {
		// Returns null when LocationUtils.validateLatLng rejects the pair, so callers must handle
		// null.
		return LocationUtils.validateLatLng(lat, lng) ? new LatLng(lat, lng) : null;
	}

	@Override
	public String toString() {
		return "LocDetail [lat=" + lat + ", lng=" + lng + ", provinceName=" + provinceName + ", cityId="
				+ cityId + ", cityName=" + cityName + ", districtName=" + districtName + ", address="
				+ address + ", time=" + time + "]";
	}

}
