/*
 * Carries a paged truck source reply in which the nested result holds a total as text plus the
 * current list. getTotal turns that text into an int through DisplayUtils.getIntAmount and falls
 * back to 0 only when the result itself is null. getTruckList returns null in that same case.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.shipper.model.V3_TruckSourceListInfo;

import java.util.ArrayList;

public class V3_TruckSourceListResponse extends BaseResponse {

    private static final long serialVersionUID = 1L;


    private Result result;

    public int getTotal() {
        return result == null ? 0 : DisplayUtils.getIntAmount(result.getTotal());
    }

    public ArrayList<V3_TruckSourceListInfo> getTruckList() {
        return result == null ? null : result.getTruckList();
    }

    @Override
    public String toString() {
        return "V3_TruckSourceListResponse{" +
                "result=" + result +
                "} " + super.toString();
    }

    public class Result {
        private String total;
        private ArrayList<V3_TruckSourceListInfo> truckInfoResponse;

        public String getTotal() {
            return total;
        }

        public ArrayList<V3_TruckSourceListInfo> getTruckList() {
            return truckInfoResponse;
        }

        @Override
        public String toString() {
            // The list is printed under the label truckTeams rather than its field name
            // truckInfoResponse, so log searches must use that label.
            return "Result{" +
                    "total='" + total + '\'' +
                    ", truckTeams=" + truckInfoResponse +
                    '}';
        }
    }

}
