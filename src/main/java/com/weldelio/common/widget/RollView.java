package com.weldelio.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Name used by the newer screens for {@link com.weldelio.common.ui.widget.RollView}.
 */
public class RollView extends com.weldelio.common.ui.widget.RollView {

    public RollView(Context context) {
        super(context);
    }

    /**
     * XML inflation uses this constructor; no three-argument form is declared.
     */
    public RollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
