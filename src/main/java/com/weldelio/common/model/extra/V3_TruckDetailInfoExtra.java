/*
 * Carries one truck's details for a truck detail screen: a plate number in three parts, plate
 * colour, age, type and length ids, photo and licence photo urls with their keys, driver name and
 * mobile, a version, the truck id, a list position, and audit status and remark. One
 * eighteen-argument constructor sets every field, and each field has a getter and setter. Every
 * value except the position is a String.
 */
package com.weldelio.common.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;

/**
 * Model：车辆详情Intent
 */
public class V3_TruckDetailInfoExtra extends BaseExtra {

	/**
	 * The plate number is kept as three separate strings, each with its own getter and setter;
	 * nothing here joins them.
	 */
	private String plateNo1;//车牌号
	private String plateNo2;
	private String plateNo3;
	private String plateColor;//车牌颜色
	private String truckAge;//车龄
	private String truckTypeId;//车型id
	private String truckLengthId;//车长id
	private String truckPhotoUrl;//车辆照片地址
	private String truckPhotoKey;//车辆照片key
	private String drivingLicensePhotoUrl;//行驶证照片地址
	private String drivingLicensePhotoKey;//行驶证照片key
	private String driverName;
	private String driverMobile;
	private String version;
	private String truckid;
	/**
	 * The -1 initializer never survives construction, because the only constructor overwrites it
	 * with the positon argument; callers must supply the position explicitly.
	 */
	private int onClikpositon = -1;//点击的是车辆列表的哪一项
	private String auditStatus;//审核状态
	private String auditRemark;//审核备注

	/**
	 * Seventeen String parameters are positional, so two swapped values compile without error; the
	 * order matches the field declarations, with positon stored into onClikpositon between truckid
	 * and auditStatus.
	 */
	public V3_TruckDetailInfoExtra(String plateNo1, String plateNo2, String plateNo3, String plateColor, String truckAge, String truckTypeId, String truckLengthId, String truckPhotoUrl, String truckPhotoKey, String drivingLicensePhotoUrl, String drivingLicensePhotoKey, String driverName, String driverMobile, String version, String truckid, int positon, String auditStatus, String auditRemark) {
		this.plateNo1 = plateNo1;
		this.plateNo2 = plateNo2;
		this.plateNo3 = plateNo3;
		this.plateColor = plateColor;
		this.truckAge = truckAge;
		this.truckTypeId = truckTypeId;
		this.truckLengthId = truckLengthId;
		this.truckPhotoUrl = truckPhotoUrl;
		this.truckPhotoKey = truckPhotoKey;
		this.drivingLicensePhotoUrl = drivingLicensePhotoUrl;
		this.drivingLicensePhotoKey = drivingLicensePhotoKey;
		this.driverName = driverName;
		this.driverMobile = driverMobile;
		this.version = version;
		this.truckid = truckid;
		this.onClikpositon = positon;
		this.auditStatus = auditStatus;
		this.auditRemark = auditRemark;
	}

	public String getPlateNo1() {
		return plateNo1;
	}

	public void setPlateNo1(String plateNo1) {
		this.plateNo1 = plateNo1;
	}

	public String getPlateNo2() {
		return plateNo2;
	}

	public void setPlateNo2(String plateNo2) {
		this.plateNo2 = plateNo2;
	}

	public String getPlateNo3() {
		return plateNo3;
	}

	public void setPlateNo3(String plateNo3) {
		this.plateNo3 = plateNo3;
	}

	public String getPlateColor() {
		return plateColor;
	}

	public void setPlateColor(String plateColor) {
		this.plateColor = plateColor;
	}

	public String getTruckAge() {
		return truckAge;
	}

	public void setTruckAge(String truckAge) {
		this.truckAge = truckAge;
	}

	public String getTruckTypeId() {
		return truckTypeId;
	}

	public void setTruckTypeId(String truckTypeId) {
		this.truckTypeId = truckTypeId;
	}

	public String getTruckLengthId() {
		return truckLengthId;
	}

	public void setTruckLengthId(String truckLengthId) {
		this.truckLengthId = truckLengthId;
	}

	public String getTruckPhotoUrl() {
		return truckPhotoUrl;
	}

	public void setTruckPhotoUrl(String truckPhotoUrl) {
		this.truckPhotoUrl = truckPhotoUrl;
	}

	public String getTruckPhotoKey() {
		return truckPhotoKey;
	}

	public void setTruckPhotoKey(String truckPhotoKey) {
		this.truckPhotoKey = truckPhotoKey;
	}

	public String getDrivingLicensePhotoUrl() {
		return drivingLicensePhotoUrl;
	}

	public void setDrivingLicensePhotoUrl(String drivingLicensePhotoUrl) {
		this.drivingLicensePhotoUrl = drivingLicensePhotoUrl;
	}

	public String getDrivingLicensePhotoKey() {
		return drivingLicensePhotoKey;
	}

	public void setDrivingLicensePhotoKey(String drivingLicensePhotoKey) {
		this.drivingLicensePhotoKey = drivingLicensePhotoKey;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public String getDriverMobile() {
		return driverMobile;
	}

	public void setDriverMobile(String driverMobile) {
		this.driverMobile = driverMobile;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setTruckid(String truckid) {
		this.truckid = truckid;
	}

	public String getTruckid() {
		return truckid;
	}

	/**
	 * Returns whatever index the constructor or setter recorded; nothing here checks it against
	 * any list size, so it may be negative or past the end of the caller's list.
	 */
	public int getOnClikpositon() {
		return onClikpositon;
	}

	public void setOnClikpositon(int onClikpositon) {
		this.onClikpositon = onClikpositon;
	}

	public String getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}

	public String getAuditRemark() {
		return auditRemark;
	}

	public void setAuditRemark(String auditRemark) {
		this.auditRemark = auditRemark;
	}
}
