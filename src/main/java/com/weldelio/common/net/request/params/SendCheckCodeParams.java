/*
 * Requests a text check code for a mobile number. The type value, fixed in the constructor with
 * the number, is passed through unchanged.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 发送验证码：userCommand.sendCheckCode
 */
public class SendCheckCodeParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    /**
     * Both arguments are stored as given, with no format check on mobile.
     */
    public SendCheckCodeParams(String mobile, String type) {
        super(UrlIdentifier.SEND_CHECK_CODE);
        parameter.mobile = mobile;
        parameter.type = type;
    }

    public static class ParamsContent {
        private String mobile;
        private String type;
    }
}
