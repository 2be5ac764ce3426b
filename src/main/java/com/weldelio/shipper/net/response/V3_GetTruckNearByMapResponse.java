/*
 * Wraps a nearby-truck map response: the outer getters turn the String total into an int and
 * return the map list, each with a default when result is missing.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.shipper.model.GetNearbyMapList;

import java.util.ArrayList;

/**
 * Description:   地图附近车辆返回类
 */
public class V3_GetTruckNearByMapResponse extends BaseResponse {

    private Result result;

    /**
     * 统计符合查询条件的车辆数量
     *
     * @return int
     */
    public int getTotal() {
        // Returns 0 when result is null; otherwise the total String goes through
        // DisplayUtils.getIntAmount.
        return result == null ? 0 : DisplayUtils.getIntAmount(result.getTotal());
    }

    /**
     * 符合条件地图展示车辆的列表
     */
    public ArrayList<GetNearbyMapList> getGetNearbyMapList() {
        // A null result gives null, not an empty list.
        return result == null ? null : result.getGetNearbyMapList();
    }

    public class Result {
        private String total;
        private ArrayList<GetNearbyMapList> getNearbyMapList;

        public String getTotal() {
            return total;
        }

        public ArrayList<GetNearbyMapList> getGetNearbyMapList() {
            return getNearbyMapList;
        }

    }

}
