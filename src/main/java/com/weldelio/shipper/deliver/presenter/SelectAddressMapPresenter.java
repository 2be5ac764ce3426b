/*
 * Presenter for the map address picker; it only passes its view and context to BasePresenter and
 * adds no behaviour.
 */
package com.weldelio.shipper.deliver.presenter;

import android.content.Context;

import com.weldelio.common.base.presenter.BasePresenter;
import com.weldelio.shipper.deliver.view.activity.SelectAddressMapView;

public class SelectAddressMapPresenter extends BasePresenter<SelectAddressMapView>{
    public SelectAddressMapPresenter(SelectAddressMapView mView, Context mContext) {
        super(mView, mContext);
    }
}
