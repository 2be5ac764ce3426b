/*
 * Wraps the goods list inside a nested result. The outer getter returns that list, or null when
 * the result is absent, and both toString methods render the nesting for logs.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.shipper.model.V4_OftenGoodsData;

import java.util.ArrayList;

/**
 * 获取用户常用货物组
 */

public class V4_OftenGoodsResponse extends BaseResponse{

    private Result result;

    /**
     * A null here can mean either that there is no result or that the result has no list. The two
     * cases are not distinguished.
     */
    public ArrayList<V4_OftenGoodsData> getMyOftenGoodsList() {
        return result == null ? null : result.getMyOftenGoodsList();
    }
    @Override
    public String toString() {
        return "V4_OftenGoodsResponse{" +
                "result=" + result +
                '}';
    }

    public class Result{
        private ArrayList<V4_OftenGoodsData> myOftenGoodsList;

        public ArrayList<V4_OftenGoodsData> getMyOftenGoodsList() {
            return myOftenGoodsList;
        }

        /**
         * Replaces the stored list reference, and the outer getter then returns the new list
         * itself, not a copy.
         */
        public void setMyOftenGoodsList(ArrayList<V4_OftenGoodsData> myOftenGoodsList) {
            this.myOftenGoodsList = myOftenGoodsList;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "myOftenGoodsList=" + myOftenGoodsList +
                    '}';
        }
    }
}
