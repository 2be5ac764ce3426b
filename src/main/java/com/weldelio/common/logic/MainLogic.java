/*
 * Holds the account and profile work of the app: session, SMS and voice verification codes,
 * register, login, password reset and change, logout, home refresh, identity-photo submission,
 * user status, switching between the app's two user types, and device-info reporting. It also
 * launches the camera, the album and the image viewers, and checks password strength. Each request
 * method builds a params object, passes it with mContext to CommonRequest, and supplies a
 * JsonHttpResponseHandler. The handler's onSuccessParsed or onGlobalFailure reports the outcome
 * with postEvent, so screens learn results from events rather than from return values. Login and
 * user data are shared through the static stores CMemoryData, CPersisData and WalletCMemoryData:
 * onSuccessLogin fills them, and later calls such as requestRefreshHome and doUserCommandHome
 * overlay fields on them. Camera launches record the target file in currentPicPath, so the
 * caller's activity-result code can find the picture.
 */
package com.weldelio.common.logic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.CityItem;
import com.weldelio.common.model.LoginResult;
import com.weldelio.common.model.RefreshHomeResult;
import com.weldelio.common.model.event.ChangePasswordEvent;
import com.weldelio.common.model.event.CollectPhoneInfoEvent;
import com.weldelio.common.model.event.GetApproveInfoEvent;
import com.weldelio.common.model.event.GetFristSessionEvent;
import com.weldelio.common.model.event.GetPersonalCenterEvent;
import com.weldelio.common.model.event.GetSessionEvent;
import com.weldelio.common.model.event.HomeRefreshEvent;
import com.weldelio.common.model.event.LogOutEvent;
import com.weldelio.common.model.event.LoginEvent;
import com.weldelio.common.model.event.RegisterEvent;
import com.weldelio.common.model.event.ResetPasswordEvent;
import com.weldelio.common.model.event.SendCheckCodeEvent;
import com.weldelio.common.model.event.SendVoiceEvent;
import com.weldelio.common.model.event.UpdataApproveInfoEvent;
import com.weldelio.common.model.event.UploadImageEvent;
import com.weldelio.common.model.event.V3_GetUserInfoEvent;
import com.weldelio.common.model.event.V3_IsMomileEvent;
import com.weldelio.common.model.event.V3_SwitchLoginEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.ApproveInfoParams;
import com.weldelio.common.net.request.params.ChangePasswordParams;
import com.weldelio.common.net.request.params.CollectPhoneInfoParams;
import com.weldelio.common.net.request.params.GetApproveInfoParams;
import com.weldelio.common.net.request.params.GetSessionParams;
import com.weldelio.common.net.request.params.LoginParams;
import com.weldelio.common.net.request.params.RegisterParams;
import com.weldelio.common.net.request.params.ResetPasswordParams;
import com.weldelio.common.net.request.params.SendCheckCodeParams;
import com.weldelio.common.net.request.params.SendVoiceParams;
import com.weldelio.common.net.request.params.UploadImageParams;
import com.weldelio.common.net.request.params.V3_SwitchLoginParams;
import com.weldelio.common.net.request.params.V3_UserCommandHomeParams;
import com.weldelio.common.net.request.params.base.CommonParams;
import com.weldelio.common.net.response.GetApproveInfoResponse;
import com.weldelio.common.net.response.LoginResponse;
import com.weldelio.common.net.response.RefreshHomeResponse;
import com.weldelio.common.net.response.RegisterResponse;
import com.weldelio.common.net.response.UpdataApproveInfoResponse;
import com.weldelio.common.net.response.V3_SwitchLoginResponse;
import com.weldelio.common.net.response.V3_UserCommandHomeResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.ui.activity.V3_ShowBigImage;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.dialog.ClipDialog;
import com.weldelio.common.ui.widget.Clip.ClipImageViewActivity;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.LayoutUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.NumberUtils;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.PatternUtils;
import com.weldelio.common.utils.PermissionUtils;
import com.weldelio.common.utils.PhoneValidator;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.model.WalletLoginResult;
import com.welvora.encrypt.MD5Helper;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.yanzi.activity.CameraActivity;

/**
 * Builds on BaseLogic, which supplies mContext, mLoadingTip, finishWhileCancel, the progress
 * show/dismiss helpers, getMsg for request-failure text, and the postEvent overloads used
 * throughout.
 */
public class MainLogic extends BaseLogic{
	public static final int EDITTEXT_ENABLE_VERCODE = 11;
	public static final int EDITTEXT_SHOW_CLEAR = 1;
	/** 登录注册页面问题反馈第一次点击的界面 */
	public static final String TAG_LOGINACTIVITY = "TAG_LOGINACTIVITY";
	public static final String TAG_REGISTERACTIVITY = "TAG_REGISTERACTIVITY";
	/** 上传身份证照片标识 */
	public static final String TAG_UPLOAD_IDCARD = "TAG_UPLOAD_IDCARD";
	
	/**  拍照的requestCode */
	private int CAMERA = 0x0001;
	/**
	 * Prefix for captured photos in the camera directory; each capture appends the current time in
	 * milliseconds and ".jpg", giving a name like camera dir + "/pic_<millis>.jpg".
	 */
	public final String PHOTO_ROOT_PATH = PathHelper.camera()+"/pic_";
	/**
	 * Written by jumpToCameraGetPic, jumpToFrontCameraGetPic and V5_jumpToFrontCameraGetPic just
	 * before the capture intent starts. The capture intent writes to EXTRA_OUTPUT and returns no
	 * path, so the activity-result code must read the file from here. Each call overwrites it, so
	 * only the latest capture is tracked; jumpToCameraGetPortrait does not set it.
	 */
	public String currentPicPath;
	
	/**【驾驶员和仓库，注册界面】点击发送验证码的标题 */
	public final String TAG_REGISTER_CHECK_CODE = "TAG_REGISTER_CHECK_CODE";
	/**【驾驶员和仓库，重置密码界面】点击发送验证码的标题*/
	public final String TAG_RESET_PWD_CHECK_CODE = "TAG_RESET_PWD_CHECK_CODE";
	/**【驾驶员和仓库，登录界面】点击发送验证码的标题*/
	public final String TAG_LOGIN_CHECK_CODE = "TAG_LOGIN_CHECK_CODE";
	
	/**【驾驶员和仓库，注册界面】点击获取语音验证码的标题 */
	public final String TAG_REGISTER_SEND_VOICE = "TAG_REGISTER_SEND_VOICE";
	/**【驾驶员和仓库，重置密码界面】点击获取语音验证码的标题*/
	public final String TAG_RESET_PWD_SEND_VOICE = "TAG_RESET_PWD_SEND_VOICE";
	/**【驾驶员和仓库，登录界面】点击获取语音验证码的标题*/
	public final String TAG_LOGIN_SEND_VOICE = "TAG_LOGIN_SEND_VOICE";

	/**
	 * Several methods cast mContext to Activity (camera, album, clip screen), so the context given
	 * here must be an Activity whenever those methods are called.
	 */
	public MainLogic(Context context) {
		super(context);
	}
	/**显示大图的方法*/
	public void showbigimage(String pickey) {
		// A null or empty key only shows the "picture does not exist" toast and opens nothing.
		if (StringUtils.isEmpty(pickey)) {
			Toaster.showShortToast("图片不存在");
		}else {
			// Pictures are looked up only in the local MD5-named picture directory, so a key shows
			// an image only after that file has been saved there.
			String picturePath = PathHelper.externalMD5Pictures()
					+ "/" + pickey;

			Intent intent = new Intent(mContext, V3_ShowBigImage.class);
			// 判断图片是否存在
			File file = new File(picturePath);
			// If the file is not on disk yet, a "not finished loading" toast is shown instead of
			// the viewer, so the caller can retry after the download.
			if (file.exists()) {
				Uri uri = Uri.fromFile(file);
				// The viewer gets a file Uri under the extra key "uri"; changing that key would
				// break the handoff.
				intent.putExtra("uri", uri);
				mContext.startActivity(intent);
			} else {
				Toaster.showShortToast("图片未加载完成");
			}
	}
	}
	
