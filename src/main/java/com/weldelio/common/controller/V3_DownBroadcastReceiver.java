/*
 * Listens for DownloadManager completion broadcasts and matches each one against the download id
 * that V3_DownloadM stored when it last enqueued a file. For a match it reads that download's
 * final status, posts the result on the default EventBus and then unregisters itself.
 */
package com.weldelio.common.controller;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.weldelio.common.model.event.V3_DownLoadEvent;
import com.weldelio.common.utils.Logger;

import de.greenrobot.event.EventBus;

/**
 * Forwards the system's download-complete broadcast for the download last started by V3_DownloadM
 * as a V3_DownLoadEvent that reports whether the download succeeded.
 */
public class V3_DownBroadcastReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // A broadcast without the id extra yields -1. Any id other than V3_DownloadM.downloadId is
        // ignored, and the receiver stays registered.
        long downLoadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        Logger.i("TTT", "reference:" + downLoadId + ",V3_DownloadM.downloadId:" + V3_DownloadM.downloadId);
        if(downLoadId == V3_DownloadM.downloadId)
        {
            boolean success = false;
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // success stays false when the cursor is null or has no row, so a download that has
            // vanished is still reported, as a failure.
            Cursor c = dm.query(new DownloadManager.Query().setFilterById(downLoadId));
            if (c != null) {
                try {
                    if (c.moveToFirst()) {
                        success = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
                                == DownloadManager.STATUS_SUCCESSFUL;
                    }
                } finally {
                    c.close();
                }
            }
            //成功取消广播
            EventBus.getDefault().post(new V3_DownLoadEvent(success,""));
            // Unregistering through the delivered context means only one matching completion is
            // ever reported per registration.
            context.unregisterReceiver(this);
        }
    }
}
