/*
 * Carries a LoginFailType value to the screen that handles a login failure; the constructor sets
 * it and setFailType can replace it.
 */
package com.weldelio.common.model.extra;

import com.weldelio.common.model.LoginFailType;
import com.weldelio.common.model.extra.base.BaseExtra;

/**
 * 带有登录错误类型的Intent
 */
public class LoginFailExtra extends BaseExtra {

    private LoginFailType failType;

	public LoginFailExtra(LoginFailType inFailType) {
		this.failType = inFailType;
	}

    public LoginFailType getFailType() {
        return failType;
    }

    public void setFailType(LoginFailType failType) {
        this.failType = failType;
    }
}
