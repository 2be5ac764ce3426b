/*
 * Shows a city-picker dialog that cannot be cancelled by touching outside or pressing back. Each
 * row shows a UsualCityBean's business line. Row taps, the confirm text and the add-city button
 * all go to the listener given at construction. The constructor builds the views and adapter at
 * once. Callers can then refill the list with changeDataFromList, or refill it and show it with
 * showDialogFromList; both first copy the input through formatDataFromList.
 */
package com.weldelio.common.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldelio.common.App;
import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.UsualCityBean;

import java.util.ArrayList;

public class RunCityDialog extends Dialog implements AdapterView.OnItemClickListener{

	private ListView listview;
	
	private TextView tv_confirm;
	
	private Button btn_addCity;
	
	/**
	 * Must be non-null, because each click handler below calls it without a check.
	 */
	protected OnCityOptionItemSelectedListener mListener;
	
	// 适配器
	protected RunCityAdapter mAdapter;
	
	public interface OnCityOptionItemSelectedListener {
		void onOptionSelected(int position);
		void onSubmitSelected();
		void onbtn_addCity();
	}
	
	public RunCityDialog(Context context, OnCityOptionItemSelectedListener listener) {
		super(context, R.style.AutoDialog_theme);
		mListener = listener;
		LayoutInflater lif = LayoutInflater.from(context);
        View rootView = lif.inflate(R.layout.dig_run_city, null);
        initView(rootView);
	}

	private void initView(View rootView){
		// Must come before setContentView, because the platform rejects window feature requests
		// once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(rootView);

		listview = (ListView) rootView.findViewById(R.id.listview);
		
		tv_confirm = (TextView) findViewById(R.id.tv_confirm);
		btn_addCity = (Button) findViewById(R.id.btn_addCity);
		
		btn_addCity.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mListener.onbtn_addCity();
				
			}
		});
		
		tv_confirm.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mListener.onSubmitSelected();
			}
		});
		
		listview.setOnItemClickListener(this);
		
		// Starts empty; rows appear only after changeDataFromList or showDialogFromList supplies
		// data.
		mAdapter= new RunCityAdapter(getContext());
		listview.setAdapter(mAdapter);

        windowDeploy();
	}
	
	private void windowDeploy(){
		Window window = getWindow(); // 得到对话框
        WindowManager.LayoutParams wl = window.getAttributes();

        WindowManager m = window.getWindowManager();
        Display display = m.getDefaultDisplay();// 为获取屏幕宽、高
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Width is 92% of the display width in pixels, truncated: a 1080-pixel-wide screen gives
        // (int) 993.6 = 993.
        wl.width = (int)(outMetrics.widthPixels*0.92);//根据不同分辨率，自适应宽度
        
        window.setAttributes(wl);
        // With outside touches and the back key both ignored, the dialog closes only when code
        // calls dismiss.
        setCanceledOnTouchOutside(false);//触摸对话框以外部分是否自动仍然关闭
        setCancelable(false);
	}
	
	/**
	 * 格式化数据，将数据封装成一个数组
	 */
	private ArrayList<UsualCityBean> formatDataFromList(ArrayList<UsualCityBean> data) {
		
		// Building a new list turns a null input into an empty list, and later adds or removals on
		// the caller's list do not reach the adapter.
		ArrayList<UsualCityBean> options = new ArrayList<UsualCityBean>();
		if (data != null) {
			for (UsualCityBean ci : data) {
				options.add(ci);
			}
		}
		
		return options;
	}
	
	/**
	 * 填充数据到Dialog中
	 */
	private void showDialog(ArrayList<UsualCityBean> data) {
		mAdapter.update(data);
		show();
	}
	
	public void changeDataFromList(ArrayList<UsualCityBean> data){
		mAdapter.update(formatDataFromList(data));
	}
	
	public void showDialogFromList(ArrayList<UsualCityBean> listData) {
		showDialog(formatDataFromList(listData));
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		UsualCityBean item = mAdapter.getItem(position);
		// Only the position is reported, so the listener must index into the list it supplied; the
		// copy keeps the same order, so positions match.
		mListener.onOptionSelected(position);
	}
	
	/**
	 * Binds one item_runcity row per UsualCityBean; the row root must be a RelativeLayout, because
	 * designView casts convertView to one.
	 */
	protected class RunCityAdapter extends AbsListViewAdapter<UsualCityBean>{

		public RunCityAdapter(Context context) {
			super(context, R.layout.item_runcity);
		}

		@SuppressLint("ResourceAsColor") 
		@Override
		public void designView(int position, View convertView, UsualCityBean data) {
			RelativeLayout v = (RelativeLayout) convertView;
			// A null element leaves the recycled row's text and colour as they were.
			if(data != null) {
				TextView textView = (TextView)v.findViewById(R.id.tv_runcity);
				textView.setText(data.getBusinessLine());
				textView.setTextColor(App.getInstance().getResources().getColor(R.color.v3_runCity_ok));
			}
		}
		
	}
	
}
