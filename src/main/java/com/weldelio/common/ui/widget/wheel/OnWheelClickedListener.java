package com.weldelio.common.ui.widget.wheel;

/**
 * Passes the wheel too, so one listener can serve several wheels.
 */
public interface OnWheelClickedListener {
    /**
     * Callback method to be invoked when current item clicked
     * 当前项目被单击时调用
     * @param wheel the wheel view
     * @param itemIndex the index of clicked item
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
