/*
 * Exposes methods to web page script through a Cordova AppClient: it reports the location back by
 * calling returnLocation and offers a photo source choice. Location fields come from the LocDetail
 * held since construction, and each falls back to a persisted value. For a camera shot, the
 * planned file path goes to OnActivityResult before the camera starts, so the host activity can
 * find the file when request code 1 returns. The gallery uses request code 0.
 */
package com.weldelio.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.model.LocDetail;
import com.weldelio.common.ui.activity.dialog.PopHelper;

import java.io.File;
import java.util.Map;

import org.apache.cordova.AppClient;
import org.apache.cordova.CordovaWebView;

/**
 * 执行cordova，自定义java类中的方法V5
 *
 */

public class V5AppMPMClientUtil extends AppClient{

	private Context mContext;
	private CordovaWebView mWebView;
	/**
	 * Fetched once in the constructor, so getNowLocation reads this instance's object and does not
	 * query CMemoryData again.
	 */
	private LocDetail locDetail;
	/**
	 * Prefix for camera photo paths; each shot appends a millisecond timestamp and ".jpg".
	 */
	private static final String MPM_UPDATA_PHOTO_ROOT_PATH = PathHelper.camera() + "/MPM_Updata_pic_";
	/**
	 * May be null, in which case the planned camera path is not reported.
	 */
	public OnActivityResult myOnActivityResult;

	public OnActivityResult getMyOnActivityResult() {
		return myOnActivityResult;
	}

	public void setMyOnActivityResult(OnActivityResult myOnActivityResult) {
		this.myOnActivityResult = myOnActivityResult;
	}

	public V5AppMPMClientUtil(Context context, CordovaWebView mWebView,
							  Class<?> TargetClass, Map<String, String> bParams, OnActivityResult myOnActivityResult) {
		super(context, TargetClass, bParams);
		this.mContext = context;
		this.mWebView = mWebView;
		this.myOnActivityResult=myOnActivityResult;
		this.locDetail = CMemoryData.getLocDetail();
	}

	/**
	 * Lets page script detect that it runs inside the app; always returns true.
	 */
	@JavascriptInterface
	public boolean hyg_isapp(){
		return true;
	}

	/**
	 * 获取定位
	 */
	@JavascriptInterface
	public void getLocation(){
			getNowLocation();
	}



	/**
	 * Text fields fall back to persisted values when null, and coordinates fall back when exactly
	 * 0.0. The region joins province, city and district, so P, C, D give "P,C,D". The address is
	 * passed separately with a leading comma.
	 */
	private void getNowLocation(){
		String province;
		String cityName;
		String districtName;
		String address;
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
		if (locDetail.getAddress() == null) {
			address = "," + CPersisData.getSSAddressName();
		}else{
			address = "," + locDetail.getAddress();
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
		// Argument order is longitude, latitude, region, address; the page's returnLocation must
		// accept them in this order.
		url = "javascript:returnLocation('" + lng + "','" + lat + "','" + loacation + "','" + address+ "')";
		Logger.i("TTT", "getNowLocation:::" + url);
		// JavascriptInterface calls arrive off the UI thread, so loadUrl is posted to the
		// WebView's thread.
		mWebView.post(new Runnable() {
			@Override
			public void run() {
				mWebView.loadUrl(url);
			}
		});
	}


	@JavascriptInterface
	public void uploadimg() {
		Logger.i("TTT", "uploadimg-----判断权限");
		final PopHelper popHelper = new PopHelper(mContext);
		// The first button starts the camera and the second opens the image picker; each closes
		// the popup after starting.
		popHelper.showPopV4Double(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				jumpToCameraGetPic();
				popHelper.ClosePop();
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getImageFromCamera();
				popHelper.ClosePop();
			}
		});
	}

	/**
	 * Despite its name, this opens a content picker for images with request code 0. mContext must
	 * be an Activity for the cast.
	 */
	public void getImageFromCamera() {

		Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
		getAlbum.setType("image/*");
		((Activity) mContext).startActivityForResult(getAlbum, 0);
	}

	public void jumpToCameraGetPic() {
		// Only the MEDIA_UNMOUNTED state blocks capture; every other storage state continues.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_UNMOUNTED)) {
			Toaster.showLongToast("没有安装SD卡，无法拍照!");
		} else {
			File fPictures =  new File(PathHelper.camera());// 获取存在SD卡中的照片路径
			if (!fPictures.exists()) {
				fPictures.mkdir();
			}

			// The millisecond timestamp keeps paths distinct between shots.
			String currentPicPath = MPM_UPDATA_PHOTO_ROOT_PATH
					+ System.currentTimeMillis() + ".jpg"; //带建立目录，且路径唯一性
			// Reported before launch because the host needs this path to read the photo when
			// request code 1 comes back.
			if (myOnActivityResult != null){
				myOnActivityResult.onResult(currentPicPath);
			}

			Uri imageUri = Uri.fromFile(new File(currentPicPath));

			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			((Activity) mContext).startActivityForResult(intent, 1);
		}
	}

	/**
	 * Receives the planned output path of a camera capture.
	 */
	public interface OnActivityResult{
		void onResult(String path);
	}
}
