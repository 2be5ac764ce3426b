/*
 * Maps the single-driver location reply. getResult returns the inner Result, which holds three
 * address strings and a latitude and longitude that are kept as text.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 司机位置 (gpsCommand.getGps).
 */
public class GetDriverLocationResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * Result is a non-static inner class, so each instance is tied to an enclosing response
     * object; toString prints all five fields.
     */
    public class Result {
        private String address1;
        private String address2;
        private String address3;
        private String latitude;
        private String longitude;

        public String getAddress1() {
            return address1;
        }

        public String getAddress2() {
            return address2;
        }

        public String getAddress3() {
            return address3;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        @Override
        public String toString() {
            return "Result [address1=" + address1 + ", address2=" + address2
                    + ", address3=" + address3 + ", latitude=" + latitude
                    + ", longitude=" + longitude + "]";
        }
    }
}
