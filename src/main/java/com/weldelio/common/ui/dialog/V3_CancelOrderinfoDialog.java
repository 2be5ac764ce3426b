/*
 * Presents three checkboxes that behave as a single-choice group and, on confirm, passes the
 * chosen option number (1 to 3) to OnCancelOrderfimListener. The field check starts from the
 * constructor argument, which pre-ticks the matching box. Each box's change listener overwrites
 * check and clears the other two boxes. Cancel, outside touches and the back key all close the
 * dialog without any callback.
 */
package com.weldelio.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.weldelio.common.R;

public class V3_CancelOrderinfoDialog extends Dialog {
	private Button btn_cancel;
	private Button btn_confim; 
	
	protected OnCancelOrderfimListener mListener;
	
	private CheckBox cb1;
	private CheckBox cb2;
	private CheckBox cb3;
	
	/**
	 * Holds the constructor value until the user ticks a box, then that box's number; unticking a
	 * box leaves it unchanged.
	 */
	private int check;
	
	public interface OnCancelOrderfimListener {
		void onSubmitSelected(int check);
	}
	
	public V3_CancelOrderinfoDialog(Context context, OnCancelOrderfimListener listener,int check) {
		super(context, R.style.AutoDialog_theme);
		mListener = listener;
		this.check = check;
		LayoutInflater lif = LayoutInflater.from(context);
        View rootView = lif.inflate(R.layout.dig_cancel_orderinfo, null);
        initView(rootView);
	}

	private void initView(View rootView){
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(rootView);
		btn_cancel = (Button) findViewById(R.id.btn_cancel);
		
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		
		btn_confim = (Button) findViewById(R.id.btn_confim);
		
		btn_confim.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				 // Confirm does nothing while no box is ticked, so the listener never receives a
				 // value with no box ticked.
				 if(cb1.isChecked()||cb2.isChecked()||cb3.isChecked()){
				mListener.onSubmitSelected(check);
				
				dismiss();
			     }
			}
		});
		
		
		cb1 = (CheckBox) findViewById(R.id.cb1);
		
		cb2 = (CheckBox) findViewById(R.id.cb2);
		
		cb3 = (CheckBox) findViewById(R.id.cb3);
		// These ticks are set before the change listeners are attached, so check keeps the
		// constructor value; e.g. 2 ticks only cb2, while 0 or 4 ticks none.
		switch (check) {
		case 1:
			
			cb1.setChecked(true);
			cb2.setChecked(false);
			cb3.setChecked(false);
			break;
		case 2:
			cb1.setChecked(false);
			cb2.setChecked(true);
			cb3.setChecked(false);
			break;
         case 3:
        	cb1.setChecked(false);
			cb2.setChecked(false);
			cb3.setChecked(true);
			 break;
		default:
			cb1.setChecked(false);
			cb2.setChecked(false);
			cb3.setChecked(false);
			break;
		}
		// The setChecked(false) calls re-enter the other listeners with isChecked false, which do
		// nothing, so the handlers do not loop.
		cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked){
					cb2.setChecked(false);
					cb3.setChecked(false);
					check = 1;
				}
			}});
		
		cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked){
					cb1.setChecked(false);
					cb3.setChecked(false);
					check = 2;
				}
			}});
		cb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked){
					cb1.setChecked(false);
					cb2.setChecked(false);
					check = 3;}
				
			}});
		windowDeploy();
	}
		
	private void windowDeploy() {
		Window window = getWindow(); // 得到对话框
		WindowManager.LayoutParams wl = window.getAttributes();

		WindowManager m = window.getWindowManager();
		Display display = m.getDefaultDisplay();// 为获取屏幕宽、高
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		wl.width = (int) (outMetrics.widthPixels * 0.92);// 根据不同分辨率，自适应宽度
		window.setAttributes(wl);
		setCanceledOnTouchOutside(true);// 触摸对话框以外部分是否自动仍然关闭
		setCancelable(true);

	}
	
	/**
	 * check is never reset, so showing the dialog again keeps the last selection.
	 */
	public void showDialog() {
		show();
	}

}
