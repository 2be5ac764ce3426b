/*
 * Builds the whole bottom sheet in code once, in the constructor, and refreshes its choices from
 * the clock on each showPop. The wheels are chained: updateDays fills the days and calls
 * updatePeriods, which calls updateHours. Each of these runs again from a scroll listener once a
 * drag ends on the wheel before it, so the later lists follow the selection. The hour limits come
 * from nowHour as read when the day list was last built. Showing the sheet dims the activity
 * window, and any dismissal restores it.
 */
package com.weldelio.common.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weldelio.common.ui.widget.wheel.AbstractWheelAdapter;
import com.weldelio.common.ui.widget.wheel.OnWheelScrollListener;
import com.weldelio.common.ui.widget.wheel.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 发货时间滚轮：从底部弹出的三个滚轮（日期 "yyyy年MM月dd日"、上午/下午、整点 "HH:00"），
 * 确定时把三项交给 OnCompleteListener。今天只列出当前小时之后的整点。
 */
public class TimeWheelPop {

	/**
	 * 可选的天数（含今天）
	 */
	private static final int DAY_COUNT = 7;
	/**
	 * updateHours tells the periods apart by comparing against MORNING, so the shown label must
	 * stay this exact string.
	 */
	private static final String MORNING = "上午";
	private static final String AFTERNOON = "下午";
	private static final int ROW_HEIGHT_DP = 40;
	/**
	 * The wheel area is 5 rows of 40 dp, 200 dp in all, which matches WheelView's five visible
	 * rows so each row is 40 dp.
	 */
	private static final int WHEEL_ROWS = 5;

	private PopupWindow mPop;
	private Activity activity;
	private View mParent;
	private WheelView dayWheel;
	private WheelView periodWheel;
	private WheelView hourWheel;
	private TextAdapter dayAdapter;
	private TextAdapter periodAdapter;
	private TextAdapter hourAdapter;

	/**
	 * 列表生成时的小时数，以及第一天是否是今天（23点以后从明天开始）
	 */
	private int nowHour;
	private boolean firstDayIsToday;

	public interface OnCompleteListener {
		/**
		 * Receives the label at each wheel's current index: the formatted date, the period text
		 * and the "HH:00" hour.
		 */
		void OnCompleteListener(String mon, String morning, String hour);
	}

	public TimeWheelPop(Activity activity, View mParent, final OnCompleteListener onCompletel) {
		this.activity = activity;
		this.mParent = mParent;
		initView(onCompletel);
	}

