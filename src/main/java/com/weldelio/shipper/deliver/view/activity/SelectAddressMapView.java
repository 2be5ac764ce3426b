/*
 * View contract for the map address picker; it adds no methods to IView.
 */
package com.weldelio.shipper.deliver.view.activity;

import com.weldelio.common.base.view.activity.IView;

public interface SelectAddressMapView extends IView {

}
