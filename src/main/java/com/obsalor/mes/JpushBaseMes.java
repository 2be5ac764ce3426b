/*
 * Shared state for the strategy classes. setMesBean copies the context, bean, raw JSON message,
 * alert and title into public fields and looks up the NotificationManager. Each subclass's
 * InterceptJpushMessage then reads these fields.
 */
package com.obsalor.mes;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.weldelio.common.model.Jpush_MES_bean;

public class JpushBaseMes {
    public NotificationManager mNotificationManager;
    public Notification mNotification;
    public Jpush_MES_bean mJpushMes;
    public Context context;
    public String message;
    public String alert;
    public String title;

    public void setMesBean(Context context, Jpush_MES_bean jpush_MES_bean, String message, String alert, String title) {
        this.context = context;
        // The manager is looked up from the passed context, so setMesBean must run before any
        // subclass calls notify on it.
        this.mNotificationManager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        this.mJpushMes = jpush_MES_bean;
        this.message = message;
        this.alert = alert;
        this.title = title;
    }

}
