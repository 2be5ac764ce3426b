/*
 * Resets a password from a mobile number, a new password and a check code. All three are set once
 * in the constructor, with no setters.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 找回（重设）密码：userCommand.backPassword
 */
public class ResetPasswordParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    /**
     * Argument order is mobile, password, checkCode; all three are strings, so a swapped call
     * still compiles.
     */
    public ResetPasswordParams(String mobile, String password, String checkCode) {
        super(UrlIdentifier.RESET_PASSWORD);
        parameter.mobile = mobile;
        parameter.password = password;
        parameter.checkCode = checkCode;
    }

    public static class ParamsContent {
        private String mobile;
        private String password;
        private String checkCode;
    }
}
