/*
 * Wallet-package name for the common MyGridView that adds no behaviour: each of its three
 * constructors passes its arguments unchanged to the matching super constructor.
 */
package com.weldelio.wallet.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Wallet name of {@link com.weldelio.common.ui.widget.MyGridView}.
 */
public class MyGridView extends com.weldelio.common.ui.widget.MyGridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
