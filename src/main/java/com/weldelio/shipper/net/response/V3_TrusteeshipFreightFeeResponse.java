/*
 * Carries a reply for freight fee bills. The nested result holds a total bill number, a freight
 * fee and the item list, which is stored as billResponse. The outer getter returns that list, or
 * null if the result is absent, and getResult gives access to the two string totals.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.shipper.model.V3_TrusteeshipFreightFeeItem;

import java.util.ArrayList;

public class V3_TrusteeshipFreightFeeResponse extends BaseResponse{
	private Result result;	
	
	public ArrayList<V3_TrusteeshipFreightFeeItem> getTrusteeshipFreightFeeItems(){
		return result == null ? null : result.getTrusteeshipFreightFeeItems();
	}

	public Result getResult() {
		return result;
	}

	public class Result{
		private String totalBillNo;
		private String freightFee;
		private ArrayList<V3_TrusteeshipFreightFeeItem> billResponse;
		public String getTotalBillNo() {
			return totalBillNo;
		}
		public String getFreightFee() {
			return freightFee;
		}
		public ArrayList<V3_TrusteeshipFreightFeeItem> getTrusteeshipFreightFeeItems() {
			return billResponse;
		}
		
	}
}
