/*
 * Shows a centred popup with two wheel pickers, one filled from the plate_region string array and
 * one from plate_letter, and hands the chosen pair to OnCompleteListener when the OK image is
 * tapped. The constructor builds the popup once through initView. showPop then displays it and
 * dims the activity window, and the dismiss listener restores full opacity on every dismissal. The
 * selection is kept in plate1 and plate2, which change only when a wheel finishes scrolling.
 */
package com.weldelio.common.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.ui.widget.wheel.AbstractWheelAdapter;
import com.weldelio.common.ui.widget.wheel.OnWheelScrollListener;
import com.weldelio.common.ui.widget.wheel.WheelView;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.ResourceUtils;

import java.util.ArrayList;

public class PlateWheelPop {

	private PopupWindow mPop;
	private Activity activity;
	private AreaAdapter plateAdapter1; //滚轮主要用到的adapter
	private AreaAdapter plateAdapter2; // 同上
	private View mParent;
	private WheelView plate_wheel1;
	private WheelView plate_wheel2;
	private ImageView plate_wheel_close;
	private ImageView plate_wheel_ok;
	/**
	 * Starting values for the selection, reported as they are if OK is tapped before either wheel
	 * is scrolled; they are not read from the wheels.
	 */
	String plate1 ="沪";
	String plate2 ="A";

	public PlateWheelPop(Activity activity,View mParent,final OnCompleteListener onCompletel){
		this.activity=activity;
		this.mParent=mParent;
		initView(onCompletel);
	}

	private void initView(final OnCompleteListener onCompletel) {
		LayoutInflater inflater = LayoutInflater.from(activity);
		View layout = inflater.inflate(R.layout.pop_plateselect, null);
		plate_wheel1 = (WheelView) layout.findViewById(R.id.plate_wheel1);
		plate_wheel2 = (WheelView) layout.findViewById(R.id.plate_wheel2);
		plate_wheel_close = (ImageView) layout.findViewById(R.id.plate_wheel_close);
		plate_wheel_close.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPop.dismiss();
			}
		});
		plate_wheel_ok = (ImageView) layout.findViewById(R.id.plate_wheel_ok);
		plate_wheel_ok.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A null listener is allowed; the popup is still dismissed.
				if (onCompletel != null) {
					onCompletel.OnCompleteListener(plate1, plate2);
				}
				mPop.dismiss();
			}
		});
		// Must run before the adapters are built, because sPlateRegion and sPlateLetter stay null
		// until getList fills them.
		getList();
		plateAdapter1 = new AreaAdapter(sPlateRegion);
		plate_wheel1.setViewAdapter(plateAdapter1, "plate1");
		// Puts the region wheel on its third entry; plate1 is not updated by this call.
		plate_wheel1.setCurrentItem(2);
		plateAdapter2 =new AreaAdapter(sPlateLetter);
		plate_wheel2.setViewAdapter(plateAdapter2, "plate2");
		plate_wheel2.setCurrentItem(0);
		plate_wheel1.addScrollingListener(new OnWheelScrollListener() {
			public void onScrollingStarted(WheelView wheel) {
			}

			public void onScrollingFinished(WheelView wheel) {
				// The selection is read only once scrolling settles, using the wheel's current
				// index into the same list the adapter shows.
				plate1=sPlateRegion.get(plate_wheel1.getCurrentItem());
			}
		});
		plate_wheel2.addScrollingListener(new OnWheelScrollListener() {
			public void onScrollingStarted(WheelView wheel) {
			}

			public void onScrollingFinished(WheelView wheel) {
				plate2=sPlateLetter.get(plate_wheel2.getCurrentItem());
			}
		});
		WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		int scr_height = wm.getDefaultDisplay().getHeight();
		int scr_width = wm.getDefaultDisplay().getWidth();
		// Popup size comes from the default display: 90% of the width and half the height, so a
		// 1080x1920 screen gives 972x960.
		int height = (int) (scr_height*0.5);
		int width = (int) (scr_width * 0.9);
		mPop = new PopupWindow(width, height);
		mPop.setContentView(layout);
		mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				WindowManager.LayoutParams params = activity.getWindow().getAttributes();
				params.alpha = 1f;
				activity.getWindow().setAttributes(params);
			}
		});  
		// A non-null background together with outside-touchable and focusable lets a touch outside
		// the popup, or the back key, dismiss it, which also triggers the alpha restore above.
		mPop.setBackgroundDrawable(new BitmapDrawable());
		mPop.setOutsideTouchable(true);
		mPop.setFocusable(true);
		layout.requestFocus();
	}

	public  void showPop(){
		// Dims the activity to 40% opacity after showing; the dismiss listener sets it back to 1.
		mPop.showAtLocation(mParent, Gravity.CENTER, 0, 0);
		WindowManager.LayoutParams params = activity.getWindow().getAttributes();
		params.alpha = 0.4f;
		activity.getWindow().setAttributes(params);
	}
	public void dismissPop(){
		mPop.dismiss();
	}
	private ArrayList<String> sPlateRegion;
	private ArrayList<String> sPlateLetter;

	/**
	 * Calling this again replaces both lists, but existing adapters and scroll listeners keep
	 * their old references to the previous lists.
	 */
	public void getList(){
		sPlateRegion = (ArrayList<String>) ListUtils.arrayToList(ResourceUtils.getStringArray(R.array.plate_region));
		sPlateLetter = (ArrayList<String>) ListUtils.arrayToList(ResourceUtils.getStringArray(R.array.plate_letter));
	}

	class AreaAdapter extends AbstractWheelAdapter {

		private ArrayList<String> list;

		public AreaAdapter(ArrayList<String> list) {
			this.list = list;
		}

		@Override
		public int getItemsCount() {
			return list.size();
		}

		public void updatalist(ArrayList<String> list) {
			this.list=list;
		}
		public ArrayList<String> getList() {
			return list;
		}

		@Override
		public View getItem(int index, View convertView, ViewGroup parent) {
			TextView plate_detail;
			if (convertView == null) {
				convertView = LayoutInflater.from(activity).inflate(R.layout.item_truckplate, null);
				plate_detail = (TextView) convertView.findViewById(R.id.plate_detail);
				convertView.setTag(plate_detail);
			} else {
				plate_detail = (TextView) convertView.getTag();
			}
			plate_detail.setText(list.get(index));
			return convertView;
		}

		@Override
		public View getEmptyItem(View convertView, ViewGroup parent) {
			return null;
		}

		/**
		 * Observers are ignored, so swapping the list through updatalist does not notify the
		 * wheel.
		 */
		@Override
		public void registerDataSetObserver(DataSetObserver observer) {

		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {

		}

	}
}
