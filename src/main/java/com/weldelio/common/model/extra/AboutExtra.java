/*
 * Carries which of the two app types, shipper or driver, an about screen is opened for; it is
 * fixed at construction with no setter.
 */
package com.weldelio.common.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;

/**
 * Model：关于
 */
public class AboutExtra extends BaseExtra {


    private AppType appType;

    public AboutExtra(AppType appType) {
        this.appType = appType;
    }

    public AppType getAppType() {
        return appType;
    }

    public static enum AppType{
        SHIPPER,
        DRIVER
    }
}
