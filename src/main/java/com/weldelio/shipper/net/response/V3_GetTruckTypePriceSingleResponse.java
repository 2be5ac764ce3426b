/*
 * Holds a single price entry for a truck type and city code, with a per-mile price, a starting
 * price and a starting distance, all kept as Strings in a mutable nested Result.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

public class V3_GetTruckTypePriceSingleResponse extends BaseResponse {

    /**
     * Fixed serialVersionUID; it matters only if instances go through Java serialization.
     */
    private static final long serialVersionUID = 1L;

    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * Replaces the whole nested object; unlike the other response classes here, this one lets
     * callers set its result.
     */
    public void setResult(Result result) {
        this.result = result;
    }

    public class Result {
        private String truckTypeId;
        private String cityCode;
        /**
         * Prices and distance are text, so any arithmetic on them must parse them and handle null.
         */
        private String pricePerMile;
        private String startingPrice;
        private String startingDistance;

        public String getTruckTypeId() {
            return truckTypeId;
        }

        public void setTruckTypeId(String truckTypeId) {
            this.truckTypeId = truckTypeId;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getPricePerMile() {
            return pricePerMile;
        }

        public void setPricePerMile(String pricePerMile) {
            this.pricePerMile = pricePerMile;
        }

        public String getStartingPrice() {
            return startingPrice;
        }

        public void setStartingPrice(String startingPrice) {
            this.startingPrice = startingPrice;
        }

        public String getStartingDistance() {
            return startingDistance;
        }

        public void setStartingDistance(String startingDistance) {
            this.startingDistance = startingDistance;
        }

    }
}
