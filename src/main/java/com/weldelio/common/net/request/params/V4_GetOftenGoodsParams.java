/*
 * Builds a paged request for the user's frequently shipped goods; page and queryTime start null
 * and are filled through getParameter().
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 我的常发货物列表：ownerOrderCommandV220.myOftenGoodsList
 */
public class V4_GetOftenGoodsParams extends CommonParams {

    private Parameter parameter = new Parameter();

    public V4_GetOftenGoodsParams() {
        super(UrlIdentifier.GET_OFTEN_GOODS);
    }

    /**
     * Returns the live body, so setter calls after construction change this request.
     */
    public Parameter getParameter() {
        return parameter;
    }

    public static class Parameter {
        private String page;
        private String queryTime;

        public void setPage(String page) {
            this.page = page;
        }

        public void setQueryTime(String queryTime) {
            this.queryTime = queryTime;
        }
    }
}
