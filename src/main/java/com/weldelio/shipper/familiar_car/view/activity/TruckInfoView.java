/*
 * Callbacks for the truck detail screen that bind the response, and report a successful add or
 * delete.
 */
package com.weldelio.shipper.familiar_car.view.activity;

import com.weldelio.common.base.view.activity.IView;
import com.weldelio.shipper.familiar_car.model.respons.TruckInfoResponse;

public interface TruckInfoView extends IView {
    void bindView(TruckInfoResponse truckInfoResponse);

    void addSuccess();

    void deleteSuccess();
}
