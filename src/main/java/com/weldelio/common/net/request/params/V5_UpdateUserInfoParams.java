/*
 * Builds the V5 personal verification update from four shipper images, two driver images, a
 * version and a registered address code, all fixed at construction.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 更新个人认证资料（V5）：userCenterV230Command.authentication
 */
public class V5_UpdateUserInfoParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    /**
     * Eight parameters of the same String type come in a row, so swapping two arguments still
     * compiles; callers must keep this order.
     */
    public V5_UpdateUserInfoParams(String shipperImg1, String shipperImg2, String shipperImg3,
            String shipperImg4, String driverImg1, String driverImg2, String version,
            String registeredAddressCode) {
        super(UrlIdentifier.UPDATA_PERSONAL_INFO);
        parameter.shipperImg1 = shipperImg1;
        parameter.shipperImg2 = shipperImg2;
        parameter.shipperImg3 = shipperImg3;
        parameter.shipperImg4 = shipperImg4;
        parameter.driverImg1 = driverImg1;
        parameter.driverImg2 = driverImg2;
        // Each value is stored unchecked, and an image that is not supplied stays null.
        parameter.version = version;
        parameter.registeredAddressCode = registeredAddressCode;
    }

    public static class ParamsContent {
        private String shipperImg1;
        private String shipperImg2;
        private String shipperImg3;
        private String shipperImg4;
        private String driverImg1;
        private String driverImg2;
        private String version;
        private String registeredAddressCode;
    }
}
