/*
 * Credit query for a driver's vehicles and routes. The constructor names the command and stores
 * the queried user id in the nested parameter object.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 司机信用查询的车源及营运线路：userCenterCommandV225.getCreditInfoDriver
 */
public class CreditQueryInfoDriverParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public CreditQueryInfoDriverParams(String userId) {
        super(UrlIdentifier.CREDIT_QUERY_INFO_DRIVER225);
        parameter.userId = userId;
    }

    public static class ParamsContent {
        private String userId;
    }
}
