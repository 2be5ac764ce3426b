/*
 * Wraps a response whose result carries a parameter level and two lists, truck statistics and
 * nearby trucks, and exposes each of them through shortcut getters on the outer object.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.shipper.model.V3_AroundTrucksMapStatisticalData;
import com.weldelio.shipper.model.V3_AroundTrucksMapTruckListData;

import java.util.ArrayList;

public class AroundTrucksMapResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * Dereferences result without a null check, so this and the two list shortcuts must be used
     * only after result has been populated; getResult can be checked first.
     */
    public String getParameterLevel() {
        return result.getParameterLevel();
    }

    public ArrayList<V3_AroundTrucksMapStatisticalData> getTruckStatistical() {
        return result.getTruckStatistical();
    }

    public ArrayList<V3_AroundTrucksMapTruckListData> getNearbyTruckList() {
        return result.getNearbyTruckList();
    }

    @Override
    public String toString() {
        return "AroundTrucksMapResponse [result=" + result + "]";
    }

    /**
     * Non-static inner class; the shortcuts above return its lists directly, so changes made to a
     * returned ArrayList are seen by later calls.
     */
    public class Result {

        private String parameterLevel;
        private ArrayList<V3_AroundTrucksMapStatisticalData> truckStatistical;
        private ArrayList<V3_AroundTrucksMapTruckListData> nearbyTruckList;

        public String getParameterLevel() {
            return parameterLevel;
        }

        public ArrayList<V3_AroundTrucksMapStatisticalData> getTruckStatistical() {
            return truckStatistical;
        }

        public ArrayList<V3_AroundTrucksMapTruckListData> getNearbyTruckList() {
            return nearbyTruckList;
        }

        @Override
        public String toString() {
            return "Result [parameterLevel=" + parameterLevel + ", truckStatistical=" + truckStatistical
                    + ", nearbyTruckList=" + nearbyTruckList + "]";
        }

    }
}
