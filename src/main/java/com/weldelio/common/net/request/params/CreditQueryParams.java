package com.weldelio.common.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 信用查询：userCenterCommand.getCreditInfoDetail / userCenterCommandV225.getCreditInfoDetailV225
 * (destination passed by CreditQueryLogic). The user is given by mobile, or by queryUserId when
 * the mobile is empty.
 */
public class CreditQueryParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public CreditQueryParams(String destination, String mobile, String queryUserId) {
        // The command comes from the caller, so this one type serves both commands listed above.
        super(destination);
        // Both values are kept as given; this class does not choose between them.
        parameter.mobile = mobile;
        parameter.queryUserId = queryUserId;
    }

    public static class ParamsContent {
        private String mobile;
        private String queryUserId;
    }
}
