/*
 * Bridges a web page to native actions: a call confirmation dialog, a two-button alert, location
 * reporting without an address, opening links externally, and navigation. Navigation goes to the
 * target activity given at construction, with optional string extras, and then finishes the
 * current activity. The call and navigation methods cast the context to Activity.
 */
package com.weldelio.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.weldelio.common.App;
import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.model.LocDetail;
import com.weldelio.common.ui.dialog.AutoDialog;

import java.util.Map;

import org.apache.cordova.AppClient;
import org.apache.cordova.CordovaWebView;

/**
 * 执行cordova，自定义java类中的方法V5
 *
 */

public class V5AppSSClientUtil extends AppClient{

	private Context mContext;
	private CordovaWebView mWebView;
	private LocDetail locDetail;
	/**
	 * Kept here as well as passed to super, so the overriding callPage and callSharePage can use
	 * them.
	 */
	private Class<?> TargetClass;
	private Map<String,String> bParams;

	public V5AppSSClientUtil(Context context, CordovaWebView appView,
							 Class<?> TargetClass, Map<String, String> bParams) {
		super(context, TargetClass, bParams);
		this.mContext = context;
		this.mWebView = appView;
		this.TargetClass = TargetClass;
		this.bParams = bParams;
		this.locDetail = CMemoryData.getLocDetail();
	}


	/**
	 * Needs at least two elements: the log line reads both, and they become the third and fourth
	 * arguments of the dialog call.
	 */
	@JavascriptInterface
	public void callMobile(String[] telphone){

		String[] ss = new String[] { "s", "s" };
		if(mContext!=null){
			Logger.i("TTT","callMobile:telphone[0]:"+telphone[0]+"----telphone[1]:"+telphone[1]);
			CommonUtils.showCallPhoneConfirmDialog((Activity)mContext, "", telphone[0], telphone[1],
					mContext.getClass().getName(), false,"4");
		}
	}

    @JavascriptInterface
    public void showAlert(String content) {
        if (mContext != null) {
            final AutoDialog dialog = new AutoDialog(mContext);
            dialog.setContent(content);
            dialog.setLeftText("取消");
            dialog.setRightText("确定");
            // Both buttons only toggle the dialog closed; no result is sent back to the page.
            dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                @Override
                public void onRightClick() {
                        dialog.toggleShow();

                }

                @Override
                public void onLeftClick() {
                    dialog.toggleShow();
                }
            });
            // The right button gets the shipper colour only when the current role is not driver.
            if(!CMemoryData.isDriver()){
                dialog.setRightTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
            }
            // This first toggle shows the dialog; the same call in the listeners hides it.
            dialog.toggleShow();
        }
    }

	/**
	 * 获取定位
	 */
	@JavascriptInterface
	public void getLocation(){
		getNowLocation();
	}



	/**
	 * Uses the same fallbacks, persisted values when a name is null or a coordinate is 0.0.
	 * returnLocation gets only three arguments: longitude, latitude and region.
	 */
	private void getNowLocation(){
		String province;
		String cityName;
		String districtName;
		if (locDetail.getProvinceName() == null) {
			province = CPersisData.getSSprovinceName();
		}else{

			province = locDetail.getProvinceName();
		}
		if (locDetail.getCityName() == null) {
			cityName = "，" + CPersisData.getSSCityNameName();
		}else{
			cityName= "," + locDetail.getCityName();
		}
		if (locDetail.getDistrictName() == null) {
			districtName = "," + CPersisData.getSSDistrictName();
		}else{
			districtName = "," + locDetail.getDistrictName();
		}
		String loacation;
		String lng; //经度
		String lat; //纬度
		loacation =province + cityName + districtName;
		if (locDetail.getLng() == 0.0) {
			lng = CPersisData.getSSLngName();
		}else{
			lng = "" + locDetail.getLng();
		}
		if (locDetail.getLat() == 0.0) {
			lat= CPersisData.getSSLatName();
		}else{
			lat= "" + locDetail.getLat();
		}

		final String url;
		url = "javascript:returnLocation('" + lng + "','" + lat + "','" + loacation + "')";
		Logger.i("TTT", "getNowLocation:::" + url);
		// Posted because JavascriptInterface calls run off the WebView's thread.
		mWebView.post(new Runnable() {
			@Override
			public void run() {
				mWebView.loadUrl(url);
			}
		});
	}








	/**
	 * Passes bParams as extras when present. The current activity is finished even when
	 * TargetClass is null, as long as the context is non-null.
	 */
	@Override
	@JavascriptInterface
	public void callPage() {
		if (mContext != null) {
			if (TargetClass != null) {
				if (bParams != null) {
					jumpActivity(mContext, TargetClass, bParams);
				} else {
					jumpActivity(mContext, TargetClass);
				}
			}
			((Activity) mContext).finish();
		}
	}

	/**
	 * Behaves the same as callPage: it jumps to the target if one is set, then finishes the
	 * current activity.
	 */
	@Override
	@JavascriptInterface
	public void callSharePage() {
		if (mContext != null) {
			if (TargetClass != null) {
				if (bParams != null) {
					jumpActivity(mContext, TargetClass, bParams);
				} else {
					jumpActivity(mContext, TargetClass);
				}
			}
			((Activity) mContext).finish();
		}
	}


	/**
	 * Any exception, such as no app handling ACTION_VIEW, is swallowed, so the page gets no error
	 * signal.
	 */
	@JavascriptInterface
	public void jumpBrowse(String strUrl) {
		if (mContext != null) {
			try {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				intent.setData(Uri.parse(strUrl));
				mContext.startActivity(intent);
			} catch (Exception e) {
			}
		}
	}

	@Override
	protected void jumpActivity(Context mContext, Class<?> TargetClass) {
		Intent intent = new Intent(mContext, TargetClass);

		// NEW_TASK allows starting from a non-Activity context; EXCLUDE_FROM_RECENTS keeps the new
		// task out of the recents list.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		mContext.startActivity(intent);
	}

	@Override
	protected void jumpActivity(Context mContext, Class<?> TargetClass,
										  Map<String, String> bParams) {
		Intent intent = new Intent(mContext, TargetClass);
		if (bParams != null) {
			// Each entry becomes a String extra under the same key; a null map adds nothing.
			for (Map.Entry<String, String> entry : bParams.entrySet()) {
				intent.putExtra(entry.getKey(), entry.getValue());
			}
		}
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		mContext.startActivity(intent);
	}
}
