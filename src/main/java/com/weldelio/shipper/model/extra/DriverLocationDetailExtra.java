/*
 * Wraps one DriverInfo that is set in the constructor and has no setter; the reference is stored
 * as given, and DriverInfo itself is Serializable.
 */
package com.weldelio.shipper.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;
import com.weldelio.shipper.model.DriverInfo;

/**
 * 司机位置详情的extra类，携带司机信息
 */
public class DriverLocationDetailExtra extends BaseExtra {

    private DriverInfo driverInfo;

    public DriverLocationDetailExtra(DriverInfo driverInfo) {
        this.driverInfo = driverInfo;
    }

    public DriverInfo getDriverInfo() {
        return driverInfo;
    }
}
