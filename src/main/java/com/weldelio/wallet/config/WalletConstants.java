/*
 * Adds a check for an enterprise wallet user to the shared CConstants.
 */
package com.weldelio.wallet.config;

import com.weldelio.common.config.CConstants;
import com.weldelio.wallet.model.WalletLoginInfo;

/**
 * 钱包常量：错误码、短信倒计时等与 CConstants 相同
 */
public class WalletConstants extends CConstants {

    /**
     * 当前钱包用户是否为企业用户（钱包登录返回的 usertype 为 "1"）
     */
    public static boolean isQiye() {
        // With no login info held, the user is not treated as enterprise.
        WalletLoginInfo info = WalletCMemoryData.getWalletLoginInfo();
        return info != null && "1".equals(info.getUserType());
    }
}
