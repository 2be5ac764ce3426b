/*
 * Fills the wallet SDK's static WalletConfig from string resources. initUrl gets the service base
 * URL first, then the merchant id, platform public key and merchant private key are assigned.
 */
package com.weldelio.common.logic;

import android.app.Activity;
import android.content.Context;

import com.weldelio.common.R;
import com.weldelio.wallet.config.WalletConfig;

/**
 * 进入钱包前的准备：安装（初始化）钱包支付 SDK —— 按设置（res/values/wallet.xml）的钱包服务地址
 * 生成支付插件和钱包插件（WalletConfig.initUrl），并配上商户号、商户私钥和平台公钥。
 * 页面创建本类即完成安装，之后可经 BridgingCenter 进入钱包。
 */
public class V4_JumpWalletLogic {

    public V4_JumpWalletLogic(Context context, Activity activity) {
        installWallet(context);
    }

    /**
     * 安装钱包：初始化 SDK 的服务地址、插件和密钥
     */
    public static void installWallet(Context context) {
        // These are static settings, so each install overwrites them for the whole process and the
        // last call wins.
        WalletConfig.initUrl(context.getString(R.string.wallet_api_base_url));
        WalletConfig.MerchantId = context.getString(R.string.wallet_merchant_id);
        WalletConfig.publicKey = context.getString(R.string.wallet_platform_public_key);
        WalletConfig.merPrivateKey = context.getString(R.string.wallet_merchant_private_key);
    }
}
