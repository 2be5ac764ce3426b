/*
 * Makes the common round image view available under the wallet package; each of its three
 * constructors passes its arguments straight to the matching superclass constructor and adds
 * nothing.
 */
package com.weldelio.wallet.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Wallet name of {@link com.weldelio.common.ui.widget.RoundImageView}.
 */
public class RoundImageView extends com.weldelio.common.ui.widget.RoundImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
