/*
 * Maps the several-driver location reply: result holds a list of DriverInfo, and getResult and
 * getDriverInfos return the held references as they are, null if absent.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.shipper.model.DriverInfo;

import java.util.List;

/**
 * 多个司机的位置 (gpsCommand.getGps with several drivers).
 */
public class DriversLocationResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private List<DriverInfo> driverInfos;

        public List<DriverInfo> getDriverInfos() {
            return driverInfos;
        }

        @Override
        public String toString() {
            return "Result [driverInfos=" + driverInfos + "]";
        }
    }
}
