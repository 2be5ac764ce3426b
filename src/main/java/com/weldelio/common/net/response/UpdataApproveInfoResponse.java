package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 提交实名认证 (userCenterV230Command.realNameOfAuthentication); callers read only the error fields.
 */
public class UpdataApproveInfoResponse extends BaseResponse {
}
