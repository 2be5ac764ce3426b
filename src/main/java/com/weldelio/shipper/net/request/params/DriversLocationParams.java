/*
 * Stores two doubles, la and lo, for the "gpsCommand.getGps" command, writing both at once through
 * a single setter on the content created up front.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取多个车主的位置
 *
 */
public class DriversLocationParams extends CommonParams {


    public DriversLocationParams(double la, double lo) {
        parameter.setUserId(la, lo);
        setDestination("gpsCommand.getGps");
    }

    private ParamsContent parameter = new ParamsContent();



    public class ParamsContent {

        private double la;
        private double lo;

        /**
         * Despite its name, this sets la and lo rather than a user id; both stay 0.0 until it is
         * called.
         */
        public void setUserId(double la, double lo) {
            this.la = la;
            this.lo = lo;
        }
    }


}
