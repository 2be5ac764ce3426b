/*
 * Holds one driver's bid on a shipper's goods listing: the pre-order id and version, truck and
 * driver details, distance, fee and bid time. It also carries three separate status codes for the
 * pre-order, the truck audit and the goods listing. All twenty-five fields are strings behind
 * plain accessors, with no conversion or validation, so callers compare codes against the values
 * in the field comments. toString prints eighteen fields and leaves out the three truck type and
 * length descriptors, the length id, both icon fields and orderStatus.
 */
package com.weldelio.shipper.model;

/**
 * 此类用于：货主抢单列表的抢单项实体类
 * */
public class V3_BiddingOrderListItem {
	/**预订单ID(base64加密)*/
	private String preOrderId;
	/**车辆id(base64加密)*/
	private String driverTruckId;
	/**车主姓名*/
	private String driverName;
	/**车主下订单数量*/
	private String orderCount;
	/**综合评分*/
	private String driverCommentLevel;
	/**车辆认证状态（0：未认证   1：认证通过   2：认证失败   3：审核中）*/
	private String truckAuditStatus;
	/**车牌号码*/
	private String plateNo;
	/**车辆类型id(base64加密)*/
	private String truckTypeId;
	/**车龄*/
	private String truckAge;
	/**位置详情*/
	private String addressDetail;
	/**车主电话*/
	private String driverMobile;
	/**预订单状态（预订单状态0：货源待抢单  1：抢单待确认  2：接取   3：作废 ）*/
	private String preOrderStatus;
	/**预订单版本号*/
	private String preOrderVersion;
	/**距离*/
	private String distance;
	/**是否常用车，0为不是常用车，1为是常用车*/
	private String isFamiliarTruck;
	/**车辆长度id(base64加密)*/
	private String truckLengthId;
	/**司机头像或车头像的key*/
	private String driverIconKey;
	/**司机头像或车头像的url*/
	private String driverIconURL;
	/**货源状态（货源状态）     1：待抢单   2：待定车   3：已派单    4：待取货   5：在途   6：已完成   7：人工回收*/
	private String orderStatus;
	/**车辆类型*/
	private String truckType;
	/**车辆类型名称*/
	private String truckTypeName;
	/**车辆长度名称*/
	private String truckLengthName;
	/**费用*/
	private String fee;
	/**抢单时间*/
	private String createTime;
	/**司机id*/
	private String driverId;
	
	
	
	/**
	 * truckType sits beside truckTypeId and truckTypeName as three independent fields; nothing
	 * here keeps them consistent.
	 */
	public String getTruckType() {
		return truckType;
	}


	
	/**
	 * Display name for the length id from getTruckLengthId; the pair is set separately.
	 */
	public String getTruckLengthName() {
		return truckLengthName;
	}

	public void setTruckLengthName(String truckLengthName) {
		this.truckLengthName = truckLengthName;
	}

	public String getTruckTypeName() {
		return truckTypeName;
	}

	public void setTruckTypeName(String truckTypeName) {
		this.truckTypeName = truckTypeName;
	}
	
	/**
	 * Key and URL refer to the same driver or truck picture, per their field comments, so update
	 * them together.
	 */
	public String getDriverIconKey() {
		return driverIconKey;
	}

	public void setDriverIconKey(String driverIconKey) {
		this.driverIconKey = driverIconKey;
	}

	public String getDriverIconURL() {
		return driverIconURL;
	}

	public void setDriverIconURL(String driverIconURL) {
		this.driverIconURL = driverIconURL;
	}

	/**
	 * Goods listing status, 1 to 7 per the field comment, distinct from the pre-order status in
	 * getPreOrderStatus; reading one as the other misreports the bid.
	 */
	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setTruckType(String truckType) {
		this.truckType = truckType;
	}

	public String getTruckLengthId() {
		return truckLengthId;
	}

	public void setTruckLengthId(String truckLengthId) {
		this.truckLengthId = truckLengthId;
	}

	/**
	 * Driver id stored as given, separate from the encoded truck id in getDriverTruckId.
	 */
	public String getDriverId() {
		return driverId;
	}

