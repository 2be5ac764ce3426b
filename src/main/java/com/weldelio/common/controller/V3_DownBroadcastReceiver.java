package com.weldelio.common.controller;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.weldelio.common.model.event.V3_DownLoadEvent;
import com.weldelio.common.utils.Logger;

import de.greenrobot.event.EventBus;

/**
 * Forwards the system's download-complete broadcast for the download last started by V3_DownloadM
 * as a successful V3_DownLoadEvent.
 */
public class V3_DownBroadcastReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(final Context context, final Intent intent) {
        long downLoadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        Logger.i("TTT", "reference:" + downLoadId + ",V3_DownloadM.downloadId:" + V3_DownloadM.downloadId);
        // A broadcast with no id extra reads as -1. Completions of other downloads are ignored and
        // the receiver stays registered.
        if(downLoadId == V3_DownloadM.downloadId)
        {
            //成功取消广播
            EventBus.getDefault().post(new V3_DownLoadEvent(true,""));
            // Unregisters after the first match, so each registration reports only one completion.
            context.unregisterReceiver(this);
        }
    }
}
