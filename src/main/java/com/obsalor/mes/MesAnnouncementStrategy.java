/*
 * Handles platform announcement pushes (factory type "6"). The raw JSON is parsed as
 * AnnouncementMessage. If the app is not running in the foreground, a clickable notification
 * tagged "6" is posted. Otherwise the dialog activity opens with the message. A parse failure
 * posts the default notification instead.
 */
package com.obsalor.mes;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.weldelio.common.App;
import com.weldelio.common.model.AnnouncementMessage;
import com.weldelio.common.model.Jpush_MES_bean;
import com.weldelio.common.model.extra.JpushExtra;
import com.weldelio.common.ui.activity.dialog.V3_JpushDialogActivity;
import com.weldelio.common.utils.ComponentUtils;

/**
 * 处理平台公告消息的方法类
 */
public class MesAnnouncementStrategy extends JpushBaseMes implements IMesStrategy {

    @Override
    public void setMesBean(Context context, Jpush_MES_bean jpush_MES_bean, String message, String alert, String title) {
        super.setMesBean(context, jpush_MES_bean, message, alert, title);
    }

    @Override
    public void InterceptJpushMessage() {
        AnnouncementMessage announcementMessage;
        // Catching JsonParseException also covers Gson's JsonSyntaxException, so malformed JSON
        // falls through to the default notification.
        try {
            announcementMessage = new Gson().fromJson(message, AnnouncementMessage.class);
        } catch (JsonParseException e) {
            announcementMessage = null;
        }
        if (announcementMessage != null) {
            // Unlike the user, wallet and default strategies, a null business type is not checked
            // here; it is passed on as a null extra.
            String announcementMsgType = announcementMessage.getBusinessType();
            // The notification id is the current time cast to int, which keeps the low 32 bits.
            // Two notifications posted in the same millisecond share an id, and the second
            // replaces the first. MsgType "6" sends a tap to the announcement branch of
            // NotificationClickReceiver.
            if (!ComponentUtils.isMyAppRunningY(App.getInstance(), "")) {//App未前台运行
                //使用System.currentTimeMillis()作为通知id，保证通知栏的所有通知都有效
                mNotificationManager.notify((int) System.currentTimeMillis(), JpushController.getInstance().getConstructNotification(context, title, alert, null, "6", message, announcementMsgType, mJpushMes.getPublishTime()));
            } else {//App前台运行
                // In the foreground no notification is posted; the dialog gets the raw message,
                // title and alert.
                ComponentUtils.singleTaskOnlyStartActivityWithData(V3_JpushDialogActivity.class, new JpushExtra(message, title, alert));
            }
        } else {// 解析失败则显示默认通知
            // A null parse result (for example an empty message, for which Gson returns null) also
            // lands here.
            mNotificationManager.notify((int) System.currentTimeMillis(), JpushController.getInstance().getDefaultNotification(context));
        }
    }
}
