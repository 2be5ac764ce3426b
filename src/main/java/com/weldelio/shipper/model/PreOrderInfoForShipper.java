/*
 * Pairs the count of drivers bidding on a goods listing with their bid entries. The count is its
 * own string and is never derived from the list's size, so whoever fills the object must keep the
 * two in agreement.
 */
package com.weldelio.shipper.model;

import java.util.ArrayList;

public class PreOrderInfoForShipper {
    /**当前货源下的抢单司机的总个数*/
	private String total;
	/**当前货源下司机抢单信息*/
	private ArrayList<BiddenInfoForShipper> preOrderListResponseList;
	
	public PreOrderInfoForShipper() {
	}

	public PreOrderInfoForShipper(String total,
			ArrayList<BiddenInfoForShipper> preOrderListResponseList) {
		super();
		this.total = total;
		// Stores the given list reference itself, so later changes to that list show through the
		// getter.
		this.preOrderListResponseList = preOrderListResponseList;
	}

	public String getTotal() {
		return total;
	}

	public ArrayList<BiddenInfoForShipper> getPreOrderListResponseList() {
		return preOrderListResponseList;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public void setPreOrderListResponseList(
			ArrayList<BiddenInfoForShipper> preOrderListResponseList) {
		this.preOrderListResponseList = preOrderListResponseList;
	}
	
	
}
