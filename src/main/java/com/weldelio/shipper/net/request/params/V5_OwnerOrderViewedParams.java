/*
 * Holds the parameters for a paged owner-side order query: a nested ParamsContent carries order
 * id, page and query time, and the constructor sets both it and a fixed destination string.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * Description: 货请查看次数（分页）－货主
 */
public class V5_OwnerOrderViewedParams extends CommonParams {

    /***货请查看次数（分页）－货主＊＊***/
    private ParamsContent parameter = new ParamsContent();

    /***货请查看次数（分页）－货主＊＊***/
    public V5_OwnerOrderViewedParams(String orderId, String page, String queryTime) {
        // The empty ParamsContent from the field initializer is discarded here; callers must pass
        // the arguments in orderId, page, queryTime order.
        this.parameter = new ParamsContent(orderId, page, queryTime);
        setDestination("ownerOrderCommandV220.getOwnerOrderViewed");
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing params object; values are
     * written only through the constructor or the setters, and there are no getters.
     */
    public class ParamsContent {
        private String page;
        private String queryTime;
        private String orderId;


        public ParamsContent() {
        }

        public ParamsContent(String orderId, String page, String queryTime) {
            this.page = page;
            this.queryTime = queryTime;
            this.orderId = orderId;
        }


        public void setPage(String page) {
            this.page = page;
        }

        public void setQueryTime(String queryTime) {
            this.queryTime = queryTime;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        @Override
        public String toString() {
            return "ParamsContent{" +
                    "orderId='" + orderId + '\'' +
                    ", page='" + page + '\'' +
                    ", queryTime='" + queryTime + '\'' +
                    '}';
        }
    }

}
