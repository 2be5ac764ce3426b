/*
 * Response that holds two truck counts as Strings and exposes them to callers as ints, with 0 when
 * result is missing.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.DisplayUtils;

/**
 * 统计车源/发布
 */
public class V3_CountTruckMatchResponse extends BaseResponse {

    /**
     * Fixed serialVersionUID; it matters only if the class is serialized with Java serialization.
     */
    private static final long serialVersionUID = 1L;

    private Result result;

    /**
     * 车源数量
     */
    public int getTruckNumber() {
        return result == null ? 0 : DisplayUtils.getIntAmount(result.getTruckNumber());
    }

    /**
     * 服务于全国的车源数量
     */
    public int getnationalTruckNumber() {
        // Same conversion as getTruckNumber but for the national count; calls must keep the
        // lowercase n in the method name.
        return result == null ? 0 : DisplayUtils.getIntAmount(result.getNationalTruckNumber());
    }

    @Override
    public String toString() {
        // Appends the superclass toString after the result, so whatever BaseResponse.toString
        // returns follows it.
        return "V3_CountTruckMatchResponse{" +
                "result=" + result +
                "} " + super.toString();
    }

    public class Result {
        private String nationalTruckNumber;
        private String truckNumber;

        public String getNationalTruckNumber() {
            return nationalTruckNumber;
        }

        public void setNationalTruckNumber(String nationalTruckNumber) {
            this.nationalTruckNumber = nationalTruckNumber;
        }

        public String getTruckNumber() {
            return truckNumber;
        }

        public void setTruckNumber(String truckNumber) {
            this.truckNumber = truckNumber;
        }
    }
}
