/*
 * Asks whether a shipper account exists for a mobile number, which is the only body field.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 货主用户是否已存在：userCenterCommand.userIsExist
 */
public class V3_UserIsExistParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V3_UserIsExistParams(String mobile) {
        super(UrlIdentifier.V3_USER_IS_EXIST);
        // The number is stored without format or null checks.
        parameter.mobile = mobile;
    }

    public static class ParamsContent {
        private String mobile;
    }
}
