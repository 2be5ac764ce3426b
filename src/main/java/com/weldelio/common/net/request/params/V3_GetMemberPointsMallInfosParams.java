/*
 * Builds a paged points-mall request: the constructor sets the page, and queryTime can be added
 * later through the returned parameter object.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 积分商城数据：scoreMallCommand.getScoreMallInfo
 */
public class V3_GetMemberPointsMallInfosParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V3_GetMemberPointsMallInfosParams(String page) {
        super(UrlIdentifier.V3_GET_SCORE_MALL_INFO);
        parameter.page = page;
    }

    /**
     * Returns the same object the request holds, so calling setPage after construction replaces
     * the constructor's page.
     */
    public ParamsContent getParameter() {
        return parameter;
    }

    public static class ParamsContent {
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
