package com.weldelio.common.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取认证资料；命令由调用方设置
 */
public class GetUserInfoParams extends CommonParams {
}
