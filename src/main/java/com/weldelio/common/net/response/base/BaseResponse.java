/*
 * Base of every reply type. It holds the error code, error message, a session id and the server
 * time as protected strings that subclasses and this package can reach, and isPerfectRight() tests
 * for success.
 */
package com.weldelio.common.net.response.base;

import com.weldelio.common.config.CConstants;

import java.io.Serializable;

/**
 * 所有接口响应的基类：错误码、错误信息，以及服务端随响应下发的会话标识。
 * errorCode 为 CConstants.ErrorCode.SUCCESS 时表示请求完全成功。
 */
public class BaseResponse implements Serializable {

    /**
     * 错误码
     */
    protected String errorCode;

    /**
     * 错误信息
     */
    protected String errorMsg;

    /**
     * 会话标识（获取会话、登录等接口返回）
     */
    protected String sessionId;

    /**
     * 服务端时间
     */
    protected String date;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getDate() {
        return date;
    }

    /**
     * 请求是否完全成功
     */
    public boolean isPerfectRight() {
        // Calls equals on the constant, so a null errorCode yields false instead of throwing.
        return CConstants.ErrorCode.SUCCESS.equals(errorCode);
    }

    @Override
    public String toString() {
        // Prints only these four fields. None of the reply classes overrides toString at the outer
        // level, so the result body never appears in this output.
        return "BaseResponse{" +
                "errorCode='" + errorCode + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", date='" + date + '\'' +
                '}';
    }
}