	public void saveUserName(String userName){
		// A null name leaves the stored value untouched, while an empty string still overwrites
		// it; savePassword and saveLoginType follow the same rule.
		if(userName != null) CPersisData.setUserName(userName);
	}
	
	public void saveLoginType(String loginType){
		if(loginType != null) CPersisData.setLogintype(loginType);
	}
	
	public void savePassword(String password){
		if(password != null) CPersisData.setPassword(password);
	}
	
	public void setFinishWhileCancel(boolean isfinish){
		// Besides setting the BaseLogic flag, the flag is forwarded to mLoadingTip. That cast
		// requires the loading tip to be a ClipDialog, otherwise a ClassCastException is thrown.
		this.finishWhileCancel = isfinish;
		((ClipDialog)mLoadingTip).setFinishWhileCancel(isfinish);
	}
	
    /**
     * The dialog cannot be dismissed by back or outside touch, so the user must pick one of its
     * two buttons; the caller attaches the button listeners and shows the dialog.
     */
    public AutoDialog getRegisterSuccTipDialog(){
    	AutoDialog dialog = new AutoDialog(mContext);
    	dialog.setCancelable(false);
    	dialog.setCanceledOnTouchOutside(false);
    	dialog.setContent(R.string.dialog_register_success);
    	dialog.setLeftText("同意筛查");
    	dialog.setRightText("不同意筛查");
    	return dialog;
    }
    
    
	/**获取Session字符串*/
	public void getSession(String mobile,final boolean IsFrist){
		// Asks the server for a session and stores the returned session id. GetSessionEvent is
		// always posted; GetFristSessionEvent is posted as well when IsFrist is true.
		GetSessionParams params = new GetSessionParams();
		// A supplied mobile is remembered in memory and persisted as the user name before the
		// request, even if the request later fails.
		if(StringUtils.isNotBlank(mobile)){
			params.setMobile(mobile);
			CMemoryData.setMobileNo(mobile);
			CPersisData.setUserName(mobile);
		}else if(StringUtils.isBlank(params.getMobile())){
			return;
		}
		Logger.i("====MainLogic====","请求服务端获取getSession:"+new Gson().toJson(params));
		CommonRequest commonRequest = new CommonRequest(mContext, params);
		commonRequest.request(new JsonHttpResponseHandler<BaseResponse>() {

			@Override
			public Class<BaseResponse> getResponseClazz() {
				return BaseResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
			}

			@Override
			public void onSuccessParsed(BaseResponse response,
					String responseString, String destination) {
				Logger.i("====MainLogic====","服务端返回getSession:"+response.toString());
				// The session id is saved before any event is posted, so listeners reacting to the
				// event already see the new session.
				saveSessionId(response);
				postEvent(new GetSessionEvent(true));
				if(IsFrist)
				    postEvent(new GetFristSessionEvent(true));
			}

			@Override
			public void onGlobalFailure(FailureType failureType,
					String destination, BaseResponse response, int statusCode) {
				if(response !=null){
					Logger.i("=====MainLogic=====","服务端返回getSession失败:"+response.toString());
				}else{
					Logger.i("=====MainLogic=====","服务端返回getSession失败:"+failureType);
				}
				// On failure the plain GetSessionEvent(false) always goes out first; the detailed
				// first-session event follows only for IsFrist callers.
				postEvent(new GetSessionEvent(false));
				if(IsFrist){
				GetFristSessionEvent event = new GetFristSessionEvent(false);
				switch (failureType) {
				// A server-reported error passes its own message and error code through, so the
				// screen can react to specific codes.
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					event.setMsg(response.getErrorMsg());
					event.setMsgId(response.getErrorCode());
					break;

				case REQUEST_FAILURE:
					event.setMsg(getMsg(destination, statusCode));
					break;
					
				case EMPTY_RESPONSE:
					// Empty bodies and parse failures get local messages that carry the HTTP
					// status in brackets, for example "[500]".
					event.setMsg("Session请求返回失败["+statusCode+"]");
					break;
					
				case PARSE_EXCEPTION:
					event.setMsg("Session请求返回结果转换发生异常["+statusCode+"]");    
					break;
					
				}
				 postEvent(event);
				}
			}

		});
	}
	
