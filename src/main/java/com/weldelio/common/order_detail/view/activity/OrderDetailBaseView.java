/*
 * Callbacks that an order detail screen implements, extending IView, so a caller can pass it order
 * and goods responses, an image path to share, and a showGif request.
 */
package com.weldelio.common.order_detail.view.activity;

import com.weldelio.common.base.view.activity.IView;
import com.weldelio.common.order_detail.modle.response.GoodsInfoResponse;
import com.weldelio.common.order_detail.modle.response.OrderInfoResponse;

public interface OrderDetailBaseView extends IView {

    void showOrderInfo(OrderInfoResponse orderInfoResponse);

    void showGoodsInfo(GoodsInfoResponse goodsInfoResponse);

    void shareImage(String picPath);

    void showGif();

}
