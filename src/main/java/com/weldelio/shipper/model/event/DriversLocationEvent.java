/*
 * Reports the outcome of a driver-location request. The constructor sets only success and message,
 * so getDriverInfos returns null until setDriverInfo supplies the list. Receivers must handle that
 * null.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.shipper.model.DriverInfo;

import java.util.List;

public class DriversLocationEvent extends BaseEvent {

    private List<DriverInfo> driverInfos = null;

    public DriversLocationEvent(boolean success, String msg) {
        super(success, msg);
    }

    public List<DriverInfo> getDriverInfos() {
        return driverInfos;
    }

    public void setDriverInfo(List<DriverInfo> driverInfos) {
        this.driverInfos = driverInfos;
    }

}
