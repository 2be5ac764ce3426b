/*
 * Passes each download that a WebView starts to the system DownloadManager. The file is saved in
 * the public Downloads folder, named from the URL, Content-Disposition and MIME type, and the
 * title set beforehand labels its notification.
 */
package com.weldelio.common.listener.base;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.weldelio.common.App;
import com.weldelio.common.utils.Logger;

/**
 * WebView下载监听：网页中触发的下载交给系统下载管理器，通知栏标题为 setTitle 设置的标题
 */
public class WebViewDownLoadListener implements DownloadListener {

    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(title);
            request.setMimeType(mimetype);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // guessFileName builds the name from the Content-Disposition header first and falls
            // back to the URL and MIME type, so the same link can be saved under different names
            // depending on the server's headers.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                    URLUtil.guessFileName(url, contentDisposition, mimetype));
            DownloadManager downloadManager = (DownloadManager) App.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);
        } catch (Exception e) {
            Logger.e("WebViewDownLoadListener", e);
        }
    }
}
