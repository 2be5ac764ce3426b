/*
 * Adds nothing to the com.weldelio.common.ui.widget class it extends; each of its three
 * constructors forwards the same arguments to the matching super constructor, so all of its
 * behaviour is that of the parent.
 */
package com.weldelio.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Name used by the newer screens for {@link com.weldelio.common.ui.widget.AutoScrollTextView}.
 */
public class AutoScrollTextView extends com.weldelio.common.ui.widget.AutoScrollTextView {

    public AutoScrollTextView(Context context) {
        super(context);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
