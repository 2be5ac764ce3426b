/*
 * WebView subclass with no overrides; each of its three constructors forwards its arguments
 * unchanged to WebView, so it behaves exactly like a plain WebView.
 */
package com.weldelio.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView embedded in the newer home screen.
 */
public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
