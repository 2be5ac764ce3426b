/*
 * Wraps one mobile number for a user-mobile check. The constructor stores it as contactsMobile in
 * a nested ParamsContent and sets the command name userCenterCommand.checkUserMobile.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 校验用户手机号-参数
 */
public class V3_CheckUserMobileParams extends CommonParams {

	private ParamsContent parameter = new ParamsContent();

	/**
	 * @param mobile 手机号
	 */
	public V3_CheckUserMobileParams(String mobile) {
		parameter = new ParamsContent(mobile);
		setDestination("userCenterCommand.checkUserMobile");
	}

	@Override
	public String toString() {
		return "V3_CheckUserMobileParams{" +
				"parameter=" + parameter +
				"} " + super.toString();
	}

	public class ParamsContent {

		private String contactsMobile;// 手机号

		public ParamsContent() {
		}

		/**
		 * The number is stored unchecked, so a null or empty value passes through.
		 */
		public ParamsContent(String contactsMobile) {
			this.contactsMobile = contactsMobile;
		}

		/**
		 * Although the setter is named setMobile, it writes contactsMobile, the name that toString
		 * prints.
		 */
		public void setMobile(String contactsMobile) {
			this.contactsMobile = contactsMobile;
		}

		@Override
		public String toString() {
			return "ParamsContent{" +
					"contactsMobile='" + contactsMobile + '\'' +
					'}';
		}
	}
}
