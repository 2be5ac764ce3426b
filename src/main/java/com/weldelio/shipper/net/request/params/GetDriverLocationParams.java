/*
 * Holds one user id, stored in locatedUserId, for the "gpsCommand.getGps" command.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取车主的位置
 */
public class GetDriverLocationParams extends CommonParams {


    public GetDriverLocationParams(String driverUserId) {
        parameter.setUserId(driverUserId);
        setDestination("gpsCommand.getGps");
    }

    private ParamsContent parameter = new ParamsContent();

    public class ParamsContent {

        private String locatedUserId;

        /**
         * The value is stored in locatedUserId, so the setter name and the field name differ.
         */
        public void setUserId(String userUserId) {
            this.locatedUserId = userUserId;
        }
    }


}
