/*
 * Holds the order attached to a cargo listing: order id, version, service and transport fees with
 * their payment statuses, a refund trigger flag and a creation time. Both fee statuses are stored
 * as code strings and exposed in two ways. getAgencyFeeStatus and getTransportFeeStatus convert
 * the code through FeeStatus.getInstanceByCode. The getters ending in 2 return the raw code.
 */
package com.weldelio.common.model;

import java.io.Serializable;

public class GoodsDetailOrderInfo implements Serializable {

	private String orderId; //	订单ID
	private String version; // 	版本号
	private String agencyFee; // 	服务费
	private String transportFee; // 	承运费
	/**
	 * setAgencyFeeStatus and setTransportFeeStatus take a code string, but the getters with
	 * matching names return FeeStatus, so each setter and getter pair does not share one type.
	 */
	private String agencyFeeStatus; // 	服务费支付状态
	private String transportFeeStatus; // 	承运费支付状态
	private String unManagedTransportFeeStatus; // 	非代收承运费支付状态
	
	private String refundTrigger; // 	是否可取回服务费(必填)  0:未触发  1：已触发
	private String createTime; // 创建时间
	
	
	public String getRefundTrigger() {
		return refundTrigger;
	}

	public void setRefundTrigger(String refundTrigger) {
		this.refundTrigger = refundTrigger;
	}

	public String getUnManagedTransportFeeStatus() {
		return unManagedTransportFeeStatus;
	}

	public void setUnManagedTransportFeeStatus(String unManagedTransportFeeStatus) {
		this.unManagedTransportFeeStatus = unManagedTransportFeeStatus;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setAgencyFee(String agencyFee) {
		this.agencyFee = agencyFee;
	}

	public void setTransportFee(String transportFee) {
		this.transportFee = transportFee;
	}

	public void setAgencyFeeStatus(String agencyFeeStatus) {
		this.agencyFeeStatus = agencyFeeStatus;
	}

	public void setTransportFeeStatus(String transportFeeStatus) {
		this.transportFeeStatus = transportFeeStatus;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getVersion() {
		return version;
	}

	public String getAgencyFee() {
		return agencyFee;
	}

	public String getTransportFee() {
		return transportFee;
	}

	/**
	 * Converts on every call. What comes back for a null or unknown code depends on
	 * FeeStatus.getInstanceByCode.
	 */
	public FeeStatus getAgencyFeeStatus() {
		return FeeStatus.getInstanceByCode(agencyFeeStatus);
	}
	
	public String getAgencyFeeStatus2() {
		return agencyFeeStatus;
	}

	public String getTransportFeeStatus2() {
		return transportFeeStatus;
	}
	
	public FeeStatus getTransportFeeStatus() {
		return FeeStatus.getInstanceByCode(transportFeeStatus);
	}
	
	/**
	 * 查询于货源接单的创建时间(非毫秒)
	 */
	public String getCreateTime() {
		return createTime;
	}
	
}
