/*
 * Delivers both truck resources in one reply: a list of TruckTypeInfo and a list of
 * TruckLengthInfo under a single result. The two lists are independent fields, so either may be
 * null while the other is set. Result's toString relies on those model classes' own toString to
 * print the elements.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.TruckLengthInfo;
import com.weldelio.common.model.TruckTypeInfo;
import com.weldelio.common.net.response.base.BaseResponse;

import java.util.ArrayList;

/**
 * 车型车长资源 (resourcefile.getTruckType).
 */
public class V5_UpdateTruckResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private ArrayList<TruckTypeInfo> truckTypeList;
        private ArrayList<TruckLengthInfo> truckLengthList;

        public ArrayList<TruckTypeInfo> getTruckTypeList() {
            return truckTypeList;
        }

        public ArrayList<TruckLengthInfo> getTruckLengthList() {
            return truckLengthList;
        }

        @Override
        public String toString() {
            return "Result [truckTypeList=" + truckTypeList + ", truckLengthList=" + truckLengthList + "]";
        }
    }
}
