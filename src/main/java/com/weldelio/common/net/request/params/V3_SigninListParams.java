/*
 * Builds a paged sign-in history request from a page and a query time.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 签到历史列表：userCenterCommand.getSigninList
 */
public class V3_SigninListParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V3_SigninListParams(String page, String queryTime) {
        super(UrlIdentifier.V3_SIGNIN_LIST);
        parameter.page = page;
        // Both values are kept as strings; the constructor does no parsing.
        parameter.queryTime = queryTime;
    }

    public static class ParamsContent {
        private String page;
        private String queryTime;
    }
}
