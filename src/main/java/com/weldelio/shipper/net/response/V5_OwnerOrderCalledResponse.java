/*
 * Carries a reply listing the users recorded for an order, together with a call count. Both outer
 * getters return null when the result is absent. The count stays a string, so a caller needing a
 * number must parse it and handle null.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.shipper.model.V5_OwnerOrderViewedItem;

import java.util.ArrayList;

public class V5_OwnerOrderCalledResponse extends BaseResponse {

    private Result result;

    public ArrayList<V5_OwnerOrderViewedItem> getviewCallUserVos() {
        return result == null ? null : result.getviewCallUserVos();
    }

    public String getCallCount() {
        return result == null ? null : result.getCallCount();
    }


    public class Result {

        private String callCount;
        private ArrayList<V5_OwnerOrderViewedItem> viewCallUserVos;


        public ArrayList<V5_OwnerOrderViewedItem> getviewCallUserVos() {
            return viewCallUserVos;
        }


        public String getCallCount() {
            return callCount;
        }
    }
}
