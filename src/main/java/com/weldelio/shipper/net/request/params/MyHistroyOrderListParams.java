/*
 * Builds the "ownerOrderCommandV220.myOrderHistoryList" parameters from a status, a page and a
 * query time. All three are stored as given in a ParamsContent that replaces the default from the
 * field initializer, and toString prints that content followed by the inherited toString.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

public class MyHistroyOrderListParams extends CommonParams {

    public MyHistroyOrderListParams(String status, String page, String queryTime) {
        parameter = new ParamsContent(status, page, queryTime);
        setDestination("ownerOrderCommandV220.myOrderHistoryList");
    }

    private ParamsContent parameter = new ParamsContent();

    @Override
    public String toString() {
        return "MyHistroyOrderListParams{" +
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
