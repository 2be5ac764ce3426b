package com.weldelio.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * One-line banner text that scrolls from right to left and starts over once it has left the view.
 * Call setText, then init, then startScroll.
 */
public class AutoScrollTextView extends TextView {

    /**
     * Pixels the text moves on each frame.
     */
    private static final float STEP_PX = 1.5f;

    private String text = "";
    private float textLength;
    private float viewWidth;
    private float y;
    private float step;
    private boolean isStarting;

    public AutoScrollTextView(Context context) {
        super(context);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Measures the current text. Before layout the view has no width, so the window width is used.
     */
    public void init(WindowManager windowManager) {
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        text = getText() == null ? "" : getText().toString();
        textLength = paint.measureText(text);
        viewWidth = getWidth();
        if (viewWidth == 0 && windowManager != null) {
            viewWidth = windowManager.getDefaultDisplay().getWidth();
        }
        step = 0;
        // The baseline is approximated as top padding plus text size.
        y = getPaddingTop() + getTextSize();
    }

    public void startScroll() {
        isStarting = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // textLength is also 0 for empty text, so empty text never scrolls.
        if (textLength == 0) {
            // Not initialised yet: plain TextView drawing.
            super.onDraw(canvas);
            return;
        }
        // x starts at the right edge (viewWidth) and moves left by step.
        canvas.drawText(text, viewWidth - step, y, getPaint());
        if (!isStarting) {
            return;
        }
        step += STEP_PX;
        // Starts again from the right edge once the whole text has scrolled out on the left.
        if (step > viewWidth + textLength) {
            // Example: a 1080 px view with 400 px of text restarts after step passes 1480, about
            // 987 frames at 1.5 px each.
            step = 0;
        }
        invalidate();
    }
}
