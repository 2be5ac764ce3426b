/*
 * Draws every string of the shared static ListContantsUtil.AbcList in equal vertical slots and
 * turns a touch's y position into a slot index. The highlight index mChoose is set by both touches
 * and list scrolling, so whichever comes last wins. The list is read again on each draw and touch,
 * so an empty list leaves the bar blank and ignores touches.
 */
package com.weldelio.common.ui.activity.contact;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 通讯录右侧的字母索引条：竖排画出 ListContantsUtil.AbcList 的各组字母，触摸时告诉监听者摸到第几组；
 * 列表滚动时由 setColorWhenListViewScrolling 标出当前组。
 */
public class MySideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(int section);
    }

    private OnTouchingLetterChangedListener mListener;
    /**
     * -1 means nothing is highlighted; any other value is an index into AbcList.
     */
    private int mChoose = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MySideBar(Context context) {
        this(context, null);
    }

    public MySideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    /**
     * 列表滚动到第 section 组时高亮该组字母
     */
    public void setColorWhenListViewScrolling(int section) {
        mChoose = section;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = ListContantsUtil.AbcList.size();
        if (count == 0) {
            return;
        }
        // For example, 260 px and 26 letters give 10 px slots.
        float itemHeight = (float) getHeight() / count;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#3399ff") : Color.GRAY);
            // The baseline sits three quarters of the way down the slot, so slot 2 of 10 px is
            // drawn at y 27.5.
            canvas.drawText(ListContantsUtil.AbcList.get(i), getWidth() / 2f, itemHeight * i + itemHeight * 0.75f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = ListContantsUtil.AbcList.size();
        if (count == 0 || getHeight() == 0) {
            return false;
        }
        // y 135 on a 260 px bar with 26 letters gives 13.5, which truncates to 13; y at or past
        // the bottom gives count or more and is ignored.
        int section = (int) (event.getY() / getHeight() * count);
        // The listener hears only slot changes, and lifting the finger keeps the last letter
        // highlighted.
        if (section >= 0 && section < count && section != mChoose) {
            mChoose = section;
            invalidate();
            if (mListener != null) {
                mListener.onTouchingLetterChanged(section);
            }
        }
        return true;
    }
}
