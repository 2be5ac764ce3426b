/*
 * EditText subclass that adds no behaviour: each of its three constructors passes its arguments
 * unchanged to the matching EditText constructor, so it acts exactly as a plain EditText.
 */
package com.weldelio.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Text input of the other-information screen.
 */
public class AnFQNumEditText extends EditText {

    public AnFQNumEditText(Context context) {
        super(context);
    }

    public AnFQNumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnFQNumEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
