/*
 * Provides the shared frame for confirmation dialogs. A subclass's initViews binds a content area,
 * either one confirm button or a left/right pair with a separator, and an optional close icon. The
 * constructors then apply a theme through the chained background setters. Clicks on those views go
 * to one shared listener, which maps the view id to the matching callback interface.
 * setSingleConfirm and setClose switch which buttons and whether the close icon are visible, so
 * they need initViews to have assigned those views first.
 */
package com.weldelio.common.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weldelio.common.R;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.utils.LayoutUtils;

public abstract class BaseDialog extends Dialog {
	protected LinearLayout llContent;
	protected Button btnSingle;// 单独的按钮，此时隐藏llTwo
	protected LinearLayout llTwo;// 存在两个按钮，但此时可隐藏ivSeparator
	protected Button btnLeft;
	protected Button btnRight;
	protected ImageView ivSeparator;
	protected ImageView ivClose;// 关闭图标

	/**
	 * Stored before initViews runs so subclasses can read it there; constructors without an
	 * isClose argument leave it false.
	 */
	protected boolean isSingleConfirm;
	protected boolean isClose;
	protected Context mContext;
	protected OnSingleConfirmListener mOnSingleConfirmListener;
	protected OnTwoConfirmListener mOnTwoConfirmListener;
	protected OnCloseListener mOnCloseListener;
	/**
	 * DRIVER is the default, and setTheme applies no restyling for it, so the layout's own
	 * backgrounds stay in place.
	 */
	protected Theme mTheme = Theme.DRIVER;

	/**
	 * The dimmed dialog style is fixed here; isSingleConfirm is stored before initViews so the
	 * subclass can read it while binding views.
	 */
	public BaseDialog(Context context, boolean isSingleConfirm) {
		super(context, R.style.Dialog_Dim);
		mContext = context;
		this.isSingleConfirm = isSingleConfirm;
		initViews();
	}

	/**
	 * The theme is applied only after the chained constructor has run initViews, because the style
	 * setters write into the bound views.
	 */
	public BaseDialog(Context context, Theme theme, boolean isSingleConfirm) {
		this(context, isSingleConfirm);
		setTheme(theme);
	}

	public BaseDialog(Context mContext, Theme mTheme, boolean isSingleConfirm,
			boolean isClose) {
		super(mContext, R.style.Dialog_Dim);
		this.mContext = mContext;
		this.isSingleConfirm = isSingleConfirm;
		this.isClose = isClose;
		initViews();
		setTheme(mTheme);
	}

	/**
	 * Called from the constructors, so it runs before any subclass field initializer. It must
	 * assign the view fields the setters use, and it can attach mOnCliOnClickListener, which this
	 * class's own field initializer has already set.
	 */
	protected abstract void initViews();

	/**
	 * Shows either the single button or the two-button row, never both; true hides llTwo, false
	 * hides btnSingle.
	 */
	protected void setSingleConfirm(boolean isSingleConfirm) {
		if (isSingleConfirm) {
			btnSingle.setVisibility(View.VISIBLE);
			llTwo.setVisibility(View.GONE);
		} else {
			btnSingle.setVisibility(View.GONE);
			llTwo.setVisibility(View.VISIBLE);
		}
	}

	protected void setClose(boolean isClose) {
		if (isClose) {
			ivClose.setVisibility(View.VISIBLE);
		} else {
			ivClose.setVisibility(View.GONE);
		}
	}

	/**
	 * Dialog的风格主要是货主与司机的区别
	 */
	public enum Theme {
		DRIVER, SHIPPER,COMMON
	}

