package com.weldelio.wallet.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Wallet name of {@link com.weldelio.common.ui.widget.NoScrollListView}: a list that shows all
 * its rows.
 */
public class MyListView extends com.weldelio.common.ui.widget.NoScrollListView {

    /**
     * Adds no behaviour; these constructors let layouts inflate the common list under this package
     * name.
     */
    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
