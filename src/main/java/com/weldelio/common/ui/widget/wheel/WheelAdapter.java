package com.weldelio.common.ui.widget.wheel;

/**
 * Text-only adapter; getItem expects an index from 0 to getItemsCount() - 1.
 */
public interface WheelAdapter {
    /**
     * 第index项目字符串
     * @return the empty item text
     */
    String getItem(int index);
    
    /**
     * 适配器的数目项目
     * @return the wheel items count
     */
    int getItemsCount();
    
    /**
     *最大长度项目的适配器
     * @return the maximum length of items in adapter
     */
    int getMaximumLength();
}
