/*
 * Builds the driver/shipper switch-login request from a user type, a push token and a login
 * address.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 司机版、货主版切换登录：switchCommand.switchLogin
 */
public class V3_SwitchLoginParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V3_SwitchLoginParams(String userType, String msgPushToken, String loginAddress) {
        super(UrlIdentifier.V3_SWITCH_LOGIN);
        parameter.userType = userType;
        // The push token and the address are copied as given; none of the three arguments is
        // checked for null.
        parameter.msgPushToken = msgPushToken;
        parameter.loginAddress = loginAddress;
    }

    public static class ParamsContent {
        private String userType;
        private String msgPushToken;
        private String loginAddress;
    }
}
