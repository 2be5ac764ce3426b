/*
 * Delivers the call-report resource as a list of shared {categoryId, name} items under
 * callReportList. Only the list key differs from the sibling resource responses, and a missing
 * list stays null.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

import java.util.ArrayList;

/**
 * 调研配置资源 (resourcefile.getcallreport).
 */
public class V5_UpdateCallReportResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private ArrayList<V5_UpdateGoodsNameItemResponse> callReportList;

        public ArrayList<V5_UpdateGoodsNameItemResponse> getCallReportList() {
            return callReportList;
        }

        @Override
        public String toString() {
            return "Result [callReportList=" + callReportList + "]";
        }
    }
}
