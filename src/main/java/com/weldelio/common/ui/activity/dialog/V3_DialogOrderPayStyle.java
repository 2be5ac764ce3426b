/*
 * Shows a full-screen dialog with four payment-style choices whose click handlers come from the
 * caller, plus a cancel text that closes it. Both overloads build the same layout. The
 * five-argument overload also highlights the current style in green, closes on outside touches and
 * sets a pop-up animation. The shown dialog is kept in alertDialog, and ClosePop dismisses
 * whichever one was shown last.
 */
package com.weldelio.common.ui.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.utils.StringUtils;

public class V3_DialogOrderPayStyle { 
	private Context mContext;
	private AlertDialog alertDialog;

	public V3_DialogOrderPayStyle(Context context) { 
		this.mContext = context;
	}  

	/**
	 * Listeners clik1 to clik4 go to the four options in order. Unlike the overload below, this
	 * one highlights no option, makes no outside-touch setting and sets no window animation.
	 */
	public void showOrderPaystyleDialog(View.OnClickListener clik1,View.OnClickListener clik2,View.OnClickListener clik3,View.OnClickListener clik4) { 
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);  
		final AlertDialog mAlertDialog= builder.create(); 
		LayoutInflater inflater = LayoutInflater.from(mContext);
		View vw = inflater.inflate(R.layout.v3_dialog_order_paystyle, null);
 
		TextView tv_cancel = (TextView) vw.findViewById(R.id.tv_cancel);
		TextView tv_orderpaysyle1 = (TextView) vw.findViewById(R.id.tv_orderpaysyle1);
		TextView tv_orderpaysyle2 = (TextView) vw.findViewById(R.id.tv_orderpaysyle2); 
		TextView tv_orderpaysyle3 = (TextView) vw.findViewById(R.id.tv_orderpaysyle3); 
		TextView tv_orderpaysyle4 = (TextView) vw.findViewById(R.id.tv_orderpaysyle4); 
	 
		tv_orderpaysyle1.setOnClickListener(clik1);
		tv_orderpaysyle2.setOnClickListener(clik2);
		tv_orderpaysyle3.setOnClickListener(clik3);
		tv_orderpaysyle4.setOnClickListener(clik4); 
		tv_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ClosePop();
			}
		});

		// Shown before the window is resized and given vw, because the dialog sets up its own
		// content on first show and a later setContentView replaces it.
		mAlertDialog.show();
		
		android.view.WindowManager.LayoutParams params = mAlertDialog.getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		mAlertDialog.getWindow().setAttributes(params);
		mAlertDialog.getWindow().setContentView(vw);
		mAlertDialog.getWindow();
		alertDialog = mAlertDialog;
	} 
	
	/**
	 * payStyle selects which option text turns green, and the other three turn dark grey.
	 */
	public void showOrderPaystyleDialog(View.OnClickListener clik1,View.OnClickListener clik2,View.OnClickListener clik3,View.OnClickListener clik4,String payStyle) { 
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);  
		final AlertDialog mAlertDialog= builder.create(); 
		LayoutInflater inflater = LayoutInflater.from(mContext);
		View vw = inflater.inflate(R.layout.v3_dialog_order_paystyle, null);
 
		TextView tv_cancel = (TextView) vw.findViewById(R.id.tv_cancel);
		TextView tv_orderpaysyle1 = (TextView) vw.findViewById(R.id.tv_orderpaysyle1);
		TextView tv_orderpaysyle2 = (TextView) vw.findViewById(R.id.tv_orderpaysyle2); 
		TextView tv_orderpaysyle3 = (TextView) vw.findViewById(R.id.tv_orderpaysyle3); 
		TextView tv_orderpaysyle4 = (TextView) vw.findViewById(R.id.tv_orderpaysyle4); 
		// The code-to-position mapping is not in order: "1" highlights the third option, "2" the
		// fourth, "3" the first and "4" the second. For example, payStyle "3" makes
		// tv_orderpaysyle1 green. A null, blank or any other value leaves all four in their layout
		// colours.
		if(!StringUtils.isBlank(payStyle)){
			if(payStyle.equals("1")){
				tv_orderpaysyle1.setTextColor(mContext.getResources().getColor(R.color.dark_gray));
				tv_orderpaysyle2.setTextColor(mContext.getResources().getColor(R.color.dark_gray));
				tv_orderpaysyle3.setTextColor(mContext.getResources().getColor(R.color.v3_common_green));
				tv_orderpaysyle4.setTextColor(mContext.getResources().getColor(R.color.dark_gray));
			}else if(payStyle.equals("2")){
				tv_orderpaysyle1.setTextColor(mContext.getResources().getColor(R.color.dark_gray));
				tv_orderpaysyle2.setTextColor(mContext.getResources().getColor(R.color.dark_gray));
				tv_orderpaysyle3.setTextColor(mContext.getResources().getColor(R.color.dark_gray));
				tv_orderpaysyle4.setTextColor(mContext.getResources().getColor(R.color.v3_common_green));
			}else if(payStyle.equals("3")){
				tv_orderpaysyle1.setTextColor(mContext.getResources().getColor(R.color.v3_common_green));
				tv_orderpaysyle2.setTextColor(mContext.getResources().getColor(R.color.dark_gray));
				tv_orderpaysyle3.setTextColor(mContext.getResources().getColor(R.color.dark_gray));
				tv_orderpaysyle4.setTextColor(mContext.getResources().getColor(R.color.dark_gray));
			}else if(payStyle.equals("4")){
				tv_orderpaysyle1.setTextColor(mContext.getResources().getColor(R.color.dark_gray));
				tv_orderpaysyle2.setTextColor(mContext.getResources().getColor(R.color.v3_common_green));
				tv_orderpaysyle3.setTextColor(mContext.getResources().getColor(R.color.dark_gray));
				tv_orderpaysyle4.setTextColor(mContext.getResources().getColor(R.color.dark_gray));
			}
		}
		
		tv_orderpaysyle1.setOnClickListener(clik1);
		tv_orderpaysyle2.setOnClickListener(clik2);
		tv_orderpaysyle3.setOnClickListener(clik3);
		tv_orderpaysyle4.setOnClickListener(clik4); 
		tv_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ClosePop();
			}
		});
		// Touching outside the dialog closes it, as the cancel text does.
		mAlertDialog.setCanceledOnTouchOutside(true);
		mAlertDialog.show();
		
		android.view.WindowManager.LayoutParams params = mAlertDialog.getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		mAlertDialog.getWindow().setAttributes(params);
		mAlertDialog.getWindow().setContentView(vw);
		mAlertDialog.getWindow().setWindowAnimations(R.style.mypopwindow_anim_style); // 设置窗口弹出动画
		// Replaces any earlier reference, so ClosePop reaches only this latest dialog.
		alertDialog = mAlertDialog;
	} 
	
	/**
	 * Dismisses the last dialog shown by this instance and does nothing if none was shown.
	 */
	public void ClosePop() {
		if (alertDialog != null) {
			alertDialog.dismiss();
		}
	}	 
	 
}
