/*
 * Handles profile and identity steps for a screen: it gets an image path from the camera or the
 * gallery, masks an ID number for display, builds a notice dialog, and sends requests to fetch or
 * update user information in two API generations. The image flows share the public currentPicPath
 * field. jumpToCameraGetPic sets it before the camera starts, and changeUriToPath sets it after a
 * gallery pick, so the caller reads it when the activity result arrives. The network methods build
 * params, send a CommonRequest, and report back only by posting events. On failure, the event's
 * message is chosen by FailureType. Methods that cast mContext need it to be an Activity.
 */
package com.weldelio.common.logic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.google.gson.Gson;
import com.weldelio.common.R;
import com.weldelio.common.logic.base.GridOptionDialogLogic;
import com.weldelio.common.model.event.GetUserMessageEvent;
import com.weldelio.common.model.event.UpdateUserMessageEvent;
import com.weldelio.common.model.event.V5_GetUserMessageEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.GetUserInfoParams;
import com.weldelio.common.net.request.params.UpdateUserInfoParams;
import com.weldelio.common.net.request.params.V5_UpdateUserInfoParams;
import com.weldelio.common.net.response.GetUserMessageResponse;
import com.weldelio.common.net.response.V5_GetUserMessageResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

import java.io.File;

import org.apache.http.Header;
import org.yanzi.activity.CameraActivity;

public class PersonalInfoLogic extends GridOptionDialogLogic {

    /**
     * Holds the latest image path for the caller to read after an activity result. Each write
     * replaces the previous value.
     */
    public String currentPicPath;
    /**
     * Request code used by jumpToCameraGetPortrait. It differs from the code 0 used by the capture
     * and picker intents.
     */
    private int CAMERA = 1;
    /**
     * Prefix fixed when the object is built. jumpToCameraGetPic appends the current time in
     * milliseconds and ".jpg", so a call at 12345 ms yields the prefix followed by "12345.jpg".
     */
    public final String DRIVE_LICENSE_PHOTO_ROOT_PATH = PathHelper.camera() + "/drive_license_pic_";

    public PersonalInfoLogic(Context context, boolean usingOriginalProgress) {
        super(context, usingOriginalProgress);
    }

    public PersonalInfoLogic(Context context, boolean usingOriginalProgress, boolean isThird) {
        super(context, usingOriginalProgress, isThird);
    }

    /**
     * Keeps the first and last characters and puts one asterisk for each character between them.
     * For example, "ABCDEFG" gives leng 5 and returns "A*****G". Input that StringUtils.isBlank
     * rejects returns null. A one-character input comes back doubled, because start and end are
     * the same substring and the loop runs zero times.
     */
    public String changeIdCardNoToHide(String idCard) {
        if (!StringUtils.isBlank(idCard)){
            String strStart = idCard.substring(0, 1);
            String StrEnd = idCard.substring(idCard.length() - 1, idCard.length());
            String StrXing = "";
            int leng = idCard.length() - 2;
            for (int i = 1; i <= leng; i++) {
                StrXing += "*";
            }
            return strStart + StrXing + StrEnd;
        }
        return null;
    }

