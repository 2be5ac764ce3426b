/*
 * Delivers the goods-name resource as a list of shared {categoryId, name} items under
 * goodsNameList. The items are the same type as in the packing, load-type and call-report replies,
 * and the list stays null when absent.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

import java.util.ArrayList;

/**
 * 货物名称资源 (resourcefile.getgoodsname).
 */
public class V5_UpdateGoodsNameResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private ArrayList<V5_UpdateGoodsNameItemResponse> goodsNameList;

        public ArrayList<V5_UpdateGoodsNameItemResponse> getGoodsNameList() {
            return goodsNameList;
        }

        @Override
        public String toString() {
            return "Result [goodsNameList=" + goodsNameList + "]";
        }
    }
}
