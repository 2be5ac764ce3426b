/*
 * Wraps a vehicle search response: the outer getters convert the String total to an int and return
 * the truck list, both null-safe.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.shipper.model.UsualVehicleInfo;

import java.util.ArrayList;

/**
 * Description: 后台搜索车辆返回类
 */
public class UsualVehicleListResponse extends BaseResponse {

    private Result result;

    /**
     * 返回符合条件的车辆数量
     */
    public int getTotal() {
        // A missing result yields 0; otherwise the raw total String is passed to
        // DisplayUtils.getIntAmount for conversion.
        return result == null ? 0 : DisplayUtils.getIntAmount(result.getTotal());
    }

    /**
     * 符合条件的车辆列表信息
     */
    public ArrayList<UsualVehicleInfo> getTrucks() {
        // Null here means either no result or no trucks list; an empty list is returned as is.
        return result == null ? null : result.getTrucks();
    }

    public class Result {
        private String total;
        private ArrayList<UsualVehicleInfo> trucks;

        public String getTotal() {
            return total;
        }

        public ArrayList<UsualVehicleInfo> getTrucks() {
            return trucks;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "total='" + total + '\'' +
                    ", trucks=" + trucks +
                    '}';
        }
    }
}
