/*
 * Response wrapper whose result holds a String total and a list of truck source entries, both with
 * getters and setters on the nested Result.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.shipper.model.V3_TruckSourceListInfo;

import java.util.ArrayList;

public class TruckListResponse extends BaseResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    @Override
    public String toString() {
        // Delegates to Result, which does not override toString, so the result prints in the
        // default Object form.
        return "TruckListResponse [result=" + result + "]";
    }

    public class Result {
        private String total;
        private ArrayList<V3_TruckSourceListInfo> truckInfoResponse;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public ArrayList<V3_TruckSourceListInfo> getTruckInfoResponse() {
            return truckInfoResponse;
        }

        /**
         * Stores the given list reference itself.
         */
        public void setTruckInfoResponse(ArrayList<V3_TruckSourceListInfo> truckInfoResponse) {
            this.truckInfoResponse = truckInfoResponse;
        }
    }
}
