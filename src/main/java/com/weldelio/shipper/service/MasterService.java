/*
 * Runs a started service that cannot be bound and reacts to one action: a start intent carrying
 * the push-check action runs the push service check.
 */
package com.weldelio.shipper.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.ComponentUtils;

public class MasterService extends Service {

    public static final String ACTION_CHECK_UM_PUSH = CommonUtils.getAction("ACTION_CHECK_UM_PUSH");

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        int result = -1;
        // A null intent is possible when the system restarts the service; it is handed straight to
        // the superclass.
        if (intent == null)
            result = super.onStartCommand(intent, flags, startId);
        else {
            String action = intent.getAction();

            if (ACTION_CHECK_UM_PUSH.equals(action))
                ComponentUtils.checkUMPushService(this);

            result = super.onStartCommand(intent, flags, startId);
        }
        return result;
    }



}