    /**
     * Builds the dialog but does not show it. The dialog has one confirm button and is set to be
     * neither cancelable nor closed by an outside touch, so the caller shows it and handles the
     * button.
     */
    public AutoDialog getDataOverdueTipDialog() {
        AutoDialog d = new AutoDialog(mContext);
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);
        d.setContent(R.string.data_overdue_tip);
        d.setSingleText(R.string.confirm);
        return d;
    }

    /**
     * Starts the system camera with EXTRA_OUTPUT pointing at a new timestamped file, so the image
     * is written to currentPicPath rather than returned in the intent. The result comes back under
     * request code 0.
     */
    public void jumpToCameraGetPic() {
        // Only the MEDIA_UNMOUNTED state is refused with a toast. Any other storage state falls
        // through to the capture.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_UNMOUNTED)) {
            Toaster.showLongToast("没有安装SD卡，无法拍照!");
        } else {
            File            dir             = new File(PathHelper.camera());
            // mkdir creates only the last directory level and its boolean result is ignored, so
            // the parent of PathHelper.camera() must already exist.
            if (!dir.exists()) {
                dir.mkdir();
            }
            // Set before launching so the path is known when the result returns. A second call
            // before then replaces it.
            currentPicPath = DRIVE_LICENSE_PHOTO_ROOT_PATH + System.currentTimeMillis() + ".jpg";
            Uri    fileUri = Uri.fromFile(new File(currentPicPath));
            Intent it      = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            it.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            ((Activity) mContext).startActivityForResult(it, 0);
        }
    }
    /**
     * Passes 1 as isClipImage.
     */
    public void jumpToCameraGetPortrait(Activity activity, int facing) {
        jumpToCameraGetPortrait(activity, facing, 1);
    }
    /**
     * Opens CameraActivity with the facing and isClipImage extras under request code CAMERA (1).
     * Unlike jumpToCameraGetPic, it launches from the supplied activity instead of mContext. It
     * also leaves currentPicPath untouched, so the path must come from that activity's reply.
     */
    public void jumpToCameraGetPortrait(Activity activity, int facing, int isClipImage) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_UNMOUNTED)) {
            Toaster.showLongToast("没有安装SD卡，无法拍照!");
        } else {
            File            dir             = new File(PathHelper.camera());
            if (!dir.exists()) {
                dir.mkdir();
            }
            activity.startActivityForResult(new Intent(activity, CameraActivity.class).putExtra("facing", facing).putExtra("isClipImage",isClipImage), CAMERA);
        }
    }

    /**
     * Opens a content picker limited to image MIME types. It uses request code 0, the same code as
     * jumpToCameraGetPic, so both results arrive under one code.
     */
    public void getImageFromCamera() {
        Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openAlbumIntent.setType("image/*");
        ((Activity) mContext).startActivityForResult(openAlbumIntent, 0);
    }

    /**
     * Resolves a content Uri to a file path by reading the MediaStore DATA column from the first
     * row of a query. The path is also stored in currentPicPath.
     */
    public String changeUriToPath(Uri uri) {
        Activity activity = (Activity) mContext;
        String[] proj = {MediaStore.Images.Media.DATA};
        // managedQuery hands the cursor's lifecycle to the activity, which is why it is not closed
        // here.
        Cursor actualImageCursor = activity.managedQuery(uri, proj, null,
                null, null);
        // getColumnIndexOrThrow throws IllegalArgumentException if the provider does not return
        // the DATA column.
        int actual_image_column_index = actualImageCursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // The boolean result of moveToFirst is not checked, so the read below expects at least one
        // row.
        actualImageCursor.moveToFirst();
        currentPicPath = actualImageCursor.getString(actual_image_column_index);
        return currentPicPath;
    }

    /**
     * Shows progress, then asks the getAuthInfo destination for the user's data. Either outcome is
     * posted as a GetUserMessageEvent.
     */
    public void requestGetUserInfo() {
        showProgress("");
        GetUserInfoParams params = new GetUserInfoParams();
        params.setDestination("userCenterCommandV220.getAuthInfo");
        CommonRequest req = new CommonRequest(mContext, params);
        Logger.i("TTT", "getUserInfo params" + params.toString());
        req.request(new JsonHttpResponseHandler<GetUserMessageResponse>() {
            @Override
            public Class<GetUserMessageResponse> getResponseClazz() {
                return GetUserMessageResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(GetUserMessageResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestGetUserInfo onSuccessParsed...");
                Logger.i("TTT", responseString);

                // The success event carries response.getResult() as its data, with no message.
                postEvent(new GetUserMessageEvent(true, null, response.getResult()));
                // The PersonalInfoLogic.this qualifier makes the handler call the outer logic's
                // two-argument overload explicitly.
                PersonalInfoLogic.this.postEvent(false, "");
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestGetUserInfo onGlobalFailure..." + failureType);
                dismissProgress();
                // Every failure type posts this same event, and its message embeds statusCode. For
                // example, a 404 ends the message with "[404]".
                postEvent(new GetUserMessageEvent(false, "加载信息失败,请重新加载！[" + statusCode + "]", null));
                // Only REQUEST_FAILURE gets extra handling: a three-argument postEvent carrying
                // the request uri. The other cases add nothing.
                switch (failureType) {
                    case REQUEST_FAILURE:
                        postEvent(true, "", uri);
                        break;
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        break;
                    case EMPTY_RESPONSE:
                        break;
                    case PARSE_EXCEPTION:
                        break;
                }
            }
        });
    }

    /**
     * Submits the first-generation profile update without showing progress. It posts an
     * UpdateUserMessageEvent with success text, or with a message chosen by failure type.
     */
    public void requestUpdateUserMessage(String name, String idCard, String companyName, String businessAddress,
                                         String telephone, String residentCityId, String businessPhoto,
                                         String shopFront, String driverLicence, String operatingPermits,String version) {

        // The arguments reach UpdateUserInfoParams with businessPhoto before residentCityId, the
        // reverse of this method's own parameter order. Keep this order aligned with the
        // constructor when editing either one.
        UpdateUserInfoParams params = new UpdateUserInfoParams(name, idCard, companyName, businessAddress,
                telephone, businessPhoto, residentCityId, shopFront, driverLicence, operatingPermits,version);

        CommonRequest          req  = new CommonRequest(mContext, params);
        Logger.i("TTT", "request更新个人资料 -----" + new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(BaseResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestUpdateUserMessage onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                postEvent(new UpdateUserMessageEvent(true, "提交资料成功!"));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestUpdateUserMessage onGlobalFailure..." + failureType);
                UpdateUserMessageEvent event = new UpdateUserMessageEvent(false, "");
                // Each listed case replaces the empty message. REQUEST_FAILURE uses getMsg with
                // the uri and status, and PARSE_SUCCESS_BUT_WRONG_RESULT uses the server's error
                // text. The other two use fixed text plus the status code. An unlisted failure
                // type leaves the message empty.
                switch (failureType) {
                    case REQUEST_FAILURE:
                        event.setMsg(getMsg(uri, statusCode));
                        break;
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        event.setMsg(response.getErrorMsg());
                        break;
                    case EMPTY_RESPONSE:
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(event);
            }
        });
    }

    /**
     * Follows the requestGetUserInfo flow against the getAuthentication destination with V5 types.
     * It dismisses progress on both paths.
     */
    public void V5_requestGetUserInfo() {
        showProgress("");
        GetUserInfoParams params = new GetUserInfoParams();
        params.setDestination("userCenterV230Command.getAuthentication");
        CommonRequest req = new CommonRequest(mContext, params);
        Logger.i("TTT", "V5_requestGetUserInfo params" + params.toString());
        req.request(new JsonHttpResponseHandler<V5_GetUserMessageResponse>() {
            @Override
            public Class<V5_GetUserMessageResponse> getResponseClazz() {
                return V5_GetUserMessageResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(V5_GetUserMessageResponse response, String responseString, String uri) {
                Logger.i("TTT", "V5_requestGetUserInfo onSuccessParsed...");
                Logger.i("TTT", responseString);
                dismissProgress();
                // The parsed result goes out in a V5_GetUserMessageEvent, followed by the same
                // two-argument post as the older method.
                postEvent(new V5_GetUserMessageEvent(true, null, response.getResult()));
                PersonalInfoLogic.this.postEvent(false, "");
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "V5_requestGetUserInfo onGlobalFailure..." + failureType);
                dismissProgress();
                // The event starts as a failure with an empty message and null data. The switch
                // then fills in the message.
                V5_GetUserMessageEvent event = new V5_GetUserMessageEvent(false, "", null);
                switch (failureType) {
                    case REQUEST_FAILURE:
                        event.setMsg(getMsg(uri, statusCode));
                        // REQUEST_FAILURE also posts the three-argument event with the uri but
                        // shows no toast. Each of the other three cases shows a short toast with
                        // the same text as the event.
                        postEvent(true, "", uri);
                        break;
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        // This case reads response.getErrorMsg(), so it relies on the handler
                        // passing a non-null response here.
                        event.setMsg(response.getErrorMsg());
                        Toaster.showShortToast(response.getErrorMsg());
                        break;
                    case EMPTY_RESPONSE:
                        event.setMsg("返回失败[" + statusCode + "]");
                        Toaster.showShortToast("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        Toaster.showShortToast("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(event);
            }
        });
    }

    /**
     * Submits the second-generation update: four shipper images, two driver images, a version and
     * an address code. Both outcomes post UpdateUserMessageEvent, the type
     * requestUpdateUserMessage also posts, so one subscriber receives both.
     */
    public void V5_requestUpdateUserMessage(String shipperImg1, String shipperImg2, String shipperImg3, String shipperImg4, String driverImg1, String driverImg2, String version, String registeredAddressCode) {

        V5_UpdateUserInfoParams params = new V5_UpdateUserInfoParams(shipperImg1, shipperImg2, shipperImg3, shipperImg4,
                        driverImg1, driverImg2, version,registeredAddressCode);

        CommonRequest          req  = new CommonRequest(mContext, params);
        Logger.i("TTT", "request V5 更新个人资料 -----" + new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(BaseResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestUpdateUserMessage onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                postEvent(new UpdateUserMessageEvent(true, "提交资料成功!"));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestUpdateUserMessage onGlobalFailure..." + failureType);
                UpdateUserMessageEvent event = new UpdateUserMessageEvent(false, "");
                // Every listed case except PARSE_SUCCESS_BUT_WRONG_RESULT also shows a long toast.
                // That case instead copies the server error code into msgId for the subscriber.
                switch (failureType) {
                    case REQUEST_FAILURE:
                        event.setMsg(getMsg(uri, statusCode));
                        Toaster.showLongToast(getMsg(uri, statusCode));
                        break;
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;
                    case EMPTY_RESPONSE:
                        event.setMsg("返回失败[" + statusCode + "]");
                        Toaster.showLongToast("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        Toaster.showLongToast("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                // The event is posted after any toast, with whatever message the matched case set.
                postEvent(event);
            }
        });
    }

}
