/*
 * Screen contract for the order list: switches the tab layout, toggles the share button, and shows
 * marquee text.
 */
package com.weldelio.shipper.order.view.fragment;

import com.weldelio.common.base.view.activity.IListView;

public interface MyOrderView<D> extends IListView<D> {


    void changeOrderListTabLayout(int orderBookingState);

    void setTvShareGoodsVisiable(int visiable);
    void showMarquee(String marquee);


}
