/*
 * Captures the current position at construction for reporting together with an action type. The
 * city id and address come from AreaDataDict, and the coordinates come from
 * CMemoryData.getLocDetail(). When a district name is present, the city id is refined through
 * AreaDataDict.isHaveThirdCity, using the address and the current city item.
 */
package com.weldelio.common.model;

import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;

import java.io.Serializable;

// gps信息

public class GpsInfo implements Serializable {

	private static final long serialVersionUID = -3735822812841148023L;
	// 登陆
	public static final String TYPE_LOGIN = "1";
	// 竟价货源
	public static final String TYPE_BIDDEN_GOODS = "2";
	// 下载出费证明
	public static final String TYPE_MANDATE_INFORMATION_FEE = "3";
	// 卸货完成
	public static final String TYPE_UNLOAD_GOODS = "4";

	private String addressCityId;
	private String latitude;
	private String longitude;
	private String detail;
	private String remark;

	public GpsInfo() {
		addressCityId = AreaDataDict.getCurr560CityId();
		// The doubles are turned into text by concatenation, for example 31.2 becomes "31.2".
		latitude = CMemoryData.getLocDetail().getLat() + "";
		longitude = CMemoryData.getLocDetail().getLng() + "";
		detail = AreaDataDict.getaddress();
		// With no district name, the city id stays as getCurr560CityId returned it. Otherwise it
		// is replaced only when the lookup returns a non-empty id.
		if (StringUtils.isEmpty(CMemoryData.getLocDetail().getDistrictName())) {
		} else {
			Logger.i("oye", "old  addressCityId 之前的是   == " + addressCityId);
			CityItem secondCityItem = AreaDataDict.getCityItemByCityId(addressCityId);
			String tempAddressCityId = AreaDataDict.isHaveThirdCity(detail, secondCityItem);
			if (!StringUtils.isEmpty(tempAddressCityId)) {
				addressCityId = tempAddressCityId;
			}
			Logger.i("oye", "new  addressCityId 有对应的3级城市   == " + addressCityId);
		}

	}

	public String getAddressCityId() {
		return addressCityId;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getDetail() {
		return detail;
	}

	/**
	 * getType and setType read and write remark, which toString prints under the name remark.
	 */
	public String getType() {
		return remark;
	}

	public void setType(String type) {
		this.remark = type;
	}
	
	@Override
	public String toString() {
		return "GpsInfo{" +
				"addressCityId='" + addressCityId + '\'' +
				", latitude='" + latitude + '\'' +
				", longitude='" + longitude + '\'' +
				", detail='" + detail + '\'' +
				", remark='" + remark + '\'' +
				'}';
	}
}
