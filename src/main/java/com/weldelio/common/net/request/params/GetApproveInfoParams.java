package com.weldelio.common.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取实名认证信息；命令由调用方设置
 */
public class GetApproveInfoParams extends CommonParams {
}
