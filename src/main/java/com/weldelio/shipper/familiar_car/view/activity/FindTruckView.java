/*
 * List-view contract for the truck search screen, adding setters for departure, destination and
 * truck details plus permission-failure and title-image callbacks.
 */
package com.weldelio.shipper.familiar_car.view.activity;

import com.weldelio.common.base.view.activity.IListView;

public interface FindTruckView<D> extends IListView<D> {

    void setDepart(String address);

    void setDestination(String address);

    void setTruckInfo(String truckInfo, String truckLengthInfo);

    void onPermissionFail();

    void hideTitleRightImage();
}
