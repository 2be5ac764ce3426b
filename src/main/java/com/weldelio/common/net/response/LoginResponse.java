/*
 * Exposes the login payload through getResult(), which returns the stored LoginResult, or null
 * when none was set.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.LoginResult;
import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 登录 (userCommand.login): result is the LoginResult.
 */
public class LoginResponse extends BaseResponse {

    private LoginResult result;

    public LoginResult getResult() {
        return result;
    }
}
