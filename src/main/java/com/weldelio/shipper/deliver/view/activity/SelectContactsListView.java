/*
 * View contract for the contact-picking list. It is given an adapter, is told when a refresh has
 * finished, and sets the visibility of the list and of the no-data view.
 */
package com.weldelio.shipper.deliver.view.activity;

import com.weldelio.common.base.view.activity.IView;
import com.weldelio.shipper.deliver.view.adapter.SelectContactsListAdapter;

public interface SelectContactsListView extends IView {


    void setAdapter(SelectContactsListAdapter mDeliverFavoriteAddressAdapter);

    void refreshDataFinish();

    void onRefreshFinish(SelectContactsListAdapter mDeliverFavoriteAddressAdapter);

    void setRecyclerViewVisibility(int visibility);

    void setllNoDataVisibility(int visibility);
}
