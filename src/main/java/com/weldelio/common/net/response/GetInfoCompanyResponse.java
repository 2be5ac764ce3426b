/*
 * Wraps a list of departments in a nested Result.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.InfoCompanyListItemData;
import com.weldelio.common.net.response.base.BaseResponse;

import java.util.ArrayList;

public class GetInfoCompanyResponse extends BaseResponse {
    private Result result;

    /**
     * Null when no result arrived. The inner list can also be null.
     */
    public Result getResult() {
        return result;
    }

    public class Result {
        private ArrayList<InfoCompanyListItemData> departmentList;

        public ArrayList<InfoCompanyListItemData> getDepartmentList() {
            return departmentList;
        }
    }
}
