package com.weldelio.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows one of its views at a time and, once started, rolls up to the next one every delay.
 * Usage: setAdapter(views).setDelayed(ms).start().
 */
public class RollView extends ViewFlipper {

    private static final int ROLL_DURATION_MILLS = 500;

    public RollView(Context context) {
        super(context);
        initSelf();
    }

    public RollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSelf();
    }

    private void initSelf() {
        // The next view comes up from below while the current one leaves at the top.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        // In and out share one duration so both views move together.
        in.setDuration(ROLL_DURATION_MILLS);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ROLL_DURATION_MILLS);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Replaces the shown views and stops rolling until start is called again.
     */
    public RollView setAdapter(List<View> views) {
        // After this, nothing rolls until start is called again, even if it was rolling before.
        stopFlipping();
        removeAllViews();
        if (views != null) {
            for (View view : views) {
                addView(view);
            }
        }
        return this;
    }

    public RollView setDelayed(int delayMills) {
        // A delay shorter than ROLL_DURATION_MILLS starts the next roll before the current
        // animation ends.
        setFlipInterval(delayMills);
        return this;
    }

    public void start() {
        startFlipping();
    }
}
