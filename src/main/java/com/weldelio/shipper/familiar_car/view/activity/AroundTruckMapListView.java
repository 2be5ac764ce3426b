/*
 * Extends the list-view contract with a method that shows a title.
 */
package com.weldelio.shipper.familiar_car.view.activity;

import com.weldelio.common.base.view.activity.IListView;

public interface AroundTruckMapListView<D> extends IListView<D> {
    void showTitle(String itemTitle);
}
