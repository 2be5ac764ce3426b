/*
 * Delivers the load-type resource as a list of shared {categoryId, name} items under loadTypeList.
 * A list missing from the body stays null rather than empty.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

import java.util.ArrayList;

/**
 * 装卸方式资源 (resourcefile.getloadtype).
 */
public class V5_UpdateZXFSResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private ArrayList<V5_UpdateGoodsNameItemResponse> loadTypeList;

        public ArrayList<V5_UpdateGoodsNameItemResponse> getLoadTypeList() {
            return loadTypeList;
        }

        @Override
        public String toString() {
            return "Result [loadTypeList=" + loadTypeList + "]";
        }
    }
}
