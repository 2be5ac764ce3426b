/*
 * Requests a login key for switching to the other app edition, sending only the user type.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取切换到另一版本的登录key：switchCommand.getSwitchKey
 */
public class V3_SwitchKeyParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V3_SwitchKeyParams(String userType) {
        super(UrlIdentifier.V3_SWITCH_KEY);
        // userType is stored unchecked, so any string, including null, is accepted.
        parameter.userType = userType;
    }

    public static class ParamsContent {
        private String userType;
    }
}