	public void setDriverId(String driverId) {
		this.driverId = driverId;
	}

	/**
	 * Bid time as raw text; sort or compare bids only after parsing it.
	 */
	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	/**
	 * Fee is returned as stored, with no decimal formatting, unlike the fee getter in GoodsBrief.
	 */
	public String getFee() {
		return fee;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	/**
	 * "1" marks a familiar truck and "0" does not; other values pass through unchanged.
	 */
	public String getIsFamiliarTruck() {
		return isFamiliarTruck;
	}

	public void setIsFamiliarTruck(String isFamiliarTruck) {
		this.isFamiliarTruck = isFamiliarTruck;
	}

	/**
	 * Distance as received, with no unit conversion or rounding here.
	 */
	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}
	

	/**
	 * Version kept with preOrderId and preOrderStatus to describe one pre-order state; refresh all
	 * three together when an item is updated.
	 */
	public String getPreOrderVersion() {
		return preOrderVersion;
	}

	public void setPreOrderVersion(String preOrderVersion) {
		this.preOrderVersion = preOrderVersion;
	}

	/**
	 * Pre-order status 0 to 3 per the field comment; the same digits mean different things in
	 * getTruckAuditStatus.
	 */
	public String getPreOrderStatus() {
		return preOrderStatus;
	}

	public void setPreOrderStatus(String preOrderStatus) {
		this.preOrderStatus = preOrderStatus;
	}

	public String getDriverMobile() {
		return driverMobile;
	}

	public void setDriverMobile(String driverMobile) {
		this.driverMobile = driverMobile;
	}

	public String getAddressDetail() {
		return addressDetail;
	}

	public void setAddressDetail(String addressDetail) {
		this.addressDetail = addressDetail;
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

	public String getPlateNo() {
		return plateNo;
	}

	public void setPlateNo(String plateNo) {
		this.plateNo = plateNo;
	}

	/**
	 * Truck audit status 0 to 3 per the field comment, unrelated to the pre-order status codes.
	 */
	public String getTruckAuditStatus() {
		return truckAuditStatus;
	}

	public void setTruckAuditStatus(String truckAuditStatus) {
		this.truckAuditStatus = truckAuditStatus;
	}

	/**
	 * Comment level kept as text; parse it before ranking drivers.
	 */
	public String getDriverCommentLevel() {
		return driverCommentLevel;
	}

	public void setDriverCommentLevel(String driverCommentLevel) {
		this.driverCommentLevel = driverCommentLevel;
	}


	public String getOrderCount() {
		return orderCount;
	}

	public void setOrderCount(String orderCount) {
		this.orderCount = orderCount;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	/**
	 * Truck id returned in the encoded form its field comment describes.
	 */
	public String getDriverTruckId() {
		return driverTruckId;
	}

	public void setDriverTruckId(String driverTruckId) {
		this.driverTruckId = driverTruckId;
	}

	/**
	 * Pre-order id, also encoded; it identifies the bid this item stands for.
	 */
	public String getPreOrderId() {
		return preOrderId;
	}

	public void setPreOrderId(String preOrderId) {
		this.preOrderId = preOrderId;
	}



	@Override
	public String toString() {
		// Prints eighteen of the twenty-five fields in a fixed order; a null field shows as the
		// text null.
		return "V3_BiddingOrderListItem [preOrderId=" + preOrderId
				+ ", driverTruckId=" + driverTruckId + ", driverName="
				+ driverName + ", orderCount=" + orderCount
				+ ", driverCommentLevel=" + driverCommentLevel
				+ ", truckAuditStatus=" + truckAuditStatus + ", plateNo="
				+ plateNo + ", truckTypeId=" + truckTypeId + ", truckAge="
				+ truckAge + ", addressDetail=" + addressDetail
				+ ", driverMobile=" + driverMobile + ", preOrderStatus="
				+ preOrderStatus + ", preOrderVersion=" + preOrderVersion
				+ ", distance=" + distance + ", isFamiliarTruck="
				+ isFamiliarTruck + ", fee=" + fee + ", createTime="
				+ createTime + ", driverId=" + driverId + "]";
	}
	
	
	
}
