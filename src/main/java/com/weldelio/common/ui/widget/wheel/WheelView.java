package com.weldelio.common.ui.widget.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

/**
 * Vertical picker wheel. It shows VISIBLE_ITEMS rows from a {@link WheelViewAdapter} with the
 * current item in the middle; dragging moves the current item row by row and releasing snaps to
 * it. Scrolling listeners hear when a drag starts and when it ends.
 */
public class WheelView extends LinearLayout {

    /**
     * Rows shown at once; odd, so one row is in the middle.
     */
    private static final int VISIBLE_ITEMS = 5;

    /**
     * Alpha of the rows around the current item.
     */
    private static final float OTHER_ITEM_ALPHA = 0.4f;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;

    private boolean isScrolling;
    private float lastTouchY;
    private float scrollOffset;

    private List<OnWheelScrollListener> scrollingListeners = new LinkedList<OnWheelScrollListener>();

    private DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Keeps the current index when it still exists, else moves to the last item.
            int count = getItemsCount();
            currentItem = count == 0 ? 0 : Math.min(currentItem, count - 1);
            rebuildItems();
        }

        @Override
        public void onInvalidated() {
            // Invalidation is handled like a change: the index is clamped and the rows are
            // rebuilt.
            onChanged();
        }
    };

    public WheelView(Context context) {
        super(context);
        initSelf();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSelf();
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSelf();
    }

    private void initSelf() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // The weight sum equals VISIBLE_ITEMS and each row gets weight 1. Every row is therefore a
        // fifth of the height, which matches getItemHeight.
        setWeightSum(VISIBLE_ITEMS);
    }

    /**
     * Sets the adapter and starts again from its first item. The name is kept as the view's tag.
     */
    public void setViewAdapter(WheelViewAdapter adapter, String name) {
        // The wheel unregisters from the old adapter first, so changes in that adapter no longer
        // rebuild this wheel.
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        setTag(name);
        currentItem = 0;
        rebuildItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to index, kept within the adapter's items; no listener is told.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        // With 3 items, index 7 becomes 2 and -1 becomes 0. An empty adapter always gives 0.
        int newItem = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        // Rows are recreated only when the index really changes.
        if (newItem != currentItem) {
            currentItem = newItem;
            rebuildItems();
        }
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private int getItemHeight() {
        // Integer division: a height of 503 gives rows of 100. The result is 0 before layout, and
        // scrollBy then does nothing.
        return getHeight() / VISIBLE_ITEMS;
    }

    /**
     * Lays out the rows around the current item; rows before the first or after the last item are
     * the adapter's empty item, or blank.
     */
    private void rebuildItems() {
        // Every rebuild drops all rows and asks the adapter again with a null convertView, so no
        // row view is reused.
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int count = getItemsCount();
        int half = VISIBLE_ITEMS / 2;
        // With currentItem 0, indices -2..2 are built. Rows -2 and -1 become empty rows so that
        // item 0 stays in the middle.
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View item;
            if (i >= 0 && i < count) {
                item = viewAdapter.getItem(i, null, this);
            } else {
                item = viewAdapter.getEmptyItem(null, this);
            }
            // A blank View keeps the child count at VISIBLE_ITEMS, so onMeasure's middle child is
            // always the current item.
            if (item == null) {
                item = new View(getContext());
            }
            item.setAlpha(i == currentItem ? 1f : OTHER_ITEM_ALPHA);
            // Every row gets the same offset, so the whole column moves together during a drag.
            item.setTranslationY(scrollOffset);
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no rows yet, the given spec is used unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && getChildCount() > 0) {
            // Without a fixed height the wheel is as tall as VISIBLE_ITEMS rows of the middle item.
            View middle = getChildAt(getChildCount() / 2);
            // The middle row is measured at the wheel's width with no height limit, which gives
            // its natural height.
            middle.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), LayoutParams.MATCH_PARENT),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // For example, rows 40 px tall with 8 px of top and bottom padding give 40*5+16 = 216.
            int height = middle.getMeasuredHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The wheel takes every gesture, so rows never get their own clicks.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN means no later event of that gesture reaches this view.
        if (!isEnabled() || viewAdapter == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                // Stops a scrolling parent from taking the vertical drag away from the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Listeners are told on the first move only. A tap without movement never starts
                // or finishes a scroll.
                if (!isScrolling) {
                    isScrolling = true;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                scrollBy(event.getY() - lastTouchY);
                // Each move adds only its own distance from the previous event.
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps the current item back to the middle row.
                scrollOffset = 0;
                rebuildItems();
                // Listeners are told after the rebuild, so getCurrentItem already returns the
                // final item.
                if (isScrolling) {
                    isScrolling = false;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Dragging down by more than half a row shows the previous item, up the next one; past the
     * first or last item the rows stop at half a row.
     */
    private void scrollBy(float dy) {
        int itemHeight = getItemHeight();
        if (itemHeight == 0) {
            return;
        }
        scrollOffset += dy;
        int count = getItemsCount();
        // Each loop step moves one item and shifts the offset by a row. With rows of 100 px, an
        // offset of +180 moves back two items and leaves -20.
        while (scrollOffset > itemHeight / 2f && currentItem > 0) {
            currentItem--;
            scrollOffset -= itemHeight;
        }
        while (scrollOffset < -itemHeight / 2f && currentItem < count - 1) {
            currentItem++;
            scrollOffset += itemHeight;
        }
        // At the first or last item the loops stop, and this clamp keeps the rows within half a
        // row of their place.
        scrollOffset = Math.max(-itemHeight / 2f, Math.min(scrollOffset, itemHeight / 2f));
        rebuildItems();
    }
}
