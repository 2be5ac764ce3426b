/*
 * Builds two full-screen AlertDialog prompts for an order. One offers photo actions for an order
 * picture, and the other records and manages an audio clip. Each show method inflates its layout
 * and sets enabled states and colours from its arguments and the driver flag in CMemoryData. It
 * then wires the caller's listeners, shows the dialog and stores it in alertDialog. The built-in
 * cancel text and ClosePop both dismiss whichever dialog was stored last, so each instance tracks
 * only one open dialog at a time.
 */
package com.weldelio.common.ui.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.ResourceUtils;
import com.weldelio.common.utils.StringUtils;

public class V3_DialogOrder {
	private Context mContext;
	private AlertDialog alertDialog;
	/**
	 * Audio directory from PathHelper.audio() with a trailing slash appended, so a file name can
	 * be concatenated straight onto it.
	 */
	public static final String IDCARD_AUDIO_ROOT_PATH = PathHelper.audio()+"/";

	public V3_DialogOrder(Context context) {
		this.mContext = context;
	}



	/**
	 * Shows the picture dialog. The three listeners are attached as given to the photo,
	 * from-picture and delete texts, while cancel is handled here by closing the dialog.
	 */
	public void showDialog(String picpath, View.OnClickListener paiZhao,
			View.OnClickListener fromPic, View.OnClickListener delete) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

		final AlertDialog mAlertDialog = builder.create();
		LayoutInflater inflater = LayoutInflater.from(mContext);
		View vw = inflater.inflate(R.layout.v3_dialog_order_pic, null);
		ImageView view = (ImageView) vw.findViewById(R.id.iv_orderpic);
		TextView tv_cancel = (TextView) vw.findViewById(R.id.tv_cancel);
		TextView tv_photo = (TextView) vw.findViewById(R.id.tv_orderpic_photo);
		TextView tv_frompic = (TextView) vw
				.findViewById(R.id.tv_orderpic_frompic);
		TextView tv_delete = (TextView) vw.findViewById(R.id.tv_orderpic_delete);

		// Delete is clickable only when picpath has non-blank content and is then shown in black.
		// For a null or blank path it is disabled and greyed to the hint colour.
		if (!StringUtils.isBlank(picpath)) {
			tv_delete.setEnabled(true);
			tv_delete.setTextColor(mContext.getResources().getColor(R.color.black));
		} else {
			tv_delete.setEnabled(false);
			tv_delete.setTextColor(mContext.getResources().getColor(R.color.v3_text_hint_gray));
		}
		// Only non-drivers get the green photo text; for drivers the colour from the layout stays.
		if(!CMemoryData.isDriver()){
			tv_photo.setTextColor(ResourceUtils.getColor(R.color.v3_common_green));
		}
		tv_frompic.setOnClickListener(fromPic);
		tv_photo.setOnClickListener(paiZhao);
		tv_delete.setOnClickListener(delete);

		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ClosePop();
			}
		});
		// show() comes before the window edits because the dialog installs its own content when
		// first shown. Calling setContentView afterwards is what replaces that content with vw,
		// and the MATCH_PARENT size then applies to the shown window.
		mAlertDialog.setCanceledOnTouchOutside(true);
		mAlertDialog.show();
		android.view.WindowManager.LayoutParams params = mAlertDialog
				.getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		mAlertDialog.getWindow().setAttributes(params);
		mAlertDialog.getWindow().setContentView(vw);
		mAlertDialog.getWindow().setWindowAnimations(
				R.style.mypopwindow_anim_style); // 设置窗口弹出动画
		// Stored so ClosePop can dismiss it; a later show call replaces this reference.
		alertDialog = mAlertDialog;
	}
	
	/**
	 * Shows the audio dialog and returns its inflated root view, so the caller can reach its child
	 * views after it is shown. isaudioed picks between a playback state and a record state. touch
	 * goes on the microphone image, and the three click listeners go on submit, again and delete.
	 */
	public  View showDialogAudio(boolean isaudioed,
			  View.OnTouchListener touch, View.OnClickListener submit,
			View.OnClickListener again, View.OnClickListener delete) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		final AlertDialog mAlertDialog = builder.create();
		LayoutInflater inflater = LayoutInflater.from(mContext);
		View vw = inflater.inflate(R.layout.v3_dialog_order_audio, null);
		ImageView iv_orderaudio = (ImageView) vw.findViewById(R.id.iv_orderaudio);
		TextView tv_orderaudio = (TextView) vw.findViewById(R.id.tv_orderaudio);
		TextView tv_cancel = (TextView) vw.findViewById(R.id.tv_cancel);
		TextView tv_order_audio_sumbit = (TextView) vw
				.findViewById(R.id.tv_order_audio_sumbit);
		TextView tv_orderaudio_again = (TextView) vw
				.findViewById(R.id.tv_orderaudio_again);
		TextView tv_orderaudio_delete = (TextView) vw
				.findViewById(R.id.tv_orderaudio_delete);

		// With a recording present, the image and prompt switch to playback and all three actions
		// are enabled. Submit is blue for drivers and green for others, and the other two are
		// black.
		if (isaudioed) {
			iv_orderaudio.setImageResource(R.drawable.v3_audio_bofang);
			tv_orderaudio.setText("点击播放");
			tv_order_audio_sumbit.setEnabled(true);
			tv_orderaudio_again.setEnabled(true);
			tv_orderaudio_delete.setEnabled(true);
			if(CMemoryData.isDriver()){
				tv_order_audio_sumbit.setTextColor(ResourceUtils.getColor(R.color.v3_common_blue));
			}else{
				tv_order_audio_sumbit.setTextColor(ResourceUtils.getColor(R.color.v3_common_green));
			}
			
			tv_orderaudio_again.setTextColor(ResourceUtils.getColor(R.color.black));
			tv_orderaudio_delete.setTextColor(ResourceUtils.getColor(R.color.black));
		} else {
			// Without a recording, the prompt asks the user to hold to speak, and submit, again
			// and delete are disabled and greyed.
			iv_orderaudio.setImageResource(R.drawable.v3_audio_1);
			tv_orderaudio.setText("按住开始说话");
			tv_order_audio_sumbit.setEnabled(false);
			tv_orderaudio_again.setEnabled(false);
			tv_orderaudio_delete.setEnabled(false);
			tv_order_audio_sumbit.setTextColor(ResourceUtils.getColor(R.color.v3_text_hint_gray));
			tv_orderaudio_again.setTextColor(ResourceUtils.getColor(R.color.v3_text_hint_gray));
			tv_orderaudio_delete.setTextColor(ResourceUtils.getColor(R.color.v3_text_hint_gray));
		}
		iv_orderaudio.setOnTouchListener(touch);
		tv_order_audio_sumbit.setOnClickListener(submit);
		tv_orderaudio_again.setOnClickListener(again);
		tv_orderaudio_delete.setOnClickListener(delete);

		tv_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ClosePop();
			}
		});

		mAlertDialog.setCanceledOnTouchOutside(true);
		mAlertDialog.show();

		android.view.WindowManager.LayoutParams params = mAlertDialog
				.getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		mAlertDialog.getWindow().setAttributes(params);
		mAlertDialog.getWindow().setContentView(vw);
		mAlertDialog.getWindow();
		mAlertDialog.getWindow().setWindowAnimations(
				R.style.mypopwindow_anim_style); // 设置窗口弹出动画
		alertDialog = mAlertDialog;
		return vw;
	}

	/**
	 * Dismisses the dialog from the most recent show call; before any show it does nothing.
	 */
	public void ClosePop() {
		if (alertDialog != null) {
			alertDialog.dismiss();
		}
	}

}
