/*
 * Wraps the service-station list in a nested Result that callers reach through getResult(), which
 * returns null when no result was stored.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.ServiceStationListItemData;
import com.weldelio.common.net.response.base.BaseResponse;

import java.util.ArrayList;

/**
 * 服务网点列表 (phonebookCommand.gainedServiceStation).
 */
public class GetServiceStationResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        /**
         * The getter hands back this stored ArrayList itself, so changes made by one caller are
         * seen by later callers. It is null when absent.
         */
        private ArrayList<ServiceStationListItemData> serviceStationList;

        public ArrayList<ServiceStationListItemData> getServiceStationList() {
            return serviceStationList;
        }

        @Override
        public String toString() {
            // Delegates to ArrayList.toString, which prints each element through that element's
            // own toString.
            return "Result [serviceStationList=" + serviceStationList + "]";
        }
    }
}
