/*
 * Packs the seven login values into one holder at construction. There are no setters, so every
 * value, including the push token and GPS city, must be known before the object is made.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 登录：userCommand.login
 */
public class LoginParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    /**
     * All arguments are strings stored by position, so swapping two of them, for example loginType
     * and isAutologin, still compiles and puts the values in the wrong fields.
     */
    public LoginParams(String mobile, String password, String msgPushToken, String loginType,
            String loginAddress, String gpsAddressCityId, String isAutologin) {
        super(UrlIdentifier.LOGIN);
        parameter.mobile = mobile;
        parameter.password = password;
        parameter.msgPushToken = msgPushToken;
        parameter.loginType = loginType;
        parameter.loginAddress = loginAddress;
        parameter.gpsAddressCityId = gpsAddressCityId;
        parameter.isAutologin = isAutologin;
    }

    public static class ParamsContent {
        private String mobile;
        private String password;
        private String msgPushToken;
        private String loginType;
        private String loginAddress;
        private String gpsAddressCityId;
        private String isAutologin;
    }
}
