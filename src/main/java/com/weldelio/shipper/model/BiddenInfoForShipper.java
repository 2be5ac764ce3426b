/*
 * Read-only record of one driver's quote on a shipper's order. There are only getters, with no
 * setters or filling constructor, so values can arrive only by reflection, for example through
 * JSON deserialization.
 */
package com.weldelio.shipper.model;

public class BiddenInfoForShipper {
	/**
	 * The comments name float and int types, but every field is a String, so callers must parse
	 * the fee, the rating and the id themselves.
	 */
	private String driverAppraiseDegree;//float 评价值
	private String preOrderId;//string 预下单订单ID
	private String transportFee;// float 报价费用
	private String quotesTime;//string 报价时间
	private String driverId;//int 司机ID
	private String driverMobile;//string 司机电话
	private String driverName;//string 司机名称
	private String version;//string 版本号


	public String getDriverAppraiseDegree() {
		return driverAppraiseDegree;
	}

	public String getPreOrderId() {
		return preOrderId;
	}

	public String getTransportFee() {
		return transportFee;
	}

	public String getQuotesTime() {
		return quotesTime;
	}

	public String getDriverId() {
		return driverId;
	}

	public String getDriverMobile() {
		return driverMobile;
	}

	public String getDriverName() {
		return driverName;
	}

	public String getVersion(){
		return  version;
	}
}
