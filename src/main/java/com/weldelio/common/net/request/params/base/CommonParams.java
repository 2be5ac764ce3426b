/*
 * Holds the fields shared by request parameter objects and fills most of them when an instance is
 * built: the session id and mobile number come from in-memory login data, the device id and
 * version name from the application instance, the timestamp from the clock, and the request source
 * from RespectiveData. Field initializers run in declaration order before either constructor body,
 * so every value is a snapshot taken at construction. Reusing one object keeps the same timestamp
 * and session id until resetSessionId or a setter changes them.
 */
package com.weldelio.common.net.request.params.base;

import android.os.Build;

import com.weldelio.common.App;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.config.RespectiveData;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.SystemUtils;

/**
 * 网络请求所共有的公共参数
 *
 */
public class CommonParams {

	/**
	 * 会话标识
	 */
	protected String sessionId = CMemoryData.getSessionId();

	/**
	 * 手机号
	 */
	protected String mobile = createMobileNo();

	/**
	 * 设备标识
	 */
	protected String imei = SystemUtils.getDeviceID(App.getInstance());
	/**
	 * 时间戳
	 */
	protected String date = String.valueOf(System.currentTimeMillis());

	/**
	 * 请求源
	 */
	protected String reqSource = RespectiveData.getRequestSource();

	/**
	 * Version name read through SystemUtils from the application instance, fixed once the object
	 * exists.
	 */
	protected String version = SystemUtils.getVersionName(App.getInstance());

	/**
	 * 客户端手机操作系统
	 */
	protected String osVersion = "Android" + Build.VERSION.RELEASE;

	/**
	 * Stays null with the no-argument constructor and is only set by the one-argument constructor
	 * or setDestination.
	 */
	protected String destination;

	public CommonParams() {
	}

	public CommonParams(String destination) {
		this.destination = destination;
	}

	/**
	 * 获取手机号：优先取内存中的，没有则取本地保存的用户名
	 */
	public String createMobileNo() {

		// This method runs from the mobile field's initializer, so it is evaluated during
		// construction as well as whenever a caller invokes it.
		String mobile = CMemoryData.getMobileNo();// 取内存用户登录信息的手机号

		// When the in-memory login has no mobile number, fall back to the persisted user name. The
		// result can still be empty if neither source has a value.
		if (StringUtils.isEmpty(mobile)) {
			mobile = CPersisData.getUserName();

		}

		return mobile;

	}

	public String getSessionId() {
		return sessionId;
	}

	/**
	 * 当登录成功时，需要将其sessionid同步到公共参数中
	 */
	public void resetSessionId() {
		// Re-reads the session id, because the field kept the value present at construction.
		// Without this call after login, the object keeps sending the old session id.
		this.sessionId = CMemoryData.getSessionId();
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getImei() {
		return imei;
	}

	public String getDate() {
		return date;
	}

	public String getReqSource() {
		return reqSource;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getOsVersion() {
		return osVersion;
	}

	/**
	 * Replaces osVersion, which otherwise is "Android" followed by the platform release string.
	 */
	public void setsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	@Override
	public String toString() {
		// Lists every field except version.
		return "CommonParams [sessionId=" + sessionId + ", mobile=" + mobile
				+ ", imei=" + imei + ", date=" + date + ", reqSource="
				+ reqSource + ", destination=" + destination + ", osVersion="
				+ osVersion + "]";
	}

}
