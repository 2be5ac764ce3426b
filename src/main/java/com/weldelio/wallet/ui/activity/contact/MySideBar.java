/*
 * Wallet-package letter index bar with no behaviour of its own: both constructors only forward to
 * the common MySideBar.
 */
package com.weldelio.wallet.ui.activity.contact;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 钱包通讯录的字母索引条：即 com.weldelio.common.ui.activity.contact.MySideBar。
 */
public class MySideBar extends com.weldelio.common.ui.activity.contact.MySideBar {

    public MySideBar(Context context) {
        super(context);
    }

    public MySideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
