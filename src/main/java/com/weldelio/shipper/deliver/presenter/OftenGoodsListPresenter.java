/*
 * Loads one page of the shipper's frequently used goods sources through DeliverCommand and reports
 * the outcome to a list view. oftenGoodsList builds the paging params. Its callback passes the
 * response list to loadSuccess, or the error message to loadFail. The view, context and command
 * given to the constructor go to BaseApiPresenter, whose mView and mApiCommand fields the callback
 * uses.
 */
package com.weldelio.shipper.deliver.presenter;

import android.content.Context;

import com.weldelio.common.base.listener.ObserverOnNextListener;
import com.weldelio.common.base.presenter.BaseApiPresenter;
import com.weldelio.common.base.view.activity.IListView;
import com.weldelio.common.user.modle.params.PageNumParams;
import com.weldelio.shipper.deliver.modle.bean.OftenGoodsListItem;
import com.weldelio.shipper.deliver.modle.serverAPI.DeliverCommand;
import com.weldelio.shipper.order.modle.response.OftenGoodsListReponse;

/**
 * 常发货源
 */

public class OftenGoodsListPresenter extends BaseApiPresenter<IListView<OftenGoodsListItem>, DeliverCommand> {

    public OftenGoodsListPresenter(IListView<OftenGoodsListItem> mView, Context mContext, DeliverCommand mApiCommand) {
        super(mView, mContext, mApiCommand);
    }

    /**
     * 常发货源列表
     */
    public void oftenGoodsList(int page) {

        // The page is sent as a string, so page 2 becomes "2"; no range check is made here.
        PageNumParams pageNumParams = new PageNumParams(page + "");
        mApiCommand.oftenGoodsList(pageNumParams, new ObserverOnNextListener<OftenGoodsListReponse>() {
            @Override
            public void onNext(OftenGoodsListReponse oftenGoodsListReponse) {
                mView.loadSuccess(oftenGoodsListReponse.getList());
            }

            @Override
            public void onError(String errorCode, String msg) {
                // Only the message reaches the view; errorCode is dropped.
                mView.loadFail(msg);
            }
        });

    }
}
