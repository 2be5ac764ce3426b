package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 货源详情 (driver goods search). Only its date is read (BaseResponse).
 */
public class SearchGoodsDetailResponse extends BaseResponse {
}
