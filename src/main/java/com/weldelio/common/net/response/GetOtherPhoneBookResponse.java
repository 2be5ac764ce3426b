/*
 * Wraps a list of logistic stations in a nested Result.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.OtherLocalPhoneBookListIitemData;
import com.weldelio.common.net.response.base.BaseResponse;

import java.util.ArrayList;

public class GetOtherPhoneBookResponse extends BaseResponse {
    private Result result;

    /**
     * May be null. The inner list may also be null.
     */
    public Result getResult() {
        return result;
    }

    public class Result {
        private ArrayList<OtherLocalPhoneBookListIitemData> logisticStationList;

        public ArrayList<OtherLocalPhoneBookListIitemData> getLogisticStationList() {
            return logisticStationList;
        }
    }
}
