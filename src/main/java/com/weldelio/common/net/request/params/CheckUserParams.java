/*
 * User check by mobile number. The constructor passes the command to CommonParams and stores the
 * mobile unchanged in the nested parameter object.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 检查用户：userCommand.checkUser
 */
public class CheckUserParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public CheckUserParams(String mobile) {
        super(UrlIdentifier.CHECKUSER);
        parameter.mobile = mobile;
    }

    public static class ParamsContent {
        private String mobile;
    }
}
