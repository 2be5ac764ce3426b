/*
 * Inflates a label and a line image into this layout and recolors both to mark it selected or
 * unselected. setIsDefaultSelect picks blue or green for the selected look from the isDriver flag.
 * setIsDefaultSelectInOrderInfoShipper always uses green and records the state that isselect()
 * reports.
 */
package com.weldelio.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.common.R;

public class LinearLayoutButton extends LinearLayout {
	private ImageView ivLine;
	private TextView tvBtnText;
	private boolean isDriver;
	private boolean isselect;

	public LinearLayoutButton(Context context) {
		super(context);
		initSelf(context);
	}

	public LinearLayoutButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initSelf(context);
	}

	private void initSelf(Context context) {
		// Passing this as root attaches the inflated views to this layout, and the returned
		// footView is this layout itself.
		View footView = View.inflate(context, R.layout.v3_linearlayoutbtn,this);
		ivLine = (ImageView) footView.findViewById(R.id.iv_line);
		tvBtnText = (TextView) footView.findViewById(R.id.tv_text);
	}
	
	/**
	 * Must be set before setIsDefaultSelect, which reads it on each call; the default false gives
	 * the green scheme.
	 */
	public void setIsDriver(boolean isDv) {
		this.isDriver = isDv;
	}

	public void setTextViewText(String text) {
		tvBtnText.setText(text);
	}
	
	public void setImageViewLineSrc(int color) {
		ivLine.setBackgroundColor(color);
	}
	
	/**
	 * Changes colors only; the isselect field is left unchanged.
	 */
	public void setIsDefaultSelect(boolean isSelect) {
		if (isDriver) {
			if (isSelect) {
				tvBtnText.setTextColor(getResources().getColor(
						R.color.v3_common_blue));
				ivLine.setBackgroundColor(getResources().getColor(
						R.color.v3_common_blue));
			} else {
				tvBtnText.setTextColor(getResources().getColor(
						R.color.calendar_selectable_day_color_default));
				ivLine.setBackgroundColor(getResources().getColor(R.color.bg_line_gray1));
			}
		} else {
			if (isSelect) {
				tvBtnText.setTextColor(getResources().getColor(
						R.color.v3_common_green));
				ivLine.setBackgroundColor(getResources().getColor(
						R.color.v3_common_green));
			} else {
				tvBtnText.setTextColor(getResources().getColor(
						R.color.calendar_selectable_day_color_default));
				ivLine.setBackgroundColor(getResources().getColor(R.color.bg_line_gray1));
			}
		}
	}
	
	public void setIsDefaultSelectInOrderInfoShipper(boolean isSelect) {
		if (isSelect) {
			this.isselect =isSelect;
			tvBtnText.setTextColor(getResources().getColor(
					R.color.v3_common_green));
			ivLine.setBackgroundColor(getResources().getColor(
					R.color.v3_common_green));
		} else {
			this.isselect = false;
			tvBtnText.setTextColor(getResources().getColor(
					R.color.text_color4));
			ivLine.setBackgroundColor(getResources().getColor(R.color.bg_line_gray1));
		}
	}

	/**
	 * Reflects only the last setIsDefaultSelectInOrderInfoShipper call; false until then.
	 */
	public boolean isselect() {
		return isselect;
	}
}