	/**
	 * The stored id is replaced only when the response carries a non-empty id that differs from
	 * the current one; an empty id keeps the old session.
	 */
	public void saveSessionId(BaseResponse response){
		String sessionId = response.getSessionId();
		if(!StringUtils.isEmpty(sessionId) && !sessionId.equals(CMemoryData.getSessionId())){
			CMemoryData.setSessionId(sessionId);
		}
	}
	/**跳转到相机获取图片*/
	public void jumpToCameraGetPic(){
		
		// Only the MEDIA_UNMOUNTED state blocks capture; every other storage state proceeds.
		if (Environment.getExternalStorageState().equals(
	            Environment.MEDIA_UNMOUNTED)){
			Toaster.showLongToast("没有安装SD卡，无法拍照!");
			return ;
		}
		
		// Without camera permission, a one-button dialog explains how to allow the camera; the app
		// name in its text depends on CMemoryData.isDriver().
		PermissionUtils permission = new PermissionUtils(mContext);
		if(!permission.checkCamera()){
			String AppName;
			if(CMemoryData.isDriver()){
				AppName = "560接货版";
			}else{
				AppName = "560发货版";
			}
			final AutoDialog dialog = new AutoDialog(mContext);
			dialog.setTitle("无法拍照");
			dialog.setContent("请在手机“设置“选项中，允许"+AppName+"访问您的手机摄像头");
			dialog.setSingleText("我知道了");
			dialog.setOnSingleConfirmListener(new AutoDialog.OnSingleConfirmListener() {
				@Override
				public void onClick() {
					dialog.dismiss();
				}
			});
			dialog.toggleShow();
		}else{
			File file = new File(PathHelper.camera());
			// mkdir creates only the last directory level and its result is not checked, so the
			// parent of the camera path must already exist.
			if(!file.exists()){
				file.mkdir();
			}
			
			// A fresh millisecond timestamp per call gives each capture its own file, so a new
			// photo does not overwrite the previous one.
			currentPicPath = PHOTO_ROOT_PATH+System.currentTimeMillis()+".jpg";
		
			Uri fileUri = Uri.fromFile(new File(currentPicPath));   //指定拍照后存放照片的地址
			Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);  
			// The full-size photo is written to the given file, and the activity is started with
			// request code 0. getImageFromCamera also uses 0, so the result handler cannot tell
			// the two apart by request code alone.
			it.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
			((Activity) mContext).startActivityForResult(it, 0);    //通过startActivityForResult调用，参数为0时表示进入拍照程序
		}
	}
	/**跳转到相机获取图片 ,参数1表示使用前置摄像头*/
	public void jumpToFrontCameraGetPic(){
		
		// Same storage check and file naming as jumpToCameraGetPic, but no camera-permission check
		// runs before launch.
		if (Environment.getExternalStorageState().equals(
	            Environment.MEDIA_UNMOUNTED)){
			Toaster.showLongToast("没有安装SD卡，无法拍照!");
			return ;
		}
		
		File file = new File(PathHelper.camera());
		if(!file.exists()){
			file.mkdir();
		}
		
		currentPicPath = PHOTO_ROOT_PATH+System.currentTimeMillis()+".jpg";
			
		Uri fileUri = Uri.fromFile(new File(currentPicPath));   
		Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);  
		it.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
		
        //调用前置摄像头
		it.putExtra("android.intent.extras.CAMERA_FACING", 1);
		  
		
		((Activity) mContext).startActivityForResult(it, 1); 
	}
	/** 跳转到相机获取图片 ,参数1表示使用前置摄像头*/
	public void V5_jumpToFrontCameraGetPic(){
		
		// Same steps, front-camera hint and request code 1 as jumpToFrontCameraGetPic.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_UNMOUNTED)){
			Toaster.showLongToast("没有安装SD卡，无法拍照!");
			return ;
		}
		
		File file = new File(PathHelper.camera());
		if(!file.exists()){
			file.mkdir();
		}
		
		currentPicPath = PHOTO_ROOT_PATH+System.currentTimeMillis()+".jpg";
		
		Uri fileUri = Uri.fromFile(new File(currentPicPath));   
		Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);  
		it.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
		
        //调用前置摄像头
		it.putExtra("android.intent.extras.CAMERA_FACING", 1);
		
		
		((Activity) mContext).startActivityForResult(it, 1); 
	}
	
	/**从相册中去取图片*/
	public void getImageFromCamera(){
		// Opens a system content picker limited to images. The chosen image comes back as the
		// result Intent's data under request code 0, and currentPicPath is left unchanged.
		Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
		openAlbumIntent.setType("image/*");
		((Activity)mContext).startActivityForResult(openAlbumIntent, 0);
	}
	
	public void openClipImageViewActivity(Context content, String url, String tag){
		// Passes an empty type to the four-argument overload.
		openClipImageViewActivity(content, url, tag, "");
	}


	public void openClipImageViewActivity(Context content, String url, String tag, String type){
		// The Intent's component is built from the content argument, but the launch goes through
		// mContext cast to Activity; both contexts must be valid, and mContext must be an
		// Activity.
		Activity a = (Activity) mContext;
	    Intent intent = new Intent(content, ClipImageViewActivity.class);
	    intent.putExtra("url", url);
	    intent.putExtra("tag", tag);
	    intent.putExtra("type",type);
	    a.startActivity(intent);
	}


	public void jumpToCameraGetPortrait(Activity activity,int facing){
		// Defaults isClipImage to 1 and then, through the next overload, type to 1 (portrait, per
		// the javadoc below).
		jumpToCameraGetPortrait(activity,facing,1);
	}

	public void jumpToCameraGetPortrait(Activity activity,int facing,int isClipImage){
		jumpToCameraGetPortrait(activity,facing,isClipImage,1);
	}

	/**
	 * 跳转到相机获取图片,参数1表示使用前置摄像头
	 * @param type 图片的类别 = 1 表示是头像
	 */
	public void jumpToCameraGetPortrait(Activity activity,int facing,int isClipImage , int type){

		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_UNMOUNTED)){
			Toaster.showLongToast("没有安装SD卡，无法拍照!");
			return ;
		}

		File file = new File(PathHelper.camera());
		if(!file.exists()){
			file.mkdir();
		}

		// Instead of a system capture intent, opens the bundled CameraActivity with facing,
		// isClipImage and type as extras; where the picture is saved is left to that activity.
		Intent intent = new Intent();
		intent.setClass(activity, CameraActivity.class);
		intent.putExtra("facing",facing);
		intent.putExtra("isClipImage",isClipImage);
		intent.putExtra("type",type);

		// CAMERA is 0x0001, the same value as the front-camera capture request code 1, so results
		// from both paths arrive with request code 1.
		activity.startActivityForResult(intent, CAMERA);
	}


	/**请求发送验证码*/
	public void requestCheckCode(String mobileNo,final String type,final String tag){
		// The mobile is remembered before the request, whatever its outcome.
		CMemoryData.setMobileNo(mobileNo);
		SendCheckCodeParams params = new SendCheckCodeParams(mobileNo, type);
		CommonRequest commonRequest = new CommonRequest(mContext, params);
		commonRequest.request(new JsonHttpResponseHandler<BaseResponse>() {

			@Override
			public Class<BaseResponse> getResponseClazz() {
				return BaseResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
			}

			@Override
			public void onSuccessParsed(BaseResponse response, String responseString,
					String destination) {
				Logger.i("TTT", "requestSendCheckCode onSuccessParsed...");
				Logger.i("TTT", responseString.toString());
				// The tag is echoed in the event so that the register, reset-password and login
				// screens (see the TAG_ constants) each pick out their own result.
				postEvent(new SendCheckCodeEvent(true,"验证码发送成功!",tag));
			}

			@Override
			public void onGlobalFailure(FailureType failureType,
					String destination, BaseResponse response, int statusCode) {
				Logger.i("TTT", "requestSendCheckCode onGlobalFailure..."+failureType);
				dismissProgress();
				SendCheckCodeEvent event = new SendCheckCodeEvent(false,"验证码发送失败!",tag);
				
				// A server-reported error only replaces the message, while the other three failure
				// kinds also show a long toast. An unmatched kind keeps the default "sending
				// failed" text.
				switch (failureType) {
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					event.setMsg(response.getErrorMsg());
					break;

				case REQUEST_FAILURE:
					event.setMsg(getMsg(destination, statusCode));
					Toaster.showLongToast(getMsg(destination, statusCode));
					break;
					
				case EMPTY_RESPONSE:
					event.setMsg("验证码请求返回失败["+statusCode+"]");
					Toaster.showLongToast("验证码请求返回失败["+statusCode+"]");
					break;
					
				case PARSE_EXCEPTION:
					event.setMsg("验证码请求返回结果转换发生异常["+statusCode+"]");    
					Toaster.showLongToast("验证码请求返回结果转换发生异常["+statusCode+"]");
					break;
					
				}
				postEvent(event);
			}

		});
		
	}

    //发语音验证码
	public void requestVoice(String mobileNo,String type, final String tag){

		CMemoryData.setMobileNo(mobileNo);
		// Mirrors requestCheckCode but sends voice-code params and posts SendVoiceEvent with the
		// same tag echo and failure handling.
		SendVoiceParams params = new SendVoiceParams(mobileNo, type);
		CommonRequest commonRequest = new CommonRequest(mContext, params);
		commonRequest.request(new JsonHttpResponseHandler<BaseResponse>() {

			@Override
			public Class<BaseResponse> getResponseClazz() {
				return BaseResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
			}

			@Override
			public void onSuccessParsed(BaseResponse response, String responseString,
										String destination) {
				Logger.i("TTT", "requestVoice onSuccessParsed...");
				Logger.i("TTT", responseString.toString());
				postEvent(new SendVoiceEvent(true,"语音验证发送成功!",tag));
			}

			@Override
			public void onGlobalFailure(FailureType failureType,
										String destination, BaseResponse response, int statusCode) {
				Logger.i("TTT", "requestVoice onGlobalFailure..."+failureType);
				dismissProgress();
				SendVoiceEvent event = new SendVoiceEvent(false,"语音验证发送失败!",tag);

				switch (failureType) {
					case PARSE_SUCCESS_BUT_WRONG_RESULT:
						event.setMsg(response.getErrorMsg());
						break;

					case REQUEST_FAILURE:
						event.setMsg(getMsg(destination, statusCode));
						Toaster.showLongToast(getMsg(destination, statusCode));
						break;

					case EMPTY_RESPONSE:
						event.setMsg("语音验证请求返回失败["+statusCode+"]");
						Toaster.showLongToast("语音验证请求返回失败["+statusCode+"]");
						break;

					case PARSE_EXCEPTION:
						event.setMsg("语音验证请求返回结果转换发生异常["+statusCode+"]");
						Toaster.showLongToast("语音验证请求返回结果转换发生异常["+statusCode+"]");
						break;

				}
				postEvent(event);
			}

		});

	}


	/**请求注册*/
	public void requestRegister(String mobile,String checkCode,String password,String photo,
			String recommendation,String userType,String pushToken,String icon,String registeredCityId ){
		
		CMemoryData.setMobileNo(mobile);
		// Registration shows a progress dialog; only the failure path dismisses it here.
		showProgress("");
		RegisterParams params = new RegisterParams();
		params.getParameter().setMobile(mobile);
		params.getParameter().setCheckCode(checkCode);
		params.getParameter().setPassword(password);
		params.getParameter().setPhoto(photo);
		params.getParameter().setRecommendation(recommendation);
		params.getParameter().setUserType(userType);
		params.getParameter().setMsgPushToken(pushToken);
		params.getParameter().setIcon(icon);
		params.getParameter().setRegisteredCityId(registeredCityId);

		/**定位失败的时候GPS相关参数传空*/
		if(CMemoryData.getLocDetailUsedToRedPacket() == null){
			params.getParameter().setGpsAddressCityId("");
			params.getParameter().setGpsDetail("");
			params.getParameter().setGpsLatitude("");
			params.getParameter().setGpsLongitude("");
			params.getParameter().setGpsRemark("定位失败（用户注册）");
		}else{
			// With a location, the city id comes from AreaDataDict, and the latitude and longitude
			// from CMemoryData.getLocDetail() are turned into strings by concatenation with "".
			params.getParameter().setGpsAddressCityId(AreaDataDict.getThirdCityIdOrSecondCityId());
			params.getParameter().setGpsDetail(AreaDataDict.getaddress());
			params.getParameter().setGpsLatitude(CMemoryData.getLocDetail().getLat()+"");
			params.getParameter().setGpsLongitude(CMemoryData.getLocDetail().getLng()+"");
			params.getParameter().setGpsRemark("用户注册");
		}

		CommonRequest req = new CommonRequest(mContext, params);
		req.request(new JsonHttpResponseHandler<RegisterResponse>() {

			@Override
			public Class<RegisterResponse> getResponseClazz() {
				return RegisterResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
			}

			@Override
			public void onSuccessParsed(RegisterResponse response, String responseString,
					String destination) {
				Logger.i("TTT", "requestRegister onSuccessParsed...");
				Logger.i("TTT", responseString.toString());
				// The success event carries the result's version and the response's error code
				// next to the message, so the screen can branch on them.
				postEvent(new RegisterEvent(true,"注册成功!",response.getResult().getVersion(),response.getErrorCode()));
			}

			@Override
			public void onGlobalFailure(FailureType failureType,
					String destination, BaseResponse response, int statusCode) {
				Logger.i("TTT", "requestRegister onGlobalFailure..."+failureType);
				dismissProgress();
				RegisterEvent event = new RegisterEvent(false,"注册失败!","","");
				switch (failureType) {
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					event.setMsg(response.getErrorMsg());
					event.setMsgId(response.getErrorCode());
					break;

				case REQUEST_FAILURE:
					event.setMsg(getMsg(destination, statusCode));
					Toaster.showLongToast(getMsg(destination, statusCode));
					break;
				case EMPTY_RESPONSE:
					event.setMsg("注册请求返回失败["+statusCode+"]");
					Toaster.showLongToast("注册请求返回失败["+statusCode+"]");
					break;
				case PARSE_EXCEPTION:
					event.setMsg("注册请求返回结果转换发生异常["+statusCode+"]");    
					Toaster.showLongToast("注册请求返回结果转换发生异常["+statusCode+"]");
					break;
				}
				postEvent(event);
			}

		});
	}
	
	/**检查用户输入登录信息是否正确*/
	public boolean checkLoginInfoCorrect(Activity activity,String userName,String password,String loginType){
		// Checks run in order: blank phone, blank password, invalid mobile (shown as a dialog),
		// then length; the first failing check decides the toast or dialog and returns false.
		if(StringUtils.isBlank(userName)){
			Toaster.showShortToast("没有填写手机号码!");
			return false;
		}else if(StringUtils.isBlank(password)){
			Toaster.showShortToast("没有填写密码!");
			return false;
		}else if(!PhoneValidator.validateMobile(userName)){
			CommonUtils.showCorrectPhoneDialog(activity, CMemoryData.isDriver());
			return false;
		}else{
			// loginType must be non-null. "1" means password login and anything else means code
			// login; both require 6 to 16 characters, and only the toast text differs. For
			// example, "12345" has length 5 and returns false.
			if(loginType.equals("1")){				//1表示使用密码登录
				if(password.length() < 6 || password.length() > 16){
					Toaster.showShortToast("您输入的密码错误，请重新输入！");
					return false;
				}
			}else{									//其他表示使用验证码登录
				if(password.length() < 6  || password.length() > 16){
					Toaster.showShortToast("您输入的验证码错误，请重新输入！");
					return false;
				}
			}
			
		}
		return true;
	}
	
	/**请求登录*/
	public void requestLogin(String mobile,String password,String pushToken,final String loginType,final String tag,String loginAddress,String isAutologin){
		CMemoryData.setMobileNo(mobile);
		showProgress("");
		try {
			// Only password logins are hashed with MD5 before sending; verification codes go as
			// typed. If MD5 is unavailable, the exception is ignored and the value is sent
			// unhashed.
			if(loginType.equals("1")) password = MD5Helper.getMD5(password); //如果是密码登录，就对密码进行MD5加密
		} catch (NoSuchAlgorithmException e) {
		}

		/**获取手机定位的城市Id*/
		String gpsAddressCityId = null;
		// gpsAddressCityId stays null when no location is known, and is sent that way.
		if(CMemoryData.getLocDetailUsedToRedPacket()!= null){
			String cityIds1 = AreaDataDict.getCurr560CityId();
			// 通过定位到的区县名称从字典中获取CityItem，获取不到时使用当前城市Id
			CityItem cityIds2 = AreaDataDict.getThirdLevelCityItemByBaiduCityName(cityIds1,
                    CMemoryData.getLocDetailUsedToRedPacket().getDistrictName());
			// When the located district has no third-level entry in the dictionary, the current
			// city id is used instead.
			if(cityIds2 == null){
				gpsAddressCityId = cityIds1;
			}else{
				gpsAddressCityId = cityIds2.getCityId();
			}
		}
		
		/** 创建用户登陆的属性 */
		LoginParams params = new LoginParams(mobile, password,pushToken,loginType,loginAddress,gpsAddressCityId,isAutologin);
		CommonRequest req = new CommonRequest(mContext, params);
		req.request(new JsonHttpResponseHandler<LoginResponse>() {

			@Override
			public Class<LoginResponse> getResponseClazz() {
				return LoginResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
			}

			@Override
			public void onSuccessParsed(LoginResponse response, String responseString,
					String destination) {
				Logger.i("TTT", "reqiuestLogin onSuccessParsed...");
				Logger.i("TTT", responseString.toString());
				// Stores the login data before the success event is posted, so listeners can
				// already read CMemoryData.getLoginResult().
				onSuccessLogin(response);
				postEvent(new LoginEvent(true,null,tag,response.getResult().getTruckStatus()));
			}

			@Override
			public void onGlobalFailure(FailureType failureType,
					String destination, BaseResponse response, int statusCode) {
				Logger.i("TTT", "requestLogin onGlobalFailure..."+failureType);
				dismissProgress();
				// Failure events start with "登陆失败！"; the switch below replaces that text according
				// to the failure kind.
				LoginEvent event = new LoginEvent(false,"","登陆失败！",tag,"");
				switch (failureType) {
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					event.setMsg(response.getErrorMsg());
					event.setMsgId(response.getErrorCode());
					break;

				case REQUEST_FAILURE:
					event.setMsg( getMsg(destination, statusCode));
					break;
				case EMPTY_RESPONSE:
					event.setMsg("登陆请求返回失败["+statusCode+"]");
					break;
				case PARSE_EXCEPTION:
					event.setMsg("登陆请求返回结果转换发生异常["+statusCode+"]");    
					break;
				}
				postEvent(event);
			}
		});
	}
	
	public void onSuccessLoginUserStatus(LoginResult loginResult){
		CPersisData.setLoginUserStatus(loginResult.getUserStatus());
	}
	public void onSuccessLoginUserID(LoginResult loginResult){
		CPersisData.setUserID(loginResult.getUserId());
	}
	/**
	 * Persists the user status and user id, puts the whole LoginResult in memory, and gives the
	 * wallet store a new WalletLoginResult. requestRefreshHome and doUserCommandHome later update
	 * these objects in place.
	 */
	public void onSuccessLogin(LoginResponse response) {
		Logger.i("TTT","进入  onSuccessLogin");
		LoginResult loginResult = response.getResult();
		/**把服务端返回的用户状态存储到本地*/
		onSuccessLoginUserStatus(loginResult);
		/**把服务端返回的用户ID存储到本地*/
        onSuccessLoginUserID(loginResult);
		CMemoryData.setLoginResult(loginResult);

		WalletLoginResult walletLoginResult = new WalletLoginResult();
		// The wallet result is rebuilt on every login with only the user id set, replacing any
		// earlier wallet result with its name and head fields.
		walletLoginResult.setUserId(response.getResult().getUserId());
		WalletCMemoryData.setLoginResult(walletLoginResult);
		
		Logger.i("TTT","进入  onSuccessLogin  存好sp ");
		Logger.i("TTT","进入  onSuccessLogin  存好sp111111111111111111111111111 ");
	}
	/**请求刷新首页数据*/
	public void requestRefreshHome(){
		showOriginalProgress();
		CommonParams params = new CommonParams();
		// The destination is set on plain CommonParams, so this request sends no extra parameters.
		params.setDestination("userCommand.refreshHomeV170");
		CommonRequest req = new CommonRequest(mContext, params);
		req.request(new JsonHttpResponseHandler<RefreshHomeResponse>() {

			@Override
			public Class<RefreshHomeResponse> getResponseClazz() {
				return RefreshHomeResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
			}

			@Override
			public void onSuccessParsed(RefreshHomeResponse response, String responseString,
					String destination) {
				Logger.i("TTT", "requestRefreshHome onSuccessParsed...");
				Logger.i("TTT", responseString.toString());
				// Merges the refreshed fields into the in-memory login result before the event, so
				// the home screen reads updated values when it handles HomeRefreshEvent.
				putHomeRefreshDataToCMemory(response.getResult());
				postEvent(new HomeRefreshEvent(true,""));
			}

			@Override
			public void onGlobalFailure(FailureType failureType,
					String destination, BaseResponse response, int statusCode) {
				Logger.i("TTT", "requestRefreshHome onGlobalFailure..."+failureType);
				HomeRefreshEvent event = new HomeRefreshEvent(false,"");
				switch (failureType) {
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					event.setMsg(response.getErrorMsg());
					break;

				case REQUEST_FAILURE:
					event.setMsg(getMsg(destination, statusCode));
					break;
				case EMPTY_RESPONSE:
					event.setMsg("返回失败["+statusCode+"]");
					break;
				case PARSE_EXCEPTION:
					event.setMsg("返回结果转换发生异常["+statusCode+"]");    
					break;
				}
				postEvent(event);
			}

		});
	}
	
	/**
	 * Expects CMemoryData to already hold a LoginResult, so a login or doUserCommandHome must have
	 * stored one first. Each field overwrites only when the refresh value is non-empty: a credit
	 * of "" keeps the old credit, while "80" replaces it.
	 */
	private void putHomeRefreshDataToCMemory(RefreshHomeResult rr) {
		LoginResult lr = CMemoryData.getLoginResult();
		if(!StringUtils.isEmpty(rr.getCredit())){
			lr.setCredit(rr.getCredit());
		}
		if(!StringUtils.isEmpty(rr.getAppraiseDegree())){
			lr.setAppraiseDegree(rr.getAppraiseDegree());
		}
		if(!StringUtils.isEmpty(rr.getScore())){
			lr.setScore(rr.getScore());
		}
		if(!StringUtils.isEmpty(rr.getGoodsCount())){
			lr.setGoodsCount(rr.getGoodsCount());
		}
		if(!StringUtils.isEmpty(rr.getUndeterminedCount())){
			lr.setUndeterminedCount(rr.getUndeterminedCount());
		}
		if(!StringUtils.isEmpty(rr.getLorryCount())){
			lr.setLorryCount(rr.getLorryCount());
		}
		if(!StringUtils.isEmpty(rr.getTruckStatus())){
			lr.setTruckStatus(rr.getTruckStatus());
		}if(!StringUtils.isEmpty(rr.getCommentCount())){
			lr.setCommentCount(rr.getCommentCount());
		}if(!StringUtils.isEmpty(rr.getHeadURL())){
			lr.setHeadURL(rr.getHeadURL());
		}if(!StringUtils.isEmpty(rr.getName())){
			lr.setName(rr.getName());
		}if(!StringUtils.isEmpty(rr.getCompanyName())){
			lr.setCompanyName(rr.getCompanyName());
		}if(!StringUtils.isEmpty(rr.getHeadKey())){
			lr.setHeadKey(rr.getHeadKey());
		}if(!StringUtils.isEmpty(rr.getPlateNo())){
			lr.setPlateNo(rr.getPlateNo());
		}if(!StringUtils.isEmpty(rr.getPreOrderCount())){
			lr.setPreOrderCount(rr.getPreOrderCount());
		}if(!StringUtils.isEmpty(rr.getDriverTruckId())){
			lr.setDriverTruckId(rr.getDriverTruckId());
		}if(!StringUtils.isEmpty(rr.getOrderCount())){
			lr.setOrderCount(rr.getOrderCount());
		}
		
	}
	
	
	/**上传用户身份证照片*/
	public void requestUploadIdcard(String photo,String icon){

		showProgress("");
		// Sends the photo and icon values as given; the success and failure events always carry
		// TAG_UPLOAD_IDCARD.
		UploadImageParams params = new UploadImageParams(photo,icon);
		CommonRequest req = new CommonRequest(mContext, params);
		req.request(new JsonHttpResponseHandler<BaseResponse>() {

			@Override
			public Class<BaseResponse> getResponseClazz() {
				return BaseResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
			}

			@Override
			public void onSuccessParsed(BaseResponse response, String responseString,
					String destination) {
				Logger.i("TTT", "requestUploadIdcard onSuccessParsed...");
				Logger.i("TTT", responseString.toString());
				postEvent(new UploadImageEvent(true,"上传成功!",TAG_UPLOAD_IDCARD));
			}

			@Override
			public void onGlobalFailure(FailureType failureType,
					String destination, BaseResponse response, int statusCode) {
				Logger.i("TTT", "requestUploadIdcard onGlobalFailure..."+failureType);
				dismissProgress();
				UploadImageEvent event = new UploadImageEvent(false,"上传失败!",TAG_UPLOAD_IDCARD);
				switch (failureType) {
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					event.setMsg(response.getErrorMsg());
					break;
				case REQUEST_FAILURE:
					event.setMsg(getMsg(destination, statusCode));
					Toaster.showLongToast(getMsg(destination, statusCode));
					break;
				case EMPTY_RESPONSE:
					event.setMsg("返回失败["+statusCode+"]");
					Toaster.showLongToast("返回失败["+statusCode+"]");
					break;
				case PARSE_EXCEPTION:
					event.setMsg("返回结果转换发生异常["+statusCode+"]");    
					Toaster.showLongToast("返回结果转换发生异常["+statusCode+"]");
					break;
				}
				postEvent(event);
			}

		});
	}
	
	/**请求重设密码*/
	public void requestResetPassword(String mobile, String pwd,String checkCode) {
		CMemoryData.setMobileNo(mobile);
		showProgress("");
		// The new password is passed as given; unlike requestLogin, no MD5 step is applied here.
		ResetPasswordParams params = new ResetPasswordParams(mobile, pwd, checkCode);
		CommonRequest req = new CommonRequest(mContext, params);
		req.request(new JsonHttpResponseHandler<BaseResponse>() {

			@Override
			public Class<BaseResponse> getResponseClazz() {
				return BaseResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
			}

			@Override
			public void onSuccessParsed(BaseResponse response, String responseString,
					String destination) {
				Logger.i("TTT", "requestResetPassword onSuccessParsed...");
				Logger.i("TTT", responseString.toString());
				// The success event keeps the response's error code, so the screen can still tell
				// apart server outcome codes that came back as success.
				postEvent(new ResetPasswordEvent(true,"您的新密码设置成功，请前去登录!",response.getErrorCode()));
			}

			@Override
			public void onGlobalFailure(FailureType failureType,
					String destination, BaseResponse response, int statusCode) {
				Logger.i("TTT", "requestResetPassword onGlobalFailure..."+failureType);
				dismissProgress();
				ResetPasswordEvent event = new ResetPasswordEvent(false,"新密码设置失败!","");
				switch (failureType) {
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					event.setMsg(response.getErrorMsg());
					event.setMsgId(response.getErrorCode());
					break;

				case REQUEST_FAILURE:
					event.setMsg(getMsg(destination, statusCode));
					break;
				case EMPTY_RESPONSE:
					event.setMsg("返回失败["+statusCode+"]");
					break;
				case PARSE_EXCEPTION:
					event.setMsg("返回结果转换发生异常["+statusCode+"]");    
					break;
				}
				postEvent(event);
			}

		});
	
	}

	/**请求修改密码*/
	public void requestChangePassword(String oldPassword,String newPassword){
		showProgress("");
		// Both passwords are sent exactly as received; any hashing is up to the caller.
		ChangePasswordParams params = new ChangePasswordParams(oldPassword, newPassword);
		CommonRequest req = new CommonRequest(mContext, params);
		req.request(new JsonHttpResponseHandler<BaseResponse>() {

			@Override
			public Class<BaseResponse> getResponseClazz() {
				return BaseResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
			}

			@Override
			public void onSuccessParsed(BaseResponse response, String responseString,
					String destination) {
				Logger.i("TTT", "requestChangePassword onSuccessParsed...");
				Logger.i("TTT", responseString.toString());
				postEvent(new ChangePasswordEvent(true,"修改密码成功!"));
			}

			@Override
			public void onGlobalFailure(FailureType failureType,
					String destination, BaseResponse response, int statusCode) {
				Logger.i("TTT", "requestChangePassword onGlobalFailure..."+failureType);
				dismissProgress();
				ChangePasswordEvent event = new ChangePasswordEvent(false,"修改密码失败!");
				switch (failureType) {
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					event.setMsg(response.getErrorMsg());
					event.setMsgId(response.getErrorCode());
					break;

				case REQUEST_FAILURE:
					event.setMsg(getMsg(destination, statusCode));
					break;
				case EMPTY_RESPONSE:
					event.setMsg("返回失败["+statusCode+"]");
					break;
				case PARSE_EXCEPTION:
					event.setMsg("返回结果转换发生异常["+statusCode+"]");    
					break;
				}
				postEvent(event);
			}

		});	
	}
	
	/**用户退出请求*/
	public void doLogOut() {
		showOriginalProgress();
		// Logout uses plain CommonParams with only the destination.
		CommonParams params = new CommonParams("userCommand.loginOut");
		CommonRequest commonRequest = new CommonRequest(mContext, params);
		commonRequest.request(new JsonHttpResponseHandler<BaseResponse>() {

			@Override
			public Class<BaseResponse> getResponseClazz() {
				return BaseResponse.class;
			}

			@Override
			public void onSuccessParsed(BaseResponse response,
					String responseString, String destination) {
				Logger.i("TTT",responseString.toString());
				// The progress dialog is dismissed on both success and failure. This method clears
				// no stored login data itself; that is left to listeners of LogOutEvent.
				dismissOriginalProgress();
				postEvent(new LogOutEvent(true));
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
			}
			
			@Override
			public void onGlobalFailure(FailureType failureType,
					String destination, BaseResponse response, int statusCode) {
				dismissOriginalProgress();
				LogOutEvent logOutEvent = new LogOutEvent(false);
				switch (failureType) {
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					logOutEvent.setMsg(response.getErrorMsg());
					logOutEvent.setMsgId(response.getErrorCode());
					break;
				case REQUEST_FAILURE:
					logOutEvent.setMsg(getMsg(destination, statusCode));
					break;
				case EMPTY_RESPONSE:
					logOutEvent.setMsg("返回失败["+statusCode+"]");
					break;
				case PARSE_EXCEPTION:
					logOutEvent.setMsg("返回结果转换发生异常["+statusCode+"]");    
					break;
				}
				postEvent(logOutEvent);
			}
		});
	}
	
	/**
	 * Reads the field's text through LayoutUtils and applies the string rules below.
	 */
	public String validatePassword(TextView eidtt){
		String password = LayoutUtils.getTextViewText(eidtt);
		return validatePassword(password);
	}
	
	/**
	 * Returns "" when the password passes; otherwise returns the message for the first rule it
	 * breaks. Null or empty, or a length outside 6 to 16, gives the format message: "abc" has
	 * length 3 and fails there. Passwords that match the same-digit, ascending-digit,
	 * descending-digit or same-letter checks get the "too simple" message.
	 */
	public String validatePassword(String password) {
		if(StringUtils.isEmpty(password)){
			return "您输入的密码格式错误，请重新输入！";
		}
		if(!(password.length() >= 6 && password.length() <=16)){
			return "您输入的密码格式错误，请重新输入！";
		}
		if(PatternUtils.isSameNumberSequence(password)){
			return "您输入的密码过于简单，请重新输入！";
		}
		if(NumberUtils.isAscendingNumberSequence(password) || NumberUtils.isDescendingNumberSequence(password)){
			return "您输入的密码过于简单，请重新输入！";
		}
		if(PatternUtils.isSameLetterSequence(password)){
			return "您输入的密码过于简单，请重新输入！";
		}
		return "";
	}


	/**
	 获取认证的信息
	 */
	public void requestGetApproveInfoMessage(){
		showOriginalProgress();
		GetApproveInfoParams params = new GetApproveInfoParams();
		// Sets the destination on GetApproveInfoParams explicitly instead of relying on a default.
		params.setDestination("userCenterV230Command.getRealNameOfAuthentication");
		Logger.i("TTT", "请求  "+params.toString());
		CommonRequest req = new CommonRequest(mContext, params);
		req.request(new JsonHttpResponseHandler<GetApproveInfoResponse>() {

			@Override
			public Class<GetApproveInfoResponse> getResponseClazz() {
				return GetApproveInfoResponse.class;
			}

			@Override
			public void onSuccessParsed(GetApproveInfoResponse response,
										String responseString, String destination) {
				Logger.i("TTT", "requestGetApproveInfo onSuccessParsed...");
				Logger.i("TTT", responseString.toString());
				// Posts the verification data, then also calls the two-argument postEvent overload
				// of BaseLogic.
				postEvent(new GetApproveInfoEvent(true, null,response.getResult()));
				postEvent(false, "");
			}

			@Override
			public void onGlobalFailure(FailureType failureType,
										String destination, BaseResponse response, int statusCode) {
				Logger.i("TTT", "requestGetApproveInfo onGlobalFailure..."+failureType);
				dismissProgress();
				// A failure posts GetPersonalCenterEvent, not GetApproveInfoEvent, with the HTTP
				// status in brackets, so failure listeners must subscribe to that type.
				postEvent(new GetPersonalCenterEvent(false,"加载信息失败,请重新加载！["+statusCode+"]",null));
				switch (failureType) {
					case REQUEST_FAILURE:
						// Only a request failure also calls the three-argument postEvent overload
						// with the destination.
						postEvent(true, "",destination);
						break;

				}
			}

		});
	}

	/**上传用户身份证照片*/
	public void requestUpdataApproveInfo(String IDcard2,String IDcard1,String icon,String version){
		showOriginalProgress();
		/**创建认证信息的参数*/
		ApproveInfoParams params = new ApproveInfoParams();
		// The first parameter is IDcard2 and the second IDcard1; each goes to its own setter, so
		// callers must keep this argument order.
		params.getParameter().setIDcard1(IDcard1);
		params.getParameter().setIDcard2(IDcard2);
		params.getParameter().setIcon(icon);
		params.getParameter().setVersion(version);
		CommonRequest req = new CommonRequest(mContext, params);
		// Logs the full params as JSON before sending.
		Logger.i("TTT", new Gson().toJson(params));
		req.request(new JsonHttpResponseHandler<UpdataApproveInfoResponse>() {

			@Override
			public Class<UpdataApproveInfoResponse> getResponseClazz() {
				return UpdataApproveInfoResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
								  byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
			}

			@Override
			public void onSuccessParsed(UpdataApproveInfoResponse response, String responseString,
										String destination) {
				Logger.i("TTT", "requestUpdataApproveInfo onSuccessParsed...");
				Logger.i("TTT", responseString.toString());
				postEvent(new UpdataApproveInfoEvent(true,"提交身份认证信息成功!"));
			}

			@Override
			public void onGlobalFailure(FailureType failureType,
										String destination, BaseResponse response, int statusCode) {
				Logger.i("TTT", "requestUpdataApproveInfo onGlobalFailure..."+failureType);
				dismissProgress();
				// The failure event starts with an empty message; a failure kind outside the
				// switch posts it that way.
				UpdataApproveInfoEvent event = new UpdataApproveInfoEvent(false,"");
				switch (failureType) {
					case PARSE_SUCCESS_BUT_WRONG_RESULT:
						event.setMsg(response.getErrorMsg());
						event.setMsgId(response.getErrorCode());
						break;
					case REQUEST_FAILURE:
						event.setMsg(getMsg(destination, statusCode));
						Toaster.showLongToast(getMsg(destination, statusCode));
						break;
					case EMPTY_RESPONSE:
						event.setMsg("返回失败["+statusCode+"]");
						Toaster.showLongToast("返回失败["+statusCode+"]");
						break;
					case PARSE_EXCEPTION:
						event.setMsg("返回结果转换发生异常["+statusCode+"]");
						Toaster.showLongToast("返回结果转换发生异常["+statusCode+"]");
						break;
				}
				postEvent(event);
			}

		});
	}

	/**
	 * Variant for a single image: it goes into the photo field instead of the two IDcard fields,
	 * with the same callbacks as the four-argument version.
	 */
	public void requestUpdataApproveInfo(String IDcard2,String icon,String version){
		showOriginalProgress();
		/**创建认证信息的参数*/
		ApproveInfoParams params = new ApproveInfoParams();
		params.getParameter().setPhoto(IDcard2);
		params.getParameter().setIcon(icon);
		params.getParameter().setVersion(version);
		CommonRequest req = new CommonRequest(mContext, params);
		Logger.i("TTT", new Gson().toJson(params));
		req.request(new JsonHttpResponseHandler<UpdataApproveInfoResponse>() {

			@Override
			public Class<UpdataApproveInfoResponse> getResponseClazz() {
				return UpdataApproveInfoResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
								  byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
			}

			@Override
			public void onSuccessParsed(UpdataApproveInfoResponse response, String responseString,
										String destination) {
				Logger.i("TTT", "requestUpdataApproveInfo onSuccessParsed...");
				Logger.i("TTT", responseString.toString());
				postEvent(new UpdataApproveInfoEvent(true,"提交身份认证信息成功!"));
			}

			@Override
			public void onGlobalFailure(FailureType failureType,
										String destination, BaseResponse response, int statusCode) {
				Logger.i("TTT", "requestUpdataApproveInfo onGlobalFailure..."+failureType);
				dismissProgress();
				UpdataApproveInfoEvent event = new UpdataApproveInfoEvent(false,"");
				switch (failureType) {
					case PARSE_SUCCESS_BUT_WRONG_RESULT:
						event.setMsg(response.getErrorMsg());
						event.setMsgId(response.getErrorCode());
						break;
					case REQUEST_FAILURE:
						event.setMsg(getMsg(destination, statusCode));
						Toaster.showLongToast(getMsg(destination, statusCode));
						break;
					case EMPTY_RESPONSE:
						event.setMsg("返回失败["+statusCode+"]");
						Toaster.showLongToast("返回失败["+statusCode+"]");
						break;
					case PARSE_EXCEPTION:
						event.setMsg("返回结果转换发生异常["+statusCode+"]");
						Toaster.showLongToast("返回结果转换发生异常["+statusCode+"]");
						break;
				}
				postEvent(event);
			}

		});
	}

    // 判断是否是真实的手机号码
	public void isMobile(final String phone){
		// Runs on its own thread because the blocking HttpClient call cannot run on the main
		// thread; V3_IsMomileEvent is therefore posted from this background thread.
		new Thread() {
			@Override
			public void run() {
				String baseUrl = "http://apis.juhe.cn/mobile/get";
				// The phone number is appended to the query string without URL-encoding.
				String uriAPI = baseUrl+"?"+"key=YOUR_JUHE_API_KEY"+"&phone="+phone;

				try {
					HttpGet httpRequest = new HttpGet(uriAPI);
					// 取得默认的HttpClient
					DefaultHttpClient httpclient = new DefaultHttpClient();
					// 请求HttpClient，取得HttpResponse
					HttpResponse httpResponse = httpclient.execute(httpRequest);
					// 请求成功
					if (httpResponse.getStatusLine().getStatusCode() == 200) {

						String strResult = EntityUtils.toString(httpResponse
								.getEntity());
						// The result counts only when the HTTP status is 200, the body is not
						// blank, and the body parses as JSON.
						if(!StringUtils.isBlank(strResult)){
							Logger.i("TTT", "result = " +strResult);  //打印服务端返回的数据
							try {
								JSONObject object = new JSONObject(strResult);
								String resultcode = object.getString("resultcode");

								// resultcode is compared as the string "200"; a missing key throws
								// JSONException and drops to the fallback below.
								if (resultcode.equals("200")){
									Logger.i("TTT","聚合服务端 手机合法200");
									postEvent(new V3_IsMomileEvent(true));
									return;
								}else {
									Logger.i("TTT","聚合服务端 手机不合法"+object.getString("resultcode"));
									postEvent(new V3_IsMomileEvent(false));
									return;
								}

							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
				}catch (ClientProtocolException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				Logger.i("TTT","聚合服务端 出错");
				// Every path that does not return above ends here, posting true: network errors,
				// non-200 statuses and bad JSON all treat the number as valid, so a failed lookup
				// never blocks the user.
				postEvent(new V3_IsMomileEvent(true));
			}
		}.start();
	}

	/**
	 用于获取用户的状态   已登录用户,已登录未登录用户
	 */
	public void doUserCommandHome(final String tag) {
		showOriginalProgress();//显示进度对话狂
		V3_UserCommandHomeParams params = new V3_UserCommandHomeParams();
		CommonRequest commonRequest = new CommonRequest(mContext, params);
		Logger.i("TTT",new Gson().toJson(params));
		commonRequest.request(new JsonHttpResponseHandler<V3_UserCommandHomeResponse>() {

			@Override
			public Class<V3_UserCommandHomeResponse> getResponseClazz() {
				return V3_UserCommandHomeResponse.class;
			}


			@Override
			public void onSuccessParsed(V3_UserCommandHomeResponse response,
					String responseString, String destination) {
				dismissOriginalProgress();
				Logger.i("TTT","doUserCommandHome"+" "+"onSuccessParsed");
				Logger.i("TTT",responseString.toString());

				/**存进SP  用户的状态*/
				if(!StringUtils.isBlank(response.getResult().getStatus())){
					CPersisData.setLoginUserStatus(response.getResult().getStatus());
				}

				// Creates empty result objects in both stores if none exist, so the setters below
				// cannot meet null before a login has happened.
				if (CMemoryData.getLoginResult() == null ){
					CMemoryData.setLoginResult(new LoginResult());
				}
				if(WalletCMemoryData.getLoginResult() == null){
					WalletCMemoryData.setLoginResult(new WalletLoginResult());
				}

				// Copies the persisted status into memory. When the response status is blank, this
				// is the value saved by an earlier login or call.
				if (CPersisData.getLoginUserStatus() != null){
					CMemoryData.getLoginResult().setUserStatus(CPersisData.getLoginUserStatus());
				}

				// Non-blank name, icon key and icon URL are written to both the main and the
				// wallet login results, keeping the two in step; blank values leave the old ones.
				if (!StringUtils.isBlank(response.getResult().getName())){
					CMemoryData.getLoginResult().setName(response.getResult().getName());
					WalletCMemoryData.getLoginResult().setName(response.getResult().getName());//保存下用户的名字传递给钱包
				}

				if (!StringUtils.isBlank(response.getResult().getIconKey())){
					CMemoryData.getLoginResult().setHeadKey(response.getResult().getIconKey());
					WalletCMemoryData.getLoginResult().setHeadKey(response.getResult().getIconKey());
				}

				if (!StringUtils.isBlank(response.getResult().getIconURL())){
					CMemoryData.getLoginResult().setHeadURL(response.getResult().getIconURL());
					WalletCMemoryData.getLoginResult().setHeadURL(response.getResult().getIconURL());
				}

				postEvent(new V3_GetUserInfoEvent(true,response.getResult().getStatus(),response.getResult().getName(),tag));
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
			}

			@Override
			public void onGlobalFailure(FailureType failureType,
					String destination, BaseResponse response, int statusCode) {
				dismissOriginalProgress();
				V3_GetUserInfoEvent userInfoEvent = new V3_GetUserInfoEvent(false,tag);
				switch (failureType) {
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					userInfoEvent.setMsg(response.getErrorMsg());
					userInfoEvent.setMsgId(response.getErrorCode());
					break;
				case REQUEST_FAILURE:
					userInfoEvent.setMsg(getMsg(destination, statusCode));
					break;
				case EMPTY_RESPONSE:
					userInfoEvent.setMsg("返回失败["+statusCode+"]");
					break;
				case PARSE_EXCEPTION:
					userInfoEvent.setMsg("返回结果转换发生异常["+statusCode+"]");    
					break;
				}
				// Every failure is shown as a toast, in addition to the event that carries the
				// same message.
				Toaster.showLongToast(userInfoEvent.getMsg());
				postEvent(userInfoEvent);
			}
		});
	}



	/**司机版,货主版app切换登陆*/
	public void onSwitchLogin(String userType,String pushToken,String loginAddress){
		// Builds the switch request from the user type, push token and login address; no progress
		// dialog is shown here.
		V3_SwitchLoginParams params = new V3_SwitchLoginParams(userType,pushToken,loginAddress);
		Logger.i("TTT", "司机版,货主版app切换登陆:   " + new Gson().toJson(params));
		CommonRequest req = new CommonRequest(mContext, params);
		req.request(new JsonHttpResponseHandler<V3_SwitchLoginResponse>() {

			@Override
			public Class<V3_SwitchLoginResponse> getResponseClazz() {
				return V3_SwitchLoginResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
								  byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
				// The original progress is dismissed as soon as the raw response arrives, before
				// parsing, and again in both result callbacks.
				dismissOriginalProgress();
			}

			@Override
			public void onSuccessParsed(V3_SwitchLoginResponse response, String responseString,
										String destination) {
				Logger.i("TTT",responseString.toString());
				dismissOriginalProgress();
				// Success passes the server's errorMsg and the switch result to listeners.
				postEvent(new V3_SwitchLoginEvent(true, response.getErrorMsg(), response.getResult()));

			}

			@Override
			public void onGlobalFailure(FailureType failureType,
										String destination, BaseResponse response, int statusCode) {
				Logger.i("TTT", "onSwitchLogin onGlobalFailure..."+failureType);
				dismissOriginalProgress();
				V3_SwitchLoginEvent event = new V3_SwitchLoginEvent(false,"",null);
				switch (failureType) {
					case PARSE_SUCCESS_BUT_WRONG_RESULT:
						event.setMsg(response.getErrorMsg());
						event.setMsgId(response.getErrorCode());
						break;

					case REQUEST_FAILURE:
						event.setMsg(getMsg(destination, statusCode));
						break;
					case EMPTY_RESPONSE:
						event.setMsg("返回失败["+statusCode+"]");
						break;
					case PARSE_EXCEPTION:
						event.setMsg("返回结果转换发生异常["+statusCode+"]");
						break;
				}
				postEvent(event);
			}

		});
	}


    /**
     *收集用户手机信息
     */
    public void collectPhoneInfo(final String mobile , String phoneType , String phoneVersion , String cityCode , String address , String longitude , String latitude){
        CollectPhoneInfoParams params = new CollectPhoneInfoParams();
        params.getParameter().setAddress(address);
        params.getParameter().setCityCode(cityCode);
        params.getParameter().setLatitude(latitude);
        params.getParameter().setLongitude(longitude);
        params.getParameter().setPhoneType(phoneType);
        params.getParameter().setPhoneVersion(phoneVersion);
		// The mobile is optional; a blank value leaves whatever mobile CollectPhoneInfoParams
		// holds by default.
		if(StringUtils.isNotBlank(mobile)){
			params.setMobile(mobile);
		}
        final CommonRequest commonRequest = new CommonRequest(mContext, params);
		Logger.i("==collectPhoneInfo==",new Gson().toJson(params));
		commonRequest.request(new JsonHttpResponseHandler<BaseResponse>() {

			@Override
			public Class<BaseResponse> getResponseClazz() {
				return BaseResponse.class;
			}

			@Override
			public void onSuccessParsed(BaseResponse response,
										String responseString, String destination) {
				postEvent(new CollectPhoneInfoEvent(true,"成功"));
				Logger.i("==collectPhoneInfo==","收集用户信息："+response.toString());
			}

			@Override
			public void onGlobalFailure(FailureType failureType,
										String destination, BaseResponse response, int statusCode) {
				// Only a server-reported error passes its own message on; every other failure kind
				// posts the generic "collection failed" text. No progress dialog or toast is
				// involved.
				switch (failureType) {
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					postEvent(new CollectPhoneInfoEvent(false, response.getErrorMsg()));
					Logger.i("==collectPhoneInfo==","收集用户信息："+response.toString());
					break;
				default:
					postEvent(new CollectPhoneInfoEvent(false,"收集用户信息失败"));
					break;
				}
			}

		});


    }
}
