/*
 * Response wrapper whose result holds a single list of goods briefs, returned as is by a getter
 * whose name repeats the get prefix of the field.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.shipper.model.GoodsBrief;

import java.util.ArrayList;

public class GetGoodsListResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private ArrayList<GoodsBrief> getGoodsListResponseList;

        public ArrayList<GoodsBrief> getGetGoodsListResponseList() {
            return getGoodsListResponseList;
        }
    }
}
