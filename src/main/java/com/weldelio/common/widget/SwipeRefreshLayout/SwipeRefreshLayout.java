package com.weldelio.common.widget.SwipeRefreshLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-to-refresh container of the newer screens; {@link
 * com.weldelio.common.widget.RecyclerViewWrapper.LoadingStateDelegate} keeps it visible.
 */
public class SwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    /**
     * The support SwipeRefreshLayout has only these two constructors; inflation uses this one.
     */
    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
