/*
 * Schedules and cancels a repeating wakeup alarm that starts a service for a given action, for
 * subclasses to call.
 */
package com.weldelio.common.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

public class BaseAlarmHelper {

    protected static void startService(final Context context, final String action, final long interval, boolean immediate) {

        AlarmManager alarmManager = getAlarmManager(context);

        Intent intent = ComponentUtils.createServiceIntent(context, action);
        PendingIntent pendingIntent;
        // Request code 0 with an intent built the same way for the same action lets stopService
        // build a matching PendingIntent, so its cancel removes the alarm set here.
        pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // When immediate is false, the first run is one interval from now. For example, an
        // interval of 60000 ms first fires after a minute and then every minute.
        long when = SystemClock.elapsedRealtime();
        if (!immediate) {
            when += interval;
        }

        // 触发时间基于开机时长，闹钟类型须与之一致
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, when, interval, pendingIntent);
    }

    protected static void stopService(final Context context, final String action) {
        AlarmManager alarmManager = getAlarmManager(context);
        Intent intent = ComponentUtils.createServiceIntent(context, action);
        PendingIntent pendingIntent;
        pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        alarmManager.cancel(pendingIntent);
    }
    
    protected static AlarmManager getAlarmManager(Context context){
    	return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);	
    }
}
