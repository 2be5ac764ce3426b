/*
 * Response for the info-center department list: BaseResponse plus a Result whose departmentList
 * holds InfoCompanyListItemData entries.
 */
package com.weldelio.common.model;

import com.weldelio.common.net.response.base.BaseResponse;

import java.util.ArrayList;

/**
 * 获取信息中心功能列表
 */
public class GetInfoCompanyResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * Non-static inner class. getResult and getDepartmentList both return null when unset.
     */
    public class Result {
        private ArrayList<InfoCompanyListItemData> departmentList;

        public ArrayList<InfoCompanyListItemData> getDepartmentList() {
            return departmentList;
        }

    }
}
