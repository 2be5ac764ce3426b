package com.weldelio.shipper.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring showing the recording time of SoundDialog: progress is in seconds, and the ring is full at
 * MAX_PROGRESS (one minute), when the listener is told once.
 */
public class CircleProgressView extends View {

    /**
     * Longest recording, in seconds.
     */
    private static final int MAX_PROGRESS = 60;

    private static final float STROKE_WIDTH_DP = 3;

    private int progress;
    private AchieveMaxProgressListener mAchieveMaxProgressListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public interface AchieveMaxProgressListener {
        void achieve();
    }

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAchieveMaxProgressListener(AchieveMaxProgressListener listener) {
        mAchieveMaxProgressListener = listener;
    }

    /**
     * Values above MAX_PROGRESS show a full ring. The listener hears only the step that reaches
     * the maximum from below.
     */
    public void setProgress(int progress) {
        // This is computed before the field is overwritten because it compares the old value.
        // Setting 60 twice fires once, and dropping below 60 and coming back fires again.
        boolean reached = this.progress < MAX_PROGRESS && progress >= MAX_PROGRESS;
        this.progress = progress;
        // postInvalidate lets progress be set off the UI thread. The listener then runs on that
        // same calling thread.
        postInvalidate();
        if (reached && mAchieveMaxProgressListener != null) {
            mAchieveMaxProgressListener.achieve();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Converted from dp on every draw; 3 dp at density 2 is 6 px.
        float stroke = STROKE_WIDTH_DP * getResources().getDisplayMetrics().density;
        float size = Math.min(getWidth(), getHeight());
        // The oval is inset by half the stroke so the ring fits inside the centred square even
        // when the view is not square.
        mOval.set((getWidth() - size) / 2 + stroke / 2, (getHeight() - size) / 2 + stroke / 2,
                (getWidth() + size) / 2 - stroke / 2, (getHeight() + size) / 2 - stroke / 2);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
        // Starts at 12 o'clock and runs clockwise.
        canvas.drawArc(mOval, -90, 360f * Math.min(progress, MAX_PROGRESS) / MAX_PROGRESS, false, mPaint);
    }
}
