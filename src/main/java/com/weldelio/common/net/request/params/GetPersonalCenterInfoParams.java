package com.weldelio.common.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 个人中心资料；命令由调用方设置
 */
public class GetPersonalCenterInfoParams extends CommonParams {
}