	private void initView(final OnCompleteListener onCompletel) {
		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(Color.WHITE);

		LinearLayout bar = new LinearLayout(activity);
		bar.setOrientation(LinearLayout.HORIZONTAL);
		TextView tvCancel = newText("取消");
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPop.dismiss();
			}
		});
		TextView tvOk = newText("确定");
		tvOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 监听器可以为空；无论如何都关闭弹窗
				if (onCompletel != null) {
					// None of the lists can be empty here. The 23 o'clock and 11 o'clock cut-offs
					// drop today or the morning exactly when no hour would be left; for example,
					// at 10:xx today's morning still offers 11:00.
					onCompletel.OnCompleteListener(dayAdapter.get(dayWheel.getCurrentItem()),
							periodAdapter.get(periodWheel.getCurrentItem()),
							hourAdapter.get(hourWheel.getCurrentItem()));
				}
				mPop.dismiss();
			}
		});
		int padding = dp(12);
		tvCancel.setPadding(padding, padding, padding, padding);
		tvOk.setPadding(padding, padding, padding, padding);
		bar.addView(tvCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
		bar.addView(tvOk, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		layout.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		LinearLayout wheels = new LinearLayout(activity);
		wheels.setOrientation(LinearLayout.HORIZONTAL);
		dayWheel = new WheelView(activity);
		periodWheel = new WheelView(activity);
		hourWheel = new WheelView(activity);
		// Weights 2:1:1 give the day wheel twice the width of each other wheel, for its longer
		// text.
		wheels.addView(dayWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2));
		wheels.addView(periodWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
		wheels.addView(hourWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
		layout.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(ROW_HEIGHT_DP * WHEEL_ROWS)));

		dayAdapter = new TextAdapter();
		periodAdapter = new TextAdapter();
		hourAdapter = new TextAdapter();
		// setViewAdapter makes the wheel observe its adapter, so later setList calls redraw it and
		// clamp its index.
		dayWheel.setViewAdapter(dayAdapter, "day");
		periodWheel.setViewAdapter(periodAdapter, "period");
		hourWheel.setViewAdapter(hourAdapter, "hour");
		// 换日期可能改变可选的上午/下午，换上午/下午改变可选的整点
		dayWheel.addScrollingListener(new OnWheelScrollListener() {
			public void onScrollingStarted(WheelView wheel) {
			}

			// Only the end of a drag triggers the refresh.
			public void onScrollingFinished(WheelView wheel) {
				updatePeriods();
			}
		});
		periodWheel.addScrollingListener(new OnWheelScrollListener() {
			public void onScrollingStarted(WheelView wheel) {
			}

			public void onScrollingFinished(WheelView wheel) {
				updateHours();
			}
		});
		// Fills the lists now; the adapters and wheels must already exist.
		updateDays();

		mPop = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// 任何方式关闭都恢复 showPop 里调暗的窗口
		mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				WindowManager.LayoutParams params = activity.getWindow().getAttributes();
				params.alpha = 1f;
				activity.getWindow().setAttributes(params);
			}
		});
		// A background with outside touch lets a tap outside dismiss the sheet, and focus lets the
		// back key dismiss it.
		mPop.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		mPop.setOutsideTouchable(true);
		mPop.setFocusable(true);
	}

	/**
	 * 每次弹出都按当前时间重新生成日期，已选位置尽量保留
	 */
	public void showPop() {
		updateDays();
		mPop.showAtLocation(mParent, Gravity.BOTTOM, 0, 0);
		WindowManager.LayoutParams params = activity.getWindow().getAttributes();
		// 0.4 dims the whole activity behind the sheet.
		params.alpha = 0.4f;
		activity.getWindow().setAttributes(params);
	}

	private void updateDays() {
		Calendar day = Calendar.getInstance();
		// Read once here; every later period and hour rebuild uses this hour until updateDays runs
		// again.
		nowHour = day.get(Calendar.HOUR_OF_DAY);
		// 23点以后今天已没有可选的整点
		firstDayIsToday = nowHour < 23;
		if (!firstDayIsToday) {
			// The seven days then start tomorrow, and with firstDayIsToday false no hour limit
			// applies to any of them.
			day.add(Calendar.DAY_OF_MONTH, 1);
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
		List<String> days = new ArrayList<String>();
		for (int i = 0; i < DAY_COUNT; i++) {
			days.add(format.format(day.getTime()));
			day.add(Calendar.DAY_OF_MONTH, 1);
		}
		dayAdapter.setList(days);
		updatePeriods();
	}

	private boolean isTodaySelected() {
		// Index 0 counts as today only before 23:00.
		return firstDayIsToday && dayWheel.getCurrentItem() == 0;
	}

	private void updatePeriods() {
		List<String> periods = new ArrayList<String>();
		// 今天11点以后上午已没有可选的整点
		if (!(isTodaySelected() && nowHour >= 11)) {
			// When the morning is dropped the afternoon moves to index 0, and the wheel clamps an
			// old index 1 down to 0.
			periods.add(MORNING);
		}
		periods.add(AFTERNOON);
		periodAdapter.setList(periods);
		updateHours();
	}

	private void updateHours() {
		// Decides by the label, not the index, because index 0 can be either period.
		boolean morning = MORNING.equals(periodAdapter.get(periodWheel.getCurrentItem()));
		int start = morning ? 0 : 12;
		int end = morning ? 11 : 23;
		if (isTodaySelected()) {
			// Today starts at the next full hour: at 14:xx the afternoon lists 15:00 to 23:00,
			// nine entries.
			start = Math.max(start, nowHour + 1);
		}
		List<String> hours = new ArrayList<String>();
		for (int h = start; h <= end; h++) {
			hours.add(String.format(Locale.CHINA, "%02d:00", h));
		}
		hourAdapter.setList(hours);
	}

	private TextView newText(String text) {
		TextView tv = new TextView(activity);
		tv.setText(text);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		tv.setTextColor(Color.BLACK);
		tv.setGravity(Gravity.CENTER);
		return tv;
	}

	private int dp(int dp) {
		// Truncates to whole pixels; 40 dp at density 2.0 gives 80.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
	}

	private class TextAdapter extends AbstractWheelAdapter {

		private List<String> list = new ArrayList<String>();

		void setList(List<String> list) {
			// Replaces the list, not copying it; the notification makes each observing wheel
			// rebuild and clamp its index.
			this.list = list;
			notifyDataChangedEvent();
		}

		String get(int index) {
			return list.get(index);
		}

		@Override
		public int getItemsCount() {
			return list.size();
		}

		@Override
		public View getItem(int index, View convertView, ViewGroup parent) {
			// WheelView passes no view to reuse, so each row is a new TextView styled like the
			// bar's buttons.
			return newText(list.get(index));
		}
	}
}
