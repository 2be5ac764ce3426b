/*
 * Supports a screen where drivers and shippers complete their profiles: it loads and submits their
 * details over the network, captures or picks photos, and builds the dialogs shown around those
 * steps. Each network method raises a progress indicator and sends a CommonRequest. It reports the
 * outcome only by posting GetUserMessageEvent, GetShipperUserMessageEvent or
 * UpdateUserMessageEvent. Most photo methods start activities for result through mContext cast to
 * Activity, so the context must be an Activity. jumpToCameraGetPic and changeUriToPath share
 * currentPicPath, and whichever ran last leaves the latest image path there.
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
import com.weldelio.common.model.event.GetShipperUserMessageEvent;
import com.weldelio.common.model.event.GetUserMessageEvent;
import com.weldelio.common.model.event.UpdateUserMessageEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.UpdateShipperUserMessageParams;
import com.weldelio.common.net.request.params.UpdateUserMessageParams;
import com.weldelio.common.net.request.params.base.CommonParams;
import com.weldelio.common.net.response.GetShipperUserMessageResponse;
import com.weldelio.common.net.response.GetUserMessageResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

import java.io.File;

import org.apache.http.Header;
import org.yanzi.activity.CameraActivity;

public class CompleteInfoLogic extends GridOptionDialogLogic {

    /**
     * 启动相机的标志
     */
    private int CAMERA = 1;
    /**
     * Null until jumpToCameraGetPic sets it before the camera starts, or changeUriToPath sets it
     * after an image is picked; the caller reads it once the result comes back.
     */
    public String currentPicPath; // 当前图片的路径
    /**
     * Computed once per instance from PathHelper.camera(); jumpToCameraGetPic appends the current
     * time in milliseconds and ".jpg" to it.
     */
    public final String DRIVE_LICENSE_PHOTO_ROOT_PATH = PathHelper.camera() + "/drive_license_pic_"; // 行驶证图片根目录

    /**
     * Both constructors pass their flags unchanged to GridOptionDialogLogic.
     */
    public CompleteInfoLogic(Context context, boolean isOriginalProgress) {
        super(context, isOriginalProgress);
    }

    public CompleteInfoLogic(Context context, boolean isOriginalProgress,boolean isThirdLogin) {
        super(context, isOriginalProgress,isThirdLogin);

    }

    /**
     * 获取服务器数据过期提示
     */
    public AutoDialog getDataOverdueTipDialog() {
        // The dialog is built but not shown; the caller shows it. It cannot be dismissed by back
        // or by an outside touch and offers a single confirm button.
        AutoDialog d = new AutoDialog(mContext);
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);
        d.setContent(R.string.data_overdue_tip);
        d.setSingleText(R.string.confirm);
        return d;
    }

    /**
     * 把身份证号码变成隐藏样式
     */
    public String changeIdCardNoToHide(String idCard) {
        // Returns null for blank input as judged by StringUtils.isBlank. Otherwise it keeps the
        // first and last characters and puts one '*' for each character between them, e.g. "12345"
        // gives leng 3 and "1***5".
        String s = null;
        if (!StringUtils.isBlank(idCard)) {
            String strStart = idCard.substring(0, 1);
            String StrEnd = idCard.substring(idCard.length() - 1, idCard.length());

            String StrXing = "";
            // For a one-character input leng is -1, so the loop does not run and the result is
            // that character twice, e.g. "7" gives "77".
            int leng = idCard.length() - 2;
            for (int i = 1; i <= leng; i++) {
                StrXing = StrXing + "*";
            }
            s = strStart + StrXing + StrEnd;
        }
        return s;
    }

    /**
     * 从相机获取照片
     */

    public void jumpToCameraGetPic() {

        // Only the unmounted state stops the camera; any other storage state goes ahead.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_UNMOUNTED)) {
            Toaster.showLongToast("没有安装SD卡，无法拍照!");
        } else {
            File dir = new File(PathHelper.camera());
            // mkdir creates only the final directory level, so the parent of PathHelper.camera()
            // must already exist.
            if (!dir.exists()) {
                dir.mkdir();
            }
            // 拍照命名规则：行驶证图片根目录 + 当前系统时间.jpg
            currentPicPath = DRIVE_LICENSE_PHOTO_ROOT_PATH + System.currentTimeMillis() + ".jpg";
            // The path is stored before launching because the camera writes the full image to this
            // file through EXTRA_OUTPUT, and the result handler reads it back from currentPicPath.
            Uri fileUri = Uri.fromFile(new File(currentPicPath));
            Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            it.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            ((Activity) mContext).startActivityForResult(it, 0);
        }
    }

    /**
     * 跳转到相册获取图片
     */
    public void getImageFromCamera() {

        // Opens the system content picker filtered to images, not the camera, with request code 0,
        // the same code jumpToCameraGetPic uses; the returned Uri can be passed to
        // changeUriToPath.
        Intent openAlbumIntent = new Intent(
                Intent.ACTION_GET_CONTENT);
        openAlbumIntent.setType("image/*");
        ((Activity) mContext).startActivityForResult(openAlbumIntent, 0);
    }

    /**
     * 将图片Uri转换成图片路径
     */
    public String changeUriToPath(Uri uri) {
        // managedQuery ties the cursor to the activity's lifecycle. Only the DATA column of the
        // first row is read, and getColumnIndexOrThrow throws IllegalArgumentException if the
        // column is missing.
        Activity a = ((Activity) mContext);
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor actualImageCursor = a.managedQuery(uri, proj, null, null, null);
        int actual_image_column_index = actualImageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        actualImageCursor.moveToFirst();
        // Overwrites currentPicPath, replacing any path left by an earlier capture.
        currentPicPath = actualImageCursor.getString(actual_image_column_index);
        return currentPicPath;
    }

    public void showLoadFailDialog(AutoDialog.OnSingleConfirmListener listener) {
        // Unlike getDataOverdueTipDialog, this method shows the dialog itself through toggleShow;
        // it cannot be cancelled, so the listener's confirm is the only way out.
        AutoDialog dialog = new AutoDialog(mContext, true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContent(R.string.dialog_load_user_info_fail_tip);
        dialog.setSingleText(R.string.confirm);
        dialog.setOnSingleConfirmListener(listener);
        dialog.toggleShow();
    }


    public void requestGetDriverUserMessage() {

        // The failure callback dismisses this indicator before posting its event.
        showProgress("");

        CommonParams params = new CommonParams();
        // No dedicated params class is used; the destination string alone selects the driver
        // message command.
        params.setDestination("userCommand.getDriverMessage");

        CommonRequest req = new CommonRequest(mContext, params);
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
                Logger.i("TTT", "requestGetUserMessage" + " onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // Success posts the parsed result with a null message.
                postEvent(new GetUserMessageEvent(true, null, response.getResult()));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestGetUserMessage" + " onGlobalFailure..." + failureType);
                dismissProgress();
                // The default text is kept only for a failure type outside the four cases below,
                // since each listed case overwrites it.
                GetUserMessageEvent e = new GetUserMessageEvent(false, "加载信息失败,请重新加载！", null);

                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(response.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        e.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(e);
            }

        });

    }
    public void requestGetShipperUserMessage() {

        showProgress("");

        CommonParams params = new CommonParams();
        // Matches requestGetDriverUserMessage except for the destination string and the response
        // and success event types.
        params.setDestination("userCommand.getOwnerMessage");

        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<GetShipperUserMessageResponse>() {
            @Override
            public Class<GetShipperUserMessageResponse> getResponseClazz() {
                return GetShipperUserMessageResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(GetShipperUserMessageResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestGetUserMessage" + " onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                postEvent(new GetShipperUserMessageEvent(true, null, response.getResult()));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestGetUserMessage" + " onGlobalFailure..." + failureType);
                // Dismisses the indicator first, so it is gone whichever message the switch
                // chooses.
                dismissProgress();
                GetUserMessageEvent e = new GetUserMessageEvent(false, "加载信息失败,请重新加载！", null);

                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(response.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        e.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(e);
            }

        });

    }

    /**
     * The eleven strings go positionally into UpdateUserMessageParams, including up to four
     * business-line city ids, so the argument order must match that constructor.
     */
    public void requestUpdateDriverUserMessage( String version,
                                          String companyName,
                                          String businessAddress,
                                          String DriverLicense,
                                          String icon,
                                          String idCard,
                                          String telephone,
                                          String businessLineFisrtCityId,
                                          String businessLineSecondCityId,
                                          String businessLineThirdCityId,
                                          String businessLineForthCityId) {

        showProgress("");
        UpdateUserMessageParams params = new UpdateUserMessageParams(version,
                companyName, businessAddress, DriverLicense, icon, idCard,
                telephone, businessLineFisrtCityId, businessLineSecondCityId,
                businessLineThirdCityId, businessLineForthCityId);
        CommonRequest req = new CommonRequest(mContext, params);

        Logger.i("TTT", new Gson().toJson(params));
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
                Logger.i("TTT", "requestUpdateUserMessage" + " onSuccessParsed...");
                Logger.i("TTT", responseString.toString());

                // Success carries fixed confirmation text. The failure event starts with an empty
                // message that the switch fills in.
                postEvent(new UpdateUserMessageEvent(true, "提交资料成功!"));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestUpdateUserMessage" + " onGlobalFailure..." + failureType);
                UpdateUserMessageEvent e = new UpdateUserMessageEvent(false, "");

                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(response.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        e.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(e);
            }
        });
    }

    /**
     * Shipper variant of the update: nine strings, with businessPhoto and shopFront in place of
     * the city ids, passed positionally to UpdateShipperUserMessageParams and handled the same
     * way.
     */
    public void requestUpdateShipperUserMessage( String version,
                                          String companyName,
                                          String businessAddress,
                                          String DriverLicense,
                                          String icon,
                                          String idCard,
                                          String telephone,
                                          String businessPhoto,
                                          String shopFront) {

        showProgress("");
        UpdateShipperUserMessageParams params = new UpdateShipperUserMessageParams(version,
                 companyName, businessAddress,DriverLicense,icon,idCard,
                telephone,businessPhoto,shopFront);
        CommonRequest req = new CommonRequest(mContext, params);

        Logger.i("TTT", new Gson().toJson(params));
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
                Logger.i("TTT", "requestUpdateUserMessage" + " onSuccessParsed...");
                Logger.i("TTT", responseString.toString());

                postEvent(new UpdateUserMessageEvent(true, "提交资料成功!"));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestUpdateUserMessage" + " onGlobalFailure..." + failureType);
                UpdateUserMessageEvent e = new UpdateUserMessageEvent(false, "");

                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(response.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        e.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(e);
            }
        });
    }

    public void jumpToCameraGetPortrait(Activity activity) {

        // Applies the same storage check and directory creation as jumpToCameraGetPic, but works
        // from the passed activity rather than mContext.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_UNMOUNTED)) {
            Toaster.showLongToast("没有安装SD卡，无法拍照!");
        } else {
            File dir = new File(PathHelper.camera());
            if (!dir.exists()) {
                dir.mkdir();
            }
            // Starts CameraActivity with request code CAMERA (1), so its result can be told apart
            // from the code 0 used by the other photo methods. currentPicPath is not set here; the
            // image location has to come from CameraActivity's result.
            Intent it = new Intent(activity, CameraActivity.class);
            activity.startActivityForResult(it, CAMERA);
        }
    }
}
