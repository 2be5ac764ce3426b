/*
 * Maps the truck-type price reply. Result holds an ArrayList of TruckTypePrice entries, one per
 * truck, each with its size, load and pricing values. getResult and getTruckTypePrice return the
 * held references as they are, so a missing result or list comes back null.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 车型价格 (truckCommand.getTruckTypePrice).
 */
public class V3_GetTruckTypePriceResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private ArrayList<TruckTypePrice> truckTypePrice;

        public ArrayList<TruckTypePrice> getTruckTypePrice() {
            return truckTypePrice;
        }

        @Override
        public String toString() {
            return "Result [truckTypePrice=" + truckTypePrice + "]";
        }
    }

    /**
     * A non-static inner class like Result, so each entry is tied to an enclosing response
     * instance.
     */
    public class TruckTypePrice implements Serializable {
        private String loadWeight;
        private String pricePerMile;
        /**
         * startingDistance, startingPrice and pricePerMile are raw strings; no fare is computed
         * from them here, and callers must parse them before any arithmetic.
         */
        private String startingDistance;
        private String startingPrice;
        private String truckHeight;
        private String truckId;
        private String truckLength;
        private String truckWidth;

        public String getLoadWeight() {
            return loadWeight;
        }

        public String getPricePerMile() {
            return pricePerMile;
        }

        public String getStartingDistance() {
            return startingDistance;
        }

        public String getStartingPrice() {
            return startingPrice;
        }

        public String getTruckHeight() {
            return truckHeight;
        }

        public String getTruckId() {
            return truckId;
        }

        public String getTruckLength() {
            return truckLength;
        }

        public String getTruckWidth() {
            return truckWidth;
        }

        @Override
        public String toString() {
            return "TruckTypePrice [loadWeight=" + loadWeight + ", pricePerMile=" + pricePerMile
                    + ", startingDistance=" + startingDistance + ", startingPrice=" + startingPrice
                    + ", truckHeight=" + truckHeight + ", truckId=" + truckId
                    + ", truckLength=" + truckLength + ", truckWidth=" + truckWidth + "]";
        }
    }
}
