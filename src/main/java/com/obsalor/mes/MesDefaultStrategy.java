/*
 * Handles pushes of factory type "0". The JSON is parsed as DefaultMessage and only messages with
 * a non-null business type are acted on. Such a message becomes a notification tagged "0" when the
 * app is not in the foreground, or the dialog activity when it is. A parse failure shows the
 * default notification; a null business type does nothing.
 */
package com.obsalor.mes;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.weldelio.common.App;
import com.weldelio.common.model.DefaultMessage;
import com.weldelio.common.model.Jpush_MES_bean;
import com.weldelio.common.model.extra.JpushExtra;
import com.weldelio.common.ui.activity.dialog.V3_JpushDialogActivity;
import com.weldelio.common.utils.ComponentUtils;

/**
 * 处理默认消息的策略类
 */
public class MesDefaultStrategy extends JpushBaseMes implements IMesStrategy {

    @Override
    public void setMesBean(Context context, Jpush_MES_bean jpush_MES_bean, String message, String alert, String title) {
        super.setMesBean(context, jpush_MES_bean, message, alert, title);
    }

    @Override
    public void InterceptJpushMessage() {
        DefaultMessage defaultMessage;
        try {
            // JsonParseException covers malformed JSON. An empty message makes Gson return null,
            // which also takes the default-notification branch.
            defaultMessage = new Gson().fromJson(message, DefaultMessage.class);
        } catch (JsonParseException e) {
            defaultMessage = null;
        }
        if (defaultMessage != null) {
            String defautlMsgType = defaultMessage.getBusinessType();
            // A parsed message without a business type is dropped silently, with neither
            // notification nor dialog.
            if (defautlMsgType != null) {
                if (!ComponentUtils.isMyAppRunningY(App.getInstance(), "")) {//App未前台运行
                    // Tapping leads to the "0" branch of NotificationClickReceiver, which only
                    // acts on business type "1". The id is the time cast to int, so posts in the
                    // same millisecond replace each other.
                    mNotificationManager.notify((int) System.currentTimeMillis(), JpushController.getInstance().getConstructNotification(context, title, alert, null, "0", message, defautlMsgType, mJpushMes.getPublishTime()));
                } else {//App前台运行
                    ComponentUtils.singleTaskOnlyStartActivityWithData(V3_JpushDialogActivity.class, new JpushExtra(message, title, alert));
                }
            }
        } else {// 解析失败则显示默认通知
            mNotificationManager.notify((int) System.currentTimeMillis(), JpushController.getInstance().getDefaultNotification(context));
        }
    }
}
