/*
 * Builds the "goodsCommand.getGoodsList" parameters from a GoodsStatus, a query time, a page and a
 * today flag, storing each one as a string. The status is kept as its code and the boolean as "1"
 * or "0", and the getters convert both back.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.model.GoodsStatus;
import com.weldelio.common.net.request.params.base.CommonParams;

public class GetGoodsListParams extends CommonParams {

    public GetGoodsListParams(GoodsStatus status, String queryTime, String page, boolean isToday) {
        // This calls status.getCode() on the argument, so passing a null status throws
        // NullPointerException here.
        parameter.setStatus(status);
        parameter.setQueryTime(queryTime);
        parameter.setPage(page);
        parameter.setIsToday(isToday);
        setDestination("goodsCommand.getGoodsList");
    }

    private ParamsContent parameter = new ParamsContent();


    public class ParamsContent {

        private String status;
        private String page;
        private String queryTime;
        private String isToday;

        public GoodsStatus getStatus() {
            // Converts the stored code back into a GoodsStatus through
            // GoodsStatus.getInstanceByCode.
            return GoodsStatus.getInstanceByCode(status);
        }

        public void setStatus(GoodsStatus status) {
            this.status = status.getCode();
        }

        public String getQueryTime() {
            return queryTime;
        }

        public void setQueryTime(String queryTime) {
            this.queryTime = queryTime;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public boolean getIsToday() {
            // isToday is set only by setIsToday, which the constructor always calls, so it is
            // non-null here. For example, true is stored as "1" and read back as true, and false
            // is stored as "0" and read back as false.
            return isToday.equals("1");
        }

        public void setIsToday(boolean isToday) {
            this.isToday = isToday ? "1" : "0";
        }
    }


}
