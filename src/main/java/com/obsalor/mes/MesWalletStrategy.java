/*
 * Handles wallet pushes (factory type "4"). The JSON is parsed as WalletMyMessage and only
 * messages with a non-null business type are acted on. Such a message becomes a notification
 * tagged "4" when the app is not in the foreground, or the dialog activity when it is. A parse
 * failure posts the default notification; a null business type does nothing.
 */
package com.obsalor.mes;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.weldelio.common.App;
import com.weldelio.common.model.Jpush_MES_bean;
import com.weldelio.common.model.WalletMyMessage;
import com.weldelio.common.model.extra.JpushExtra;
import com.weldelio.common.ui.activity.dialog.V3_JpushDialogActivity;
import com.weldelio.common.utils.ComponentUtils;

/**
 * 处理钱包消息的方法类
 */
public class MesWalletStrategy extends JpushBaseMes implements IMesStrategy {

    @Override
    public void setMesBean(Context context, Jpush_MES_bean jpush_MES_bean, String message, String alert, String title) {
        super.setMesBean(context, jpush_MES_bean, message, alert, title);
    }

    @Override
    public void InterceptJpushMessage() {
        WalletMyMessage walletMessage;
        try {
            // Malformed JSON is caught below; an empty message gives null and takes the default
            // branch.
            walletMessage = new Gson().fromJson(message, WalletMyMessage.class);
        } catch (JsonParseException e) {
            walletMessage = null;
        }
        if (walletMessage != null) {
            String walletMsgType = walletMessage.getBusinessType();
            // A parsed message without a business type is dropped silently.
            if (walletMsgType != null) {
                // Taps on the notification reach handleWalletMsgAction through MsgType "4". The id
                // is the time cast to int, so posts in the same millisecond replace each other.
                if (!ComponentUtils.isMyAppRunningY(App.getInstance(), "")) {//App未前台运行
                    //使用System.currentTimeMillis()作为通知id，保证通知栏的所有通知都有效
                    mNotificationManager.notify((int) System.currentTimeMillis(), JpushController.getInstance().getConstructNotification(context, title, alert, null, "4", message, walletMsgType, mJpushMes.getPublishTime()));
                } else {//App前台运行
                    ComponentUtils.singleTaskOnlyStartActivityWithData(V3_JpushDialogActivity.class, new JpushExtra(message, title, alert));
                }
            }
        } else {// 解析失败则显示默认通知
            // Shown for null parse results too; the default notification has no content intent.
            mNotificationManager.notify((int) System.currentTimeMillis(), JpushController.getInstance().getDefaultNotification(context));
        }
    }

}
