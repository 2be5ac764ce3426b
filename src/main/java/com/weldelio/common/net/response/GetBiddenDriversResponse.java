/*
 * Wraps the list of drivers who bid on a pre-order. Every getter goes through one null check on
 * the BiddenInfoListMode result and returns null, 0 or an empty list when it is absent. The count
 * is converted with DisplayUtils.getIntAmount, and the other values pass straight through from the
 * model.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.BiddenInfo;
import com.weldelio.common.model.BiddenInfoListMode;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.DisplayUtils;

import java.util.ArrayList;

/**
 * 类描述：获取已抢司机列表
 */

public class GetBiddenDriversResponse extends BaseResponse {

	private BiddenInfoListMode result;

	public BiddenInfoListMode getBiddenInfoListMode() {
		return result;
	}

	/**
	 * Single null test shared by all the delegating getters.
	 */
	private boolean isBiddenInfoListModeNull() {

		return result == null;
	}

	public int getTotalBiddenInfoCount() {
		// Converts the model's total with DisplayUtils.getIntAmount, and uses 0 when there is no
		// result.
		return isBiddenInfoListModeNull() ? 0 : DisplayUtils
				.getIntAmount(result.getTotal());
	}

	public String getPreOrderId() {
		return isBiddenInfoListModeNull() ? null : result.getPreOrderId();
	}

	public String getPreOrderStatus() {
		return isBiddenInfoListModeNull() ? null : result.getPreOrderStatus();
	}

	public String getPreOrderVersion() {
		return isBiddenInfoListModeNull() ? null : result.getPreOrderVersion();
	}

	public String getPreOrderRank() {
		return isBiddenInfoListModeNull() ? null : result.getPreOrderRank();
	}

	public String getPreAmount() {
		return isBiddenInfoListModeNull() ? null : result.getPreAmount();
	}

	public String getIconURL() {
		return isBiddenInfoListModeNull() ? null : result.getIconURL();
	}

	public String getIconKey() {
		return isBiddenInfoListModeNull() ? null : result.getIconKey();
	}

	public String getQuotesTime() {
		return isBiddenInfoListModeNull() ? null : result.getQuotesTime();
	}

	/**
	 * 获取抢单司机列表
	 */
	public ArrayList<BiddenInfo> getBiddenInfos() {
		// Without a result, a new empty list is built on every call, so anything added to it is
		// not kept. With a result, the model's own list is returned as given.
		return isBiddenInfoListModeNull() ? new ArrayList<BiddenInfo>()
				: result.getBiddenInfos();
	}

	@Override
	public String toString() {
		return "GetBiddenDriversResponse{" + "result=" + result + "} "
				+ super.toString();
	}
}
