// Stand-in for the aicaprio curtain view library (no registry serves it): a FrameLayout panel
// that slides in from one edge of its parent (its gravity). CLOSED leaves only the fixed value
// (pixels) of it on screen, OPENED shows all of it; toggleStatus slides between them over the
// scroll duration (a ValueAnimator on the view's translation), reporting each step and the end
// to the auto-scrolling listener; the status changes when the slide ends. The "scroll value" is
// how far it is open: 0 closed, getMaxFloatingValue() open. Dragging the curtain by hand is not
// supported, so the pulling listener is kept but never called and setIsPullAble is only a flag.
package com.movitech.aicaprio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CurtainView extends FrameLayout implements ICurtainViewBase {
    private CurtainGravity gravity = CurtainGravity.RIGHT;
    private CurtainStatus status = CurtainStatus.CLOSED;
    private int fixedValue;
    private int scrollDuration = 300;
    private boolean pullAble = true;
    private int opened;
    private ValueAnimator animator;
    private OnPullingListener pullingListener;
    private AutoScrollingListener autoScrollingListener;

    public CurtainView(Context context) {
        super(context);
    }

    public CurtainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CurtainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPullingListener(OnPullingListener listener) {
        pullingListener = listener;
    }

    public void setAutoScrollingListener(AutoScrollingListener listener) {
        autoScrollingListener = listener;
    }

    public void setIsPullAble(boolean pullAble) {
        this.pullAble = pullAble;
    }

    public void setScrollDuration(int duration) {
        scrollDuration = duration;
    }

    public CurtainStatus getCurtainStatus() {
        return status;
    }

    public CurtainGravity getCurtainGravity() {
        return gravity;
    }

    /** Distance between the closed and the open position, in pixels. */
    public int getMaxFloatingValue() {
        return Math.max(0, extent() - fixedValue);
    }

    /** Sets edge, status and the pixels left showing when closed, at once (no slide). */
    public void setCurtainGravityAndFixedValue(CurtainGravity gravity, CurtainStatus status, int fixedValue) {
        if (animator != null) {
            animator.cancel();
        }
        this.gravity = gravity;
        this.status = status;
        this.fixedValue = fixedValue;
        opened = status == CurtainStatus.OPENED ? getMaxFloatingValue() : 0;
        applyPosition();
    }

    /** Slides open when closed and closed when open; ignored while a slide is running. */
    public void toggleStatus() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        final int start = opened;
        final int end = status == CurtainStatus.CLOSED ? getMaxFloatingValue() : 0;
        final CurtainStatus target = status == CurtainStatus.CLOSED ? CurtainStatus.OPENED : CurtainStatus.CLOSED;
        animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(scrollDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int lastValue = start;
            private long lastTime = SystemClock.uptimeMillis();

            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                int value = (Integer) a.getAnimatedValue();
                long now = SystemClock.uptimeMillis();
                int velocity = now > lastTime ? (int) ((value - lastValue) * 1000L / (now - lastTime)) : 0;
                lastValue = value;
                lastTime = now;
                opened = value;
                applyPosition();
                if (autoScrollingListener != null) {
                    autoScrollingListener.onScrolling(value, velocity, start, end);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator a) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                if (cancelled) {
                    return;
                }
                opened = end;
                status = target;
                applyPosition();
                if (autoScrollingListener != null) {
                    autoScrollingListener.onScrollFinished();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (animator == null || !animator.isRunning()) {
            opened = status == CurtainStatus.OPENED ? getMaxFloatingValue() : 0;
            applyPosition();
        }
    }

    /** The panel's size across its edge: the set layout size, else the laid-out one. */
    private int extent() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        boolean horizontal = gravity == CurtainGravity.LEFT || gravity == CurtainGravity.RIGHT;
        int set = lp == null ? 0 : horizontal ? lp.width : lp.height;
        return set > 0 ? set : horizontal ? getWidth() : getHeight();
    }

    private void applyPosition() {
        int hidden = getMaxFloatingValue() - opened;
        setTranslationX(gravity == CurtainGravity.RIGHT ? hidden : gravity == CurtainGravity.LEFT ? -hidden : 0);
        setTranslationY(gravity == CurtainGravity.BOTTOM ? hidden : gravity == CurtainGravity.TOP ? -hidden : 0);
    }
}
