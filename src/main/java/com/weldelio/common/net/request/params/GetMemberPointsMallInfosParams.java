/*
 * Builds the request for the points mall list. The constructor fixes the command and the page.
 * setQueryTime optionally adds a query time afterwards.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 积分商城列表：scoreCommand.scoreMall
 */
public class GetMemberPointsMallInfosParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public GetMemberPointsMallInfosParams(String page) {
        super(UrlIdentifier.GET_MEMBER_POINTS_MALL_INFOS);
        parameter.page = page;
    }

    /**
     * Until this is called queryTime stays null; a later call replaces the earlier value.
     */
    public void setQueryTime(String queryTime) {
        parameter.queryTime = queryTime;
    }

    public static class ParamsContent {
        private String page;
        private String queryTime;
    }
}
