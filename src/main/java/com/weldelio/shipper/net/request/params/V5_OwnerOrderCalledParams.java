/*
 * Builds the request parameters for a paged query: a nested ParamsContent holds order id, page and
 * query time, and the constructor fills it and sets a fixed destination string.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

public class V5_OwnerOrderCalledParams extends CommonParams {

    /*****货请查看电话次数（分页）－货主＊＊**/
    private ParamsContent parameter = new ParamsContent();


    /*****货请查看电话次数（分页）－货主＊＊**/
    public V5_OwnerOrderCalledParams(String orderId, String page, String queryTime) {
        // Replaces the empty ParamsContent made by the field initializer; the arguments go in
        // orderId, page, queryTime order, which differs from the field order in ParamsContent.
        this.parameter = new ParamsContent(orderId, page, queryTime);
        // Runs inside the only constructor, after the parameters are set, so every instance of
        // this class targets the same destination.
        setDestination("ownerOrderCommandV220.getOwnerOrderCalled");
    }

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
