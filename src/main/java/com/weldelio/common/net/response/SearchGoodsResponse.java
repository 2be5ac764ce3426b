package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 找货 / 智能找货 (goodsCommand.findGoods, goodsCommand.smartFindGoods). Only its date is read (BaseResponse).
 */
public class SearchGoodsResponse extends BaseResponse {
}
