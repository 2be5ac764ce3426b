/*
 * Builds the "ownerOrderCommandV220.myOrderList" parameters from a status, a page and a query
 * time, storing all three in a ParamsContent that replaces the default from the field initializer.
 * toString prints that content and then the inherited toString.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

public class MyOrderListParams extends CommonParams {

    public MyOrderListParams(String status, String page, String queryTime) {
        parameter = new ParamsContent(status, page, queryTime);
        setDestination("ownerOrderCommandV220.myOrderList");
    }

    private ParamsContent parameter = new ParamsContent();

    @Override
    public String toString() {
        return "MyOrderListParams{" +
                "parameter=" + parameter +
                "} " + super.toString();
    }

    public class ParamsContent {
        private String status;
        private String page;
        private String queryTime;

        public ParamsContent() {

        }

        /**
         * Stores all three values as given, with no null handling; the order of the assignments
         * has no effect.
         */
        public ParamsContent(String status, String page, String queryTime) {
            this.page = page;
            this.queryTime = queryTime;
            this.status = status;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setQueryTime(String queryTime) {
            this.queryTime = queryTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public String toString() {
            // For example, status "1" and page "2" come out as status='1'page='2', queryTime=...,
            // and null fields print as "null".
            return "ParamsContent{" +
                    "status='" + status + '\'' + "page='" + page + '\'' +
                    ", queryTime='" + queryTime + '\'' +
                    '}';
        }
    }
}
