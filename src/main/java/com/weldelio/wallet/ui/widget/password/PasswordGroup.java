/*
 * Exposes the common password group under the wallet package; both constructors just forward to
 * the superclass, which supplies all behaviour.
 */
package com.weldelio.wallet.ui.widget.password;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 钱包的密码组件，沿用 common 的实现（含 OnPasswordChangedListener）。
 */
public class PasswordGroup extends com.weldelio.common.ui.widget.password.PasswordGroup {

    public PasswordGroup(Context context) {
        super(context);
    }

    public PasswordGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
