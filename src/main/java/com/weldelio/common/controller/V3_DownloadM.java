/*
 * Downloads audio into PathHelper's external MD5 audio folder in one of two ways and reports each
 * outcome as a V3_DownLoadEvent. downloadFile hands the URL to the system DownloadManager and
 * keeps the returned id in the static downloadId. V3_DownBroadcastReceiver compares completion
 * broadcasts against that id and posts the event. downloadFile2 uses an xUtils HttpUtils download
 * whose own callbacks post the event and leaves downloadId untouched.
 */
package com.weldelio.common.controller;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.weldelio.common.model.event.V3_DownLoadEvent;
import com.weldelio.common.utils.PathHelper;

import de.greenrobot.event.EventBus;

import java.io.File;

public class V3_DownloadM {
    private Context context;
    /**
     * Package-visible and static, so one value is shared by all instances and by the receiver.
     * Each enqueue overwrites it, so only the most recently enqueued DownloadManager download is
     * recognised when it completes.
     */
    static long downloadId = 0;

    /**
     * V3根据aws下载音频文件
     * @param context
     */
    public V3_DownloadM(Context context) {
        this.context = context;
    }

    public void downloadFile(String awsUrl, String audioKey) {
        DownloadManager.Request request = null;
        try {
            request = new DownloadManager.Request(Uri.parse(awsUrl));
        } catch (Exception e) {
            e.printStackTrace();
            // If the Request constructor rejects the URL, the method returns without enqueuing
            // anything or posting any event.
            return;
        }
        /**
         * 设置下载类型
         */
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request
                .NETWORK_WIFI);

        /**
         * 创建完整路径
         */
        File path = new File(PathHelper.externalMD5Audios() + "/");
        if (!path.exists()) {
            path.mkdirs();
        }
        // The saved file is named audioKey plus .amr, whereas downloadFile2 saves to audioKey with
        // no extension.
        request.setDestinationUri(Uri.fromFile(new File(PathHelper.externalMD5Audios(), audioKey + ".amr")));
        request.allowScanningByMediaScanner();

        request.setVisibleInDownloadsUi(true);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(context.DOWNLOAD_SERVICE);

        downloadId = downloadManager.enqueue(request);

    }

    /**
     * V3根据新的ＡＷＳ格式下载
     */
    public void downloadFile2(String awsUrl, String audioKey) {

        File path = new File(PathHelper.externalMD5Audios() + "/");
        if (!path.exists()) {
            path.mkdirs();
        }
        HttpUtils http = new HttpUtils();
        // The two flags after the target path turn resume on and auto-rename off, so the file
        // keeps exactly the path given.
        http.download(awsUrl, PathHelper.externalMD5Audios() + "/" + audioKey, true, false, new RequestCallBack<File>() {

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                EventBus.getDefault().post(new V3_DownLoadEvent(false,""));
            }

            @Override
            public void onSuccess(ResponseInfo<File> arg0) {
                EventBus.getDefault().post(new V3_DownLoadEvent(true,""));
            }

        });
    }
}
