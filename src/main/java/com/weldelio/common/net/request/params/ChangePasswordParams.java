/*
 * Password-change request. The constructor sets the command and stores the old and new password in
 * the nested object. Both are Strings, so swapping the arguments would compile unnoticed.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 修改密码：userCenterCommand.updatePwd
 */
public class ChangePasswordParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public ChangePasswordParams(String oldPassword, String newPassword) {
        super(UrlIdentifier.CHANGE_PASSWORD);
        parameter.oldPassword = oldPassword;
        parameter.newPassword = newPassword;
    }

    public static class ParamsContent {
        private String oldPassword;
        private String newPassword;
    }
}
