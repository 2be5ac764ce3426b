/*
 * Shows a floating advertisement picture in a borderless dialog. The picture and a close icon are
 * its only controls, and each tap calls the matching listener method and then dismisses the
 * dialog. The constructor inflates the layout, wires the clicks, loads the picture and configures
 * the window in one pass, so the response must be non-null when the dialog is built. The picture
 * comes from a local file named by the response's picture key when that file exists; otherwise it
 * is fetched from the response's URL through UILController. Whether back presses and outside
 * touches can close the dialog depends on CMemoryData.isDriver().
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
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.model.RunCityItem;
import com.weldelio.common.net.response.V3_AdvertiseFloatResponse;
import com.weldelio.common.utils.FileUtils;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.StringUtils;

import java.util.List;

public class Advertise_FloatDialog extends Dialog {
	
	public interface OnSelectedListener {

		void onSubmitSelected();
		void onSubmitX();
	}

	private OnSelectedListener mListener;

	private ImageView iv_x;
	private ImageView iv_go;
	private V3_AdvertiseFloatResponse mreponse;

	public Advertise_FloatDialog(Context context, OnSelectedListener listener, V3_AdvertiseFloatResponse reponse) {

		super(context, R.style.AutoDialog_theme);
		mListener = listener;
		mreponse = reponse;
		LayoutInflater lif = LayoutInflater.from(context);
		View rootView = lif.inflate(R.layout.dig_advertise_float, null);
		initView(rootView);
	}
	/**
	 * A picture is loaded only when both url and key are non-blank. If either is blank,
	 * UILController.displayImage is called with empty strings.
	 */
	private void showImageUrl(String url ,String key ,ImageView icon) {
		if (!StringUtils.isBlank(url) && !StringUtils.isBlank(key)) {

			String path = PathHelper.externalMD5Pictures() + "/" + key;

			if (FileUtils.isFileExist(path)) {
				ImageLoader.getInstance().displayImage("file:///" + path, icon,
						UILController.geAdvertiseFloatUILOption());
			} else {
				UILController.displayImageDialog(url, icon, key,
						UILController.geAdvertiseFloatUILOption());
			}
		} else {
			UILController.displayImage("", icon,
					"", UILController.geAdvertiseFloatUILOption());
		}
	}
	private void initView(View rootView) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(rootView);

		iv_x       = (ImageView)rootView.findViewById(R.id.iv_x);
		iv_go       = (ImageView)rootView.findViewById(R.id.iv_go);

		iv_go.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.onSubmitSelected();
				dismiss();
			}
		});

		iv_x.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.onSubmitX();
				dismiss();
			}
		});
		// Runs after setContentView and the click wiring. The picture fills iv_go, so tapping the
		// advertisement itself is the submit action.
		showImageUrl(mreponse.getPictureURL(),mreponse.getPictureKey(),iv_go);
		windowDeploy();
	
	}

	
	private void windowDeploy() {

		android.view.Window window = getWindow();
		WindowManager.LayoutParams wl = window.getAttributes();

		WindowManager m = window.getWindowManager();
		Display display = m.getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		// The window wraps its content in both directions, so the layout alone decides the popup's
		// size.
		wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(wl);
		// For drivers, back and outside touches are disabled, so only the two buttons close it.
		// Other users can cancel freely, and cancelling that way calls neither listener method.
		if(CMemoryData.isDriver()){
			setCanceledOnTouchOutside(false);
			setCancelable(false);
		}else {
			setCanceledOnTouchOutside(true);
			setCancelable(true);
		}
	}

	
	private void showDialog(List<RunCityItem> data) {

		show();
	}
	
}
