/*
 * Carries one truck entry, with its owner, audit state, plate, photo, position and update time, as
 * twenty public string fields. Callers read and write the fields directly: there are no accessors,
 * defaults or conversions, so coordinates, counts and scores must be parsed by whoever uses them.
 */
package com.weldelio.shipper.model;

public class TruckListInfo {
	/**车辆DriverTruckID*/
	public String driverTruckId;
	/**车主姓名*/
	public String name;
	/**车辆状态0：未审核，1：审核通过，2：审核失败，3：资料修改待审核*/
	public String auditStatus;
	/**司机在这个车辆下的有货源的总数*/
	public String driverCount;
	/**车主综合评分*/
	public String driverCommentLevel;
	/**车主电话*/
	public String mobile;
	/**车辆类型Code*/
	public String truckTypeId;
	/**车辆长度Code*/
	public String truckLength;
	/**车牌号码等级1*/
	public String plateNo1;
	/**车牌号码等级2*/
	public String plateNo2;
	/**车牌号码等级3*/
	public String plateNo3;
	/**车牌颜色，黄色或蓝色*/
	public String plateColor;
	/**车辆图片URL*/
	public String truckPhotoURL;
	/**车辆图片key*/
	public String truckPhotoKey;
	/**车龄*/
	public String truckAge;
	/**位置*/
	public String address;
	/**经度*/
	public String longitude;
	/**纬度*/
	public String latitude;
	/**更新时间*/
	public String updateTime;
	/**车辆业务线*/
	public String businessLine;

	@Override
	public String toString() {
		// Prints all twenty fields in declaration order; a null field shows as the text null.
		return "TruckListInfo [driverTruckId=" + driverTruckId + ", name="
				+ name + ", auditStatus=" + auditStatus + ", driverCount="
				+ driverCount + ", driverCommentLevel=" + driverCommentLevel
				+ ", mobile=" + mobile + ", truckTypeId=" + truckTypeId
				+ ", truckLength=" + truckLength + ", plateNo1=" + plateNo1
				+ ", plateNo2=" + plateNo2 + ", plateNo3=" + plateNo3
				+ ", plateColor=" + plateColor + ", truckPhotoURL="
				+ truckPhotoURL + ", truckPhotoKey=" + truckPhotoKey
				+ ", truckAge=" + truckAge + ", address=" + address
				+ ", longitude=" + longitude + ", latitude=" + latitude
				+ ", updateTime=" + updateTime + ", businessLine="
				+ businessLine + "]";
	}

}
