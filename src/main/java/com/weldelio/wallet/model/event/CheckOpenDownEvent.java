/*
 * Carries a JSONObject payload together with a string request code, strType, for the page to open
 * afterwards.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.event.base.BaseEvent;
import com.weldelio.wallet.utils.CheckUtils;

import org.json.JSONObject;

/**验证是否已经设置密码，设置完成后要跳转的页面*/
public class CheckOpenDownEvent extends BaseEvent{
	private JSONObject mData;
	private String strType;//跳转页面的请求码

	public void setData(JSONObject data) {
		this.mData = data;
	}

	public JSONObject getData() {
		return mData;
	}

	/**
	 * Returns "" instead of the stored code whenever CheckUtils.isEmpty holds; toString leaves
	 * strType out.
	 */
	public String getStrType() {
		return CheckUtils.isEmpty(strType)? "" : strType;
	}

	public void setStrType(String strType) {
		this.strType = strType;
	}

	@Override
	public String toString() {
		return "CheckOpenDownEvent [mData=" + mData + "]";
	}
	
}
