/*
 * Puts the common screen stack under the wallet package; the private constructor blocks creating
 * instances.
 */
package com.weldelio.wallet.utils;

/**
 * 钱包界面用的界面栈：即 com.weldelio.common.utils.AppManager，getInstance() 返回同一个实例，
 * 钱包与货主端的界面在同一个栈里。
 */
public class AppManager extends com.weldelio.common.utils.AppManager {

    private AppManager() {
    }
}
