/*
 * Builds a cancel-deal request from two id/version pairs: one for the order and one for the
 * pre-order inside it. It stores them in a nested ParamsContent and sets the command name
 * orderCommand.cancelDeal through setDestination. The constructor takes orderId, orderVersion,
 * preOrderId and preOrderVersion in that order. All four are strings, so swapping two of them
 * still compiles.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 取消交易-参数
 */
public class V3_CancelDealParams extends CommonParams {

	/**
	 * The constructor body replaces this object right after this initializer runs.
	 */
	private ParamsContent parameter = new ParamsContent();

	/**
	 * @param orderId 车源所在的订单ID
	 * @param orderVersion 车源所在订单的版本号
	 * @param preOrderId 车源ID
	 * @param preOrderVersion 车源版本号
	 */
	public V3_CancelDealParams(String orderId, String orderVersion, String preOrderId, String preOrderVersion) {
		parameter = new ParamsContent(orderId, orderVersion, preOrderId, preOrderVersion);
		setDestination("orderCommand.cancelDeal");
	}

	@Override
	public String toString() {
		return "V3_CancelDealParams{" +
				"parameter=" + parameter +
				"} " + super.toString();
	}

	/**
	 * The inner class has setters and toString but no getters; creating one from outside needs an
	 * enclosing request instance.
	 */
	public class ParamsContent {

		private String orderId;// 车源所在的订单ID
		private String orderVersion;// 车源所在订单的版本号

		private String preOrderVersion;// 车源版本号
		private String preOrderId;// 车源ID

		public ParamsContent() {
		}

		public ParamsContent(String orderId, String orderVersion, String preOrderId, String preOrderVersion) {
			this.orderId = orderId;
			this.orderVersion = orderVersion;
			this.preOrderId = preOrderId;
			this.preOrderVersion = preOrderVersion;
		}

		public void setOrderVersion(String orderVersion) {
			this.orderVersion = orderVersion;
		}

		public void setPreOrderId(String preOrderId) {
			this.preOrderId = preOrderId;
		}

		public void setOrderId(String orderId) {
			this.orderId = orderId;
		}

		public void setPreOrderVersion(String preOrderVersion) {
			this.preOrderVersion = preOrderVersion;
		}


		@Override
		public String toString() {
			return "ParamsContent{" +
					"orderId='" + orderId + '\'' +
					"orderVersion='" + orderVersion + '\'' +
					", preOrderVersion='" + preOrderVersion + '\'' +
					", preOrderId='" + preOrderId + '\'' +
					'}';
		}
	}
}