	/**
	 * Only SHIPPER and COMMON swap drawables. For example, SHIPPER puts the shipper confirm
	 * background on the single, left and right buttons, the shipper background on llContent, and
	 * the shipper colour on the separator. DRIVER only records the value.
	 */
	public void setTheme(Theme theme) {
		mTheme = theme;
		if (mTheme == Theme.SHIPPER) {
			setContentBackground(R.drawable.bg_common_dialog_shipper)
					.setSingleBackground(
							R.drawable.bg_common_dialog_confirm_shipper)
					.setLeftBackground(
							R.drawable.bg_common_dialog_confirm_shipper)
					.setRightBackground(
							R.drawable.bg_common_dialog_confirm_shipper)
					.setSeparatorResource(
							R.color.common_dialog_separator_shipper);
		}
		if (mTheme == Theme.COMMON) {
			setContentBackground(R.drawable.bg_common_dialog_common)
					.setSingleBackground(
							R.drawable.bg_common_dialog_confirm_common)
					.setLeftBackground(
							R.drawable.bg_common_dialog_confirm_common)
					.setRightBackground(
							R.drawable.bg_common_dialog_confirm_common)
					.setSeparatorResource(
							R.color.common_dialog_separator_common);
		}
	}

	/**
	 * Lets one call site open or close the dialog depending on whether it is currently showing.
	 */
	public void toggleShow() {
		if (isShowing()) {
			dismiss();
		} else {
			show();
		}
	}

	/**** 自定义样式部分 **/
	public BaseDialog setContentBackground(int resId) {
		// Each style setter hands the resource to LayoutUtils for the bound view and returns this,
		// so calls chain as in setTheme.
		LayoutUtils.setBackgroundResource(llContent, resId);
		return this;
	}

	public BaseDialog setSingleText(int resId) {
		LayoutUtils.setText(btnSingle, resId);
		return this;
	}

	public BaseDialog setSingleText(CharSequence text) {
		LayoutUtils.setText(btnSingle, text);
		return this;
	}

	public BaseDialog setSingleBackground(int resId) {
		LayoutUtils.setBackgroundResource(btnSingle, resId);
		return this;
	}

	public BaseDialog setLeftText(int resId) {
		LayoutUtils.setText(btnLeft, resId);
		return this;
	}

	public BaseDialog setLeftText(CharSequence text) {
		LayoutUtils.setText(btnLeft, text);
		return this;
	}

	public BaseDialog setLeftBackground(int resId) {
		LayoutUtils.setBackgroundResource(btnLeft, resId);
		return this;
	}

	public BaseDialog setRightText(int resId) {
		LayoutUtils.setText(btnRight, resId);
		return this;
	}

	public BaseDialog setRightText(CharSequence text) {
		LayoutUtils.setText(btnRight, text);
		return this;
	}

	public BaseDialog setRightBackground(int resId) {
		LayoutUtils.setBackgroundResource(btnRight, resId);
		return this;
	}

	public BaseDialog setSeparatorResource(int resId) {
		LayoutUtils.setImageResource(ivSeparator, resId);
		return this;
	}

	public BaseDialog setCloseResource(int resId) {
		LayoutUtils.setImageResource(ivClose, resId);
		return this;
	}

	public void setOnSingleConfirmListener(
			OnSingleConfirmListener onSingleConfirmListener) {
		mOnSingleConfirmListener = onSingleConfirmListener;
	}

	public void setOnTwoConfirmListener(
			OnTwoConfirmListener onTwoConfirmListener) {
		mOnTwoConfirmListener = onTwoConfirmListener;
	}

	public void setOnCloseListener(OnCloseListener onCloseListener) {
		mOnCloseListener = onCloseListener;
	}

	public interface OnSingleConfirmListener {
		void onConfirm();
	}

	public interface OnTwoConfirmListener {
		void onLeftConfirm();

		void onRightConfirm();
	}

	public interface OnCloseListener {
		void onClose();
	}

	/**
	 * Shared click handler for the dialog's views. It dispatches by view id, so the listener
	 * matching a view has to be set before that view can be clicked.
	 */
	protected View.OnClickListener mOnCliOnClickListener = new DebounceClickListener() {

		@Override
		public void performClick(View v) {
			final int vid = v.getId();
			if (vid == R.id.btn_single) {
				mOnSingleConfirmListener.onConfirm();
			} else if (vid == R.id.btn_left) {
				mOnTwoConfirmListener.onLeftConfirm();
			} else if (vid == R.id.btn_right) {
				mOnTwoConfirmListener.onRightConfirm();
			}
			if(vid == R.id.iv_close){
				mOnCloseListener.onClose();
			}
		}
	};

}
