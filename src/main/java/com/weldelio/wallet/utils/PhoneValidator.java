package com.weldelio.wallet.utils;

/**
 * 钱包包名下的 PhoneValidator，即 com.weldelio.common.utils.PhoneValidator。
 */
public class PhoneValidator extends com.weldelio.common.utils.PhoneValidator {
}
