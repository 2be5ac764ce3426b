/*
 * Delivers a resource list under loadTypeNameList. It reuses the shared {categoryId, name} item
 * type that the goods-name, load-type and call-report responses also list, and a missing list
 * stays null.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

import java.util.ArrayList;

/**
 * 包装方式资源 (resourcefile.getloadtypename).
 */
public class V5_UpdateBZFSResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private ArrayList<V5_UpdateGoodsNameItemResponse> loadTypeNameList;

        public ArrayList<V5_UpdateGoodsNameItemResponse> getLoadTypeNameList() {
            return loadTypeNameList;
        }

        @Override
        public String toString() {
            return "Result [loadTypeNameList=" + loadTypeNameList + "]";
        }
    }
}
