/*
 * Response wrapper whose result pairs a String total with a list of bid entries for the shipper;
 * both getters return their fields unchanged.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.shipper.model.BiddenInfoForShipper;

import java.util.ArrayList;

public class GetBiddenListForShipperResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        /**
         * Kept as a String, so callers must parse it before comparing.
         */
        private String total;
        private ArrayList<BiddenInfoForShipper> preOrderListResponseList;

        public ArrayList<BiddenInfoForShipper> getPreOrderListResponseList() {
            return preOrderListResponseList;
        }

        public String getTotal() {
            return total;
        }

    }

}
