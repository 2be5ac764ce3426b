package com.weldelio.common.widget.RecyclerViewWrapper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView of the newer list screens; {@link LoadingStateDelegate} switches it with the
 * loading, error and empty views.
 */
public class RecyclerViewWrapper extends RecyclerView {

    public RecyclerViewWrapper(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor. Every constructor only forwards, so all behaviour
     * is RecyclerView's.
     */
    public RecyclerViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewWrapper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
