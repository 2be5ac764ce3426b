/*
 * A pop-up grid shows the plate_region strings seven per row, with one cell highlighted and a
 * confirm button below. Tapping a cell rebuilds the whole grid through showView with that index
 * selected, which also records the index in temp and the string in selectString. The confirm
 * button dismisses the pop-up and passes both values to itemsOnClick. showAtLocation dims the host
 * activity's window, and the dismiss listener restores full opacity.
 */
package com.weldelio.common.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.ResourceUtils;

import java.util.ArrayList;

/***
 * 车牌选择器，使用GridLayout布局
 */
public class V5_PlatePopWindows extends PopupWindow {
	private View mView; // 菜单布局view
	private Activity context;
	private GridLayout gl;
	private ImageView ivclose;
	/**
	 * Receives the confirmed selection. It is set only by the constructor.
	 */
	OnSelectPlate itemsOnClick;
	/**
	 * selectString and temp are written only when showView reaches the selected index. If select
	 * matches no index, they keep their previous values, which are null and 0 before any match.
	 */
	String selectString;
	int temp;
	ArrayList<String> sPlateRegion = (ArrayList<String>) ListUtils.arrayToList(ResourceUtils.getStringArray(R.array.plate_region));
	private WindowManager.LayoutParams windowsparams;

	public OnSelectPlate getmOnSelectPlate() {
		return mOnSelectPlate;
	}

	public void setmOnSelectPlate(OnSelectPlate mOnSelectPlate) {
		this.mOnSelectPlate = mOnSelectPlate;
	}

	/**
	 * the selected region
	 */
	private OnSelectPlate mOnSelectPlate;

	/**
	 * @param itemsOnClick selected
	 *
	 */
	public V5_PlatePopWindows(final Activity context, final int select, OnSelectPlate itemsOnClick) {
		super(context);
		this.context = context;
		this.itemsOnClick = itemsOnClick;
		LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		//获取屏幕属性用于屏幕改变窗口透明度
		windowsparams = context.getWindow().getAttributes();
		mView = mLayoutInflater.inflate(R.layout.v5_plate_pop, null);
		ivclose = (ImageView) mView.findViewById(R.id.ivclose);
		gl = (GridLayout) mView.findViewById(R.id.gl);
		ivclose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		/*监听窗口恢复透明*/
		this.setOnDismissListener(new OnDismissListener() {
			// 在dismiss中恢复透明度
			@Override
			public void onDismiss() {

				windowsparams.alpha = 1f;
				context.getWindow().setAttributes(windowsparams);
			}
		});
		// Builds the grid with the initial selection. That index is what gets reported if the user
		// confirms without tapping a cell.
		showView(select);
		this.setContentView(mView);// 设置view
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		this.setBackgroundDrawable(dw);
	}


	private void showView(final int select) {
		// Each call removes and recreates every cell and the confirm button, so moving the
		// highlight is just another call with a new index.
		gl.removeAllViews();
		int margin = dip2px(context, 6);
		for (int i = 0; i < sPlateRegion.size(); i++) {
			// 动态生成子View
			int heightIndex = i / 7;
			int widthIndex = i % 7;
			GridLayout.Spec tempWidth = GridLayout.spec(heightIndex);
			GridLayout.Spec tempHeight = GridLayout.spec(widthIndex);


			GridLayout.LayoutParams ltp = new GridLayout.LayoutParams(tempWidth, tempHeight);
			TextView tv = new TextView(context);
			tv.setGravity(Gravity.CENTER);
			if (i == select) {
				tv.setBackgroundResource(R.drawable.v5_plate_gl_tv_selected);
				tv.setTextColor(Color.WHITE);
				tv.setTextSize(18);
				tv.setText(sPlateRegion.get(i));
				selectString = sPlateRegion.get(i);
				temp = i;
			} else {
				tv.setBackgroundResource(R.drawable.v5_plate_gl_tv);
				tv.setTextColor(Color.parseColor("#666666"));
				tv.setTextSize(18);
				tv.setText(sPlateRegion.get(i));
			}

			// The id is the region's index, which TvOnClickListener passes back to showView.
			tv.setId(i);
			tv.setLayoutParams(ltp);
			ltp.setMargins(margin, margin, margin, margin);
			tv.setOnClickListener(TvOnClickListener);
			gl.addView(tv);

		}

		// 设置确认按钮
		GridLayout.Spec confirmRow = GridLayout.spec(4);
		GridLayout.Spec confirmColumn = GridLayout.spec(4, 3);

		GridLayout.LayoutParams ltpConfirm = new GridLayout.LayoutParams(confirmRow, confirmColumn);
		ltpConfirm.width = dip2px(context, 143);
		ltpConfirm.height = dip2px(context, 38);
		TextView tvConfirm = new TextView(context);
		ltpConfirm.setMargins(margin, margin, margin, margin);
		tvConfirm.setLayoutParams(ltpConfirm);
		tvConfirm.setGravity(Gravity.CENTER);
		tvConfirm.setBackgroundResource(R.drawable.v5_plate_gl_tv_selected);
		tvConfirm.setText("确定");
		tvConfirm.setTextSize(16);
		tvConfirm.setTextColor(Color.WHITE);
		gl.addView(tvConfirm, ltpConfirm);
		tvConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismisses first, which also restores the window alpha through the dismiss
				// listener, then reports the selection.
				dismiss();
				itemsOnClick.selected(temp, selectString);
			}
		});
	}

	private View.OnClickListener TvOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			showView(v.getId());
		}
	};

	/**
	 * dip转为PX
	 */
	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel: 143 dp at density 1.5 gives
		// 214.5 + 0.5 = 215.
		return (int) (dpValue * scale + 0.5f);
	}



	/**
	 * The dimming is applied only on this show path and undone in the dismiss listener.
	 */
	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		super.showAtLocation(parent, gravity, x, y);
		// 显示时让背景变暗
		windowsparams.alpha = 0.4f;
		context.getWindow().setAttributes(windowsparams);
	}

	/**
	 * region is selected
	 *
	 */
	public interface OnSelectPlate {
		/**
		 * @param which            index ;
		 * @param string           select planted;
		 */
		public void selected(int which, String string);
	}

}
