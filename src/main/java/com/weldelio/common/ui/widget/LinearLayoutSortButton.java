/*
 * Inflates a label, a line image and a sort-direction icon into this layout. It recolors the label
 * and line for selection and swaps the icon for ascending or descending order.
 */
package com.weldelio.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.common.R;

public class LinearLayoutSortButton extends LinearLayout {
	private ImageView ivLine;
	private ImageView ivSort;
	private TextView tvBtnText;

	public LinearLayoutSortButton(Context context) {
		super(context);
		initSelf(context);
	}

	public LinearLayoutSortButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initSelf(context);
	}

	private void initSelf(Context context) {
		View footView = View.inflate(context, R.layout.v3_linearlayoutsortbtn,this);
		ivLine = (ImageView) footView.findViewById(R.id.iv_line);
		ivSort = (ImageView) footView.findViewById(R.id.iv_sort);
		tvBtnText = (TextView) footView.findViewById(R.id.tv_text);
	}

	public void setTextViewText(String text) {
		tvBtnText.setText(text);
	}
	
	public void setImageViewLineSrc(int color) {
		ivLine.setBackgroundColor(color);
	}
	
	/**
	 * Sets the image content, whereas setImageViewLineSrc sets the line's background color.
	 */
	public void setImageViewSortSrc(int resId) {
			ivSort.setImageResource(resId);
	}
	
	/**
	 * Selected uses green for text and line; unselected turns the line white.
	 */
	public void setIsDefaultSelect(boolean isSelect) {
		if (isSelect) {
				tvBtnText.setTextColor(getResources().getColor(
						R.color.v3_common_green));
				ivLine.setBackgroundColor(getResources().getColor(
						R.color.v3_common_green));
			
		} else {
				tvBtnText.setTextColor(getResources().getColor(
						R.color.calendar_selectable_day_color_default));
				ivLine.setBackgroundColor(getResources().getColor(R.color.white));
		}
	}
	
	/**
	 * Only the value 1 selects the descending icon; 0, negatives and any other value show
	 * ascending.
	 */
	public void setSortIcon(int isDesc) {
		if (isDesc == 1) {
			setImageViewSortSrc(R.drawable.v3_sort_desc);
		} else {
			setImageViewSortSrc(R.drawable.v3_sort_asc);
		}
	}
	
}
