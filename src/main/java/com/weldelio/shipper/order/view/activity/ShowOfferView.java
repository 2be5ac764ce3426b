/*
 * Extends IListView with one call to clear the confirmed offer item.
 */
package com.weldelio.shipper.order.view.activity;

import com.weldelio.common.base.view.activity.IListView;

public interface ShowOfferView<D> extends IListView<D>{

    void clearConfirmOfferItem();

}
