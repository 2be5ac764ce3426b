/*
 * Presenter that submits a goods listing for a TrusteeshipView by delegating the request to
 * OwnerGoodsController.
 */
package com.weldelio.shipper.deliver.presenter;

import android.content.Context;

import com.weldelio.common.base.presenter.BasePresenter;
import com.weldelio.shipper.deliver.controller.OwnerGoodsController;
import com.weldelio.shipper.deliver.modle.params.OwnerGoodsParams;
import com.weldelio.shipper.deliver.view.activity.TrusteeshipView;

public class TrusteeshipPresenter extends BasePresenter<TrusteeshipView> {


    public TrusteeshipPresenter(TrusteeshipView mView, Context mContext) {
        super(mView, mContext);
    }

    /**
     * Builds a new OwnerGoodsController from the inherited mActivity on every call and forwards
     * params and tag to addGoods without changing them.
     */
    public void netWork2AddGoods(String tag, OwnerGoodsParams params) {
        OwnerGoodsController ownerGoodsController = new OwnerGoodsController(mActivity);
        ownerGoodsController.addGoods(params, tag);
    }
}
