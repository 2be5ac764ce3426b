/*
 * Thin wrappers around View, TextView and ImageView setters, plus a check for whether a list has
 * scrolled near its end. Each method acts directly on the view passed in and keeps no state
 * between calls. None of them checks the view for null.
 */
package com.weldelio.common.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 视图属性设置的简写。
 */
public class LayoutUtils {

    public static void setText(TextView textView, CharSequence text) {
        textView.setText(text);
    }

    public static void setText(TextView textView, int resId) {
        textView.setText(resId);
    }

    /** 颜色取自颜色资源 resId */
    public static void setTextColorByResource(TextView textView, int resId) {
        // The color is resolved through the view's own Resources, so it follows the configuration
        // of the view's context.
        textView.setTextColor(textView.getResources().getColor(resId));
    }

    /** 颜色取自颜色资源 colorId */
    public static void setTextColor(TextView textView, int colorId) {
        // Same as setTextColorByResource. colorId must be a color resource id, not an ARGB value.
        setTextColorByResource(textView, colorId);
    }

    /** 颜色取自颜色状态列表资源 colorId */
    public static void setTextColorStateList(TextView textView, int colorId) {
        textView.setTextColor(textView.getResources().getColorStateList(colorId));
    }

    public static void setBackgroundResource(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setViewGroupParams(View view, int width, int height) {
        // Replaces any existing params with a new object, so margins or other values set earlier
        // are lost.
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }

    public static void setLinearParams(View view, int width, int height) {
        // A new object each time, so weight and margins from earlier params are not carried over.
        view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
    }

    public static void setFrameParams(View view, int width, int height) {
        // A new object each time, so gravity and margins from earlier params are not carried over.
        view.setLayoutParams(new FrameLayout.LayoutParams(width, height));
    }

    /** 视图须已带 FrameLayout.LayoutParams */
    public static void setFrameGravity(View view, int gravity) {
        // The cast throws ClassCastException if the view holds params of another type. It throws
        // NullPointerException if the view has no params yet.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.gravity = gravity;
        // Setting the params back makes the view request a new layout with the changed gravity.
        view.setLayoutParams(params);
    }

    /** 去掉首尾空白后的文本 */
    public static String getTextViewText(TextView textView) {
        return textView.getText().toString().trim();
    }

    /** 原样的文本 */
    public static String getTextViewText2(TextView textView) {
        return textView.getText().toString();
    }

    /** 最后一项已经可见(列表为空也算) */
    public static boolean isLastItemVisible(AbsListView listView) {
        return isItemFromEndVisible(listView, 1);
    }

    /** 倒数第三项已经可见，用于提前加载下一页 */
    public static boolean isLast3ItemVisible(AbsListView listView) {
        return isItemFromEndVisible(listView, 3);
    }

    private static boolean isItemFromEndVisible(AbsListView listView, int fromEnd) {
        int count = listView.getCount();
        // With 20 items and fromEnd 3, this is true once position 17 or later is visible, which is
        // the third item from the end.
        return count == 0 || listView.getLastVisiblePosition() >= count - fromEnd;
    }
}
