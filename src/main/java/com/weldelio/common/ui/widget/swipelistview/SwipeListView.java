package com.weldelio.common.ui.widget.swipelistview;

import android.content.Context;
import android.util.AttributeSet;

import com.weldelio.common.ui.widget.LoadMoreListView;

/**
 * Load-more list driven by RefreshAndLoadMoreHandlerV2; loading, footer and refresh coordination
 * come from {@link LoadMoreListView}.
 */
public class SwipeListView extends LoadMoreListView {

    public SwipeListView(Context context) {
        super(context);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All three constructors only delegate, so loading, footer and refresh behaviour come entirely
     * from LoadMoreListView.
     */
    public SwipeListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
