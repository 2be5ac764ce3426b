/*
 * Holds a status string and a driver-truck id inside one IsFirstTruck object, reached through
 * getResult and setResult. Neither value is checked or converted.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

public class V3_IsFirstTruckResponse extends BaseResponse {
    private IsFirstTruck result;

    public IsFirstTruck getResult() {
        return result;
    }

    public void setResult(IsFirstTruck result) {
        this.result = result;
    }

    public class IsFirstTruck {
        /**
         * Has no initializer, so unlike driverTruckId it is null until assigned.
         */
        private String status;
        //默认值为空字符串
        private String driverTruckId = "";

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns "" only until a setter call replaces the default; setDriverTruckId(null) makes
         * this return null.
         */
        public String getDriverTruckId() {
            return driverTruckId;
        }

        public void setDriverTruckId(String driverTruckId) {
            this.driverTruckId = driverTruckId;
        }
    }
}
