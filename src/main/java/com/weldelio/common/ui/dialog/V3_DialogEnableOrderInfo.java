/*
 * Builds a full-screen AlertDialog from v3_dialog_enableorder. Two of its texts run click
 * listeners supplied by the caller, and its cancel text closes it through ClosePop. Each call
 * creates a new dialog and replaces the stored reference.
 */
package com.weldelio.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.weldelio.common.R;

/**
 * 
 * 类描述：主界面 取消订单时弹出的框 有取消和重新找车的按钮
 */
public class V3_DialogEnableOrderInfo {

	private AlertDialog alertDialog;

	private Context mContext;
	
	public V3_DialogEnableOrderInfo(Context context){
		this.mContext = context;
	}
	
	public void showEnableOrderDialog(View.OnClickListener cListener1,
			View.OnClickListener cListener2) {

		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

		AlertDialog mAlertDialog = builder.create();

		LayoutInflater inflater = LayoutInflater.from(mContext);

		View vw = inflater.inflate(R.layout.v3_dialog_enableorder, null);

		TextView tv_enableorder = (TextView) vw
				.findViewById(R.id.tv_enableorder);
		TextView tv_findtruckagain2 = (TextView) vw
				.findViewById(R.id.tv_findtruckagain2);
		TextView tv_cancel = (TextView) vw
				.findViewById(R.id.tv_cancel);

		// These listeners do not close the dialog here; a caller must call ClosePop for that.
		tv_enableorder.setOnClickListener(cListener1);

		tv_findtruckagain2.setOnClickListener(cListener2);
		
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ClosePop();
			}
		});
		// Size and content are applied to the window after show(), so the custom view replaces the
		// content the AlertDialog sets up while showing.
		mAlertDialog.show();

		android.view.WindowManager.LayoutParams params = mAlertDialog
				.getWindow().getAttributes();

		params.width = WindowManager.LayoutParams.FILL_PARENT;
		params.height = WindowManager.LayoutParams.FILL_PARENT;
		mAlertDialog.getWindow().setAttributes(params);
		mAlertDialog.getWindow().setContentView(vw);
		mAlertDialog.getWindow();

		alertDialog = mAlertDialog;

	}

	/**
	 * Closes only the most recently shown dialog; before the first show it does nothing.
	 */
	public void ClosePop() {
		if (alertDialog != null) {
			alertDialog.dismiss();
		}
	}

}
