/*
 * Runs background work for the app: uploading the current location, checking for a new version,
 * downloading an APK through the system DownloadManager, and telling the splash screen to close.
 * Results go out as events posted through postEvent, not as return values, so callers must listen
 * for UploadLocationEvent, VersionCheckEvent or FinishSplashEvent. Each network call builds a
 * params object, wraps it in a CommonRequest and passes a JsonHttpResponseHandler whose
 * getResponseClazz picks the type the JSON body is parsed into. A started download's id is written
 * into CMemoryData, which is state shared outside this class.
 */
package com.weldelio.common.logic;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.google.gson.Gson;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.event.FinishSplashEvent;
import com.weldelio.common.model.event.UploadLocationEvent;
import com.weldelio.common.model.event.VersionCheckEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.UploadLocationParams;
import com.weldelio.common.net.request.params.VersionCheckParams;
import com.weldelio.common.net.response.VersionCheckResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.common.utils.LocationUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.PathHelper;

import java.io.File;

import org.apache.http.Header;

public class BackGroundLogic extends BaseLogic {

    public BackGroundLogic(Context context) {
        super(context);
    }

    public void uploadLocation(String type) {
        // When LocationUtils.isValidateLocation() is false nothing is sent and no event is posted,
        // so listeners get neither a success nor a failure event.
        if (LocationUtils.isValidateLocation()) {
            UploadLocationParams params = new UploadLocationParams();
            // A null type leaves whatever type UploadLocationParams holds by default.
            if (type != null) {
                params.setType(type);
            }
            CommonRequest commonRequest = new CommonRequest(mContext, params);
            Logger.i("TTT", "上传定位请求：" + new Gson().toJson(params));
            commonRequest.request(new JsonHttpResponseHandler<BaseResponse>() {

                @Override
                public Class<BaseResponse> getResponseClazz() {
                    return BaseResponse.class;
                }

                @Override
                public void onSuccessParsed(BaseResponse response, String responseString, String uri) {
                    Logger.i("TTT", "上传定位成功返回： ===" + response.toString());
                    // Any parsed success reports true; the response body itself is not passed on.
                    postEvent(new UploadLocationEvent(true));
                }

                @Override
                public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                    Logger.i("TTT", "上传定位失败初始返回： ===" + failureType);
                    // The failure callback may get a null response, so it is only logged when
                    // present.
                    if (response != null) {
                        Logger.i("TTT", "上传定位失败返回： ===" + response.toString());
                    }
                    // Every failure type, whatever its cause, collapses into the same false event.
                    postEvent(new UploadLocationEvent(false));

                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                    // Only delegates to the base handler, keeping its handling of the raw bytes.
                    super.onSuccess(statusCode, headers, response);
                }
            });

        }
    }

    /**
     * @param tag 用于标识请求来源
     */
    public void versionCheck(final String tag) {
        // The progress shown here is dismissed in onSuccessParsed, onGlobalFailure and onSuccess,
        // so a successful call can dismiss it more than once.
        showOriginalProgress();
        VersionCheckParams params = new VersionCheckParams();
        CommonRequest commonRequest = new CommonRequest(mContext, params);
        Logger.i("TTT", "versionCheck:" + new Gson().toJson(params));
        commonRequest.request(new JsonHttpResponseHandler<VersionCheckResponse>() {

            @Override
            public Class<VersionCheckResponse> getResponseClazz() {
                return VersionCheckResponse.class;
            }

            @Override
            public void onSuccessParsed(VersionCheckResponse response, String responseString, String uri) {
                // The caller's tag rides along in the event so each listener can tell whether the
                // check was its own.
                postEvent(new VersionCheckEvent(true, response, tag));
                Logger.i("TTT", "versionCheck   检查更新成功:" + response.toString());
                dismissOriginalProgress();
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "versionCheck onGlobalFailure..." + failureType);
                dismissOriginalProgress();
                // Starts as a failure with an empty id and a generic message; the switch below
                // overwrites both for the known failure types, and any other type keeps these
                // defaults.
                VersionCheckEvent event = new VersionCheckEvent(false, "", "检查更新失败", tag);

                switch (failureType) {

                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        // For this case the server's own error message and code replace the
                        // generic ones.
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        Logger.i("TTT", "versionCheck onGlobalFailure..." +
                                new Gson().toJson(response));
                        break;
                    case REQUEST_FAILURE:
                        // The text comes from the base class's getMsg; the id is the HTTP status
                        // as a string, e.g. 404 gives "404".
                        event.setMsg(getMsg(uri, statusCode));
                        event.setMsgId(statusCode+"");
                        break;
                    case EMPTY_RESPONSE:
                        // An empty body with status 200, for example, yields the message
                        // "返回失败[200]" and id "200".
                        event.setMsg("返回失败[" + statusCode + "]");
                        event.setMsgId(statusCode+"");
                        break;
                    case PARSE_EXCEPTION:
                        event.setMsg("返回结果转换发生异常["
                                + statusCode + "]");
                        event.setMsgId(statusCode+"");
                        break;
                    default:
                        break;
                }
                postEvent(event);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                super.onSuccess(statusCode, headers, response);
                dismissOriginalProgress();
            }
        });
    }

    /**
     * 升级下载
     */
    public void downloadApk(String apkURL) {
        DownloadManager.Request request;

        // DownloadManager.Request rejects URIs that are not http or https, and a null URL fails in
        // Uri.parse; both are caught, logged, and the method returns without enqueuing anything.
        try {
            // 新建一个下载请求
            request = new DownloadManager.Request(Uri.parse(apkURL));

        } catch (Exception e) {
            Logger.d("", e);
            return;
        }

        request.setTitle(DisplayUtils.getCNVersionName());
        // 设置允许使用的网络类型，这里是移动网络和wifi都可以
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
                | DownloadManager.Request.NETWORK_WIFI);
        // setNotificationVisibility exists only from API 11, hence the version check; the
        // notification stays visible after the download completes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        // The destination is set only when the public app folder exists or could be created;
        // otherwise DownloadManager keeps its default location.
        if (getDir(Environment.getExternalStoragePublicDirectory(PathHelper.APP_ROOT_NAME).getPath())) {
            request.setDestinationInExternalPublicDir(
                    PathHelper.APP_ROOT_NAME,
                    getApkName(apkURL)
            );
        }
        request.setMimeType("application/vnd.android.package-archive"); // 设置MIME类型
        // 获取下载管理器
        final DownloadManager downloadManager = (DownloadManager)
                mContext.getSystemService(mContext.DOWNLOAD_SERVICE);
        try {
            // 将下载请求加入下载队列
            long requestId = downloadManager.enqueue(request);
            // Overwrites any earlier id, so only the most recent download is tracked.
            CMemoryData.setApkDownloadId(requestId);
        }catch (Exception e){
            // If enqueue throws, the stored id is left unchanged.
            e.printStackTrace();
        }


    }

    /**
     * 升级下载
     */
    public void downloadApk(String title,String apkURL) {
        // Same steps as the one-argument downloadApk, except the notification title comes from the
        // caller instead of DisplayUtils.getCNVersionName().
        DownloadManager.Request request;

        try {
            // 新建一个下载请求
            request = new DownloadManager.Request(Uri.parse(apkURL));

        } catch (Exception e) {
            Logger.d("", e);
            return;
        }

        request.setTitle(title);
        // 设置允许使用的网络类型，这里是移动网络和wifi都可以
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
                | DownloadManager.Request.NETWORK_WIFI);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        if (getDir(Environment.getExternalStoragePublicDirectory(PathHelper.APP_ROOT_NAME).getPath())) {
            request.setDestinationInExternalPublicDir(
                    PathHelper.APP_ROOT_NAME,
                    getApkName(apkURL)
            );
        }
        request.setMimeType("application/vnd.android.package-archive"); // 设置MIME类型
        // 获取下载管理器
        final DownloadManager downloadManager = (DownloadManager)
                mContext.getSystemService(mContext.DOWNLOAD_SERVICE);
        try {
            // 将下载请求加入下载队列
            long requestId = downloadManager.enqueue(request);
            CMemoryData.setApkDownloadId(requestId);
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    // 创建文件夹
    private boolean getDir(String dirString) {
        // Returns true when the directory already exists; otherwise returns the result of mkdirs,
        // which is false if, for example, a plain file already has that name.
        boolean rs = true;
        File dirFile = new File(dirString);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            rs = dirFile.mkdirs();
        }
        return rs;
    }

    private String getApkName(String apkURL) {
        String rs = "";
        try {
            // Takes the text after the last slash, so "a/b/app.apk" gives "app.apk"; with no slash
            // lastIndexOf is -1 and the whole string is kept, and a trailing slash gives "".
            rs = apkURL.substring(apkURL.lastIndexOf("/") + 1);
        } catch (Exception e) {
            // Only a null URL reaches this path, yielding an empty name.
            rs = "";
        }
        return rs;
    }

    public void finishSplashActivity() {
        // Only posts the event; closing the splash screen is left to whoever receives it.
        postEvent(new FinishSplashEvent(true));
    }

}
