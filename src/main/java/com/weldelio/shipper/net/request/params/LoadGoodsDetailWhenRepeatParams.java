package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 重发货源时的货物详情
 */
public class LoadGoodsDetailWhenRepeatParams extends CommonParams {
}
