/*
 * Carries a reply whose nested result holds a list of user info records, and lets callers reach
 * that list in one null-safe call on the outer object. The fixed serialVersionUID keeps serialized
 * forms of this class compatible while its fields stay the same.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.shipper.model.V3_GetUsersInfoData;

import java.util.ArrayList;

public class V3_GetUsersInfoResponse extends BaseResponse {

    private static final long serialVersionUID = 9037926041761371117L;


    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * Returns null both when result is absent and when its list was never set, so callers must
     * null-check before iterating.
     */
    public ArrayList<V3_GetUsersInfoData> getContactsLists() {
        return result == null ? null : result.getUserInfo();
    }

    @Override
    public String toString() {
        return "V3_GetUsersInfoResponse [result=" + result + "]";
    }

    public class Result {

        private ArrayList<V3_GetUsersInfoData> userInfo;


        public ArrayList<V3_GetUsersInfoData> getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(ArrayList<V3_GetUsersInfoData> userInfo) {
            this.userInfo = userInfo;
        }

        @Override
        public String toString() {
            return "Result [userInfo=" + userInfo + "]";
        }

    }

}
