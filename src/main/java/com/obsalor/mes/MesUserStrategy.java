/*
 * Handles user pushes (factory type "1"). The JSON is parsed as UserMessage. Business types "7"
 * and "8" always become notifications. Any other non-null type becomes a notification when the app
 * is not in the foreground, or the dialog activity when it is. A parse failure shows the default
 * notification; a null type does nothing.
 */
package com.obsalor.mes;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.weldelio.common.App;
import com.weldelio.common.model.Jpush_MES_bean;
import com.weldelio.common.model.UserMessage;
import com.weldelio.common.model.extra.JpushExtra;
import com.weldelio.common.ui.activity.dialog.V3_JpushDialogActivity;
import com.weldelio.common.utils.ComponentUtils;

/**
 * 处理用户消息的策略类
 */
public class MesUserStrategy extends JpushBaseMes implements IMesStrategy {

    @Override
    public void setMesBean(Context context, Jpush_MES_bean jpush_MES_bean, String message, String alert, String title) {
        super.setMesBean(context, jpush_MES_bean, message, alert, title);
    }

    @Override
    public void InterceptJpushMessage() {
        UserMessage userMessage;
        try {
            // Malformed JSON is caught; an empty message gives null and takes the default branch.
            userMessage = new Gson().fromJson(message, UserMessage.class);
        } catch (JsonParseException e) {
            userMessage = null;
        }
        if (userMessage != null) {
            String userMsgType = userMessage.getBusinessType();
            // A parsed message without a business type is dropped silently.
            if (userMsgType != null) {
                // For "7" and "8" the foreground check is skipped, so the user sees a notification
                // even while the app is open. A tap reaches NotificationClickReceiver's
                // handleUserIcomMsgAction, with true for "7" and false for "8".
                if (userMsgType.equals("7") || userMsgType.equals("8")) {// 单独处理
                    // 无论App是否在前台，都以通知的方式提示
                    mNotificationManager.notify((int) System.currentTimeMillis(), JpushController.getInstance().getConstructNotification(context, title, alert, null, "1", message, userMsgType, mJpushMes.getPublishTime()));
                } else {
                    // Other user types follow the usual split. Their taps reach the "1" branch of
                    // NotificationClickReceiver, which handles business types "1" to "8".
                    if (!ComponentUtils.isMyAppRunningY(App.getInstance(), "")) {//App未前台运行
                        //使用System.currentTimeMillis()作为通知id，保证通知栏的所有通知都有效
                        mNotificationManager.notify((int) System.currentTimeMillis(), JpushController.getInstance().getConstructNotification(context, title, alert, null, "1", message, userMsgType, mJpushMes.getPublishTime()));
                    } else {//App前台运行
                        ComponentUtils.singleTaskOnlyStartActivityWithData(V3_JpushDialogActivity.class, new JpushExtra(message, title, alert));
                    }
                }
            }
        } else {// 解析失败则显示默认通知
            mNotificationManager.notify((int) System.currentTimeMillis(), JpushController.getInstance().getDefaultNotification(context));
        }
    }

}
