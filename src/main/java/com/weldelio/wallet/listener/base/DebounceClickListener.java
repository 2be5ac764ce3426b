package com.weldelio.wallet.listener.base;

/**
 * 钱包的防抖点击监听，沿用 common 的实现。
 */
public abstract class DebounceClickListener extends com.weldelio.common.listener.base.DebounceClickListener {
}
