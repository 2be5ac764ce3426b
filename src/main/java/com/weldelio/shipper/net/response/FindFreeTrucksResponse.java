/*
 * Response wrapper whose result carries a total, kept as a String, and a list of trucks.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.shipper.model.AroundTruckListItemData;

import java.util.ArrayList;

public class FindFreeTrucksResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private String total;
        private ArrayList<AroundTruckListItemData> trucks;

        public String getTotal() {
            return total;
        }

        /**
         * Exposes the trucks field under a different name; the list is returned as is and is null
         * if never assigned.
         */
        public ArrayList<AroundTruckListItemData> getFreeTrucks() {
            return trucks;
        }
    }
}
