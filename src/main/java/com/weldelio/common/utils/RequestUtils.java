/*
 * Classifies server error-code strings by comparing them with constants in CConstants.ErrorCode,
 * and can push an error message into an AsyncHttpResponseHandler's onFailure path. The int
 * overload of callOnFailure looks up the text through ResourceUtils and hands it to the String
 * overload. Each predicate is stateless and independent of the others.
 */
package com.weldelio.common.utils;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.weldelio.common.config.CConstants;

import org.apache.http.Header;

/**
 * 请求错误码的判断，以及Session出错时的处理逻辑
 */
public class RequestUtils {

    /**
     * Resolves the resource id to text first, so resource and literal messages reach the handler
     * the same way.
     */
    public static void callOnFailure(AsyncHttpResponseHandler responseHandler,
			int stringId) {
		String string = ResourceUtils.getString(stringId);
		callOnFailure(responseHandler, string);
	}

	/**
	 * 调用onFailure,传入给定的错误文本
	 */
	public static void callOnFailure(AsyncHttpResponseHandler responseHandler,
			String string) {
		// Calls onFailure with status 0, an empty header array, the message bytes in the default
		// charset as the body, and a null throwable; a null string throws NullPointerException
		// here.
		responseHandler.onFailure(0, new Header[] {}, string.getBytes(),
				null);

	}

	/**
	 * 判断用户是否登录（未登录，登录已过期，请重新登录）
	 */
	public static boolean isUserNotLogin(String errorCode) {
		// The constant is the receiver of equals, so a null errorCode is passed in as an argument
		// rather than dereferenced.
		return CConstants.ErrorCode.USER_NOT_LOGIN.equals(errorCode);

	}

	/**
	 * 判断账号是否被冻结
	 */
	public static boolean isAccountFrozen(String errorCode) {
		return CConstants.ErrorCode.ACCOUNT_FROZEN.equals(errorCode);
	}

	/**
	 * 判断是否手机号异常（需弹出 E_PHONE_0_DialogActivity）
	 */
	public static boolean isE_PHONE_0(String errorCode) {
		return CConstants.ErrorCode.E_PHONE_0.equals(errorCode);
	}

	/**
	 * 是否需要重新获取sessionId（Session失效，非法会话，会话不存在）
	 */
	public static boolean needToRetrieveSession(String errorCode) {
		return CConstants.ErrorCode.SESSION_OUT_OF_DATE.equals(errorCode)
				|| CConstants.ErrorCode.SESSION_ERROR.equals(errorCode)
				|| CConstants.ErrorCode.SESSION_NOT_EXIST.equals(errorCode);
	}

	/**
	 * 判断是否应该更改货源的状态(该货源不存在（7），该货源已禁用(8)，该货源已被删除(9)，该货源已被撤回(10))
	 */
	public static boolean isGoodsInfoDisable(String errorCode) {
		// E_GOODS_10 is also matched by isGoodsInfoWithdrawn, so a withdrawn item satisfies both
		// checks.
		return CConstants.ErrorCode.E_GOODS_7.equals(errorCode)
				|| CConstants.ErrorCode.E_GOODS_8.equals(errorCode)
				|| CConstants.ErrorCode.E_GOODS_9.equals(errorCode)
				|| CConstants.ErrorCode.E_GOODS_10.equals(errorCode);
	}

	/**
	 * 判断货源是否已撤回
	 */
	public static boolean isGoodsInfoWithdrawn(String errorCode){

		return CConstants.ErrorCode.E_GOODS_10.equals(errorCode);
	}
	public static boolean isStatusOverdue(String errorCode){
		// Unlike the other checks, equals is called on errorCode itself, so errorCode must be
		// non-null here.
		return errorCode.equals(CConstants.ErrorCode.E_SYS_9)||errorCode.equals(CConstants.ErrorCode.E_GOODS_3);
	}

}
