/*
 * Wraps the latest location data in a BDLocationData model and returns it as-is.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.BDLocationData;
import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 类描述： 获取最新位置信息
 */

public class BDLocationDataResponse extends BaseResponse {

	private BDLocationData result;

	/**
	 * May be null when no result arrived.
	 */
	public BDLocationData getResult() {
		return result;
	}

	@Override
	public String toString() {
		return "VersionCheckResponse{" + "result=" + result + "} "
				+ super.toString();
	}
}
