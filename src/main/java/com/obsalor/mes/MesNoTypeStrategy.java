/*
 * Handles pushes whose type was empty or unknown: it always posts the fixed default notification
 * and ignores the stored message, alert and title.
 */
package com.obsalor.mes;

import android.content.Context;

import com.weldelio.common.model.Jpush_MES_bean;

/**
 * 处理没有类型的消息
 */
public class MesNoTypeStrategy extends JpushBaseMes implements IMesStrategy {

    @Override
    public void setMesBean(Context context, Jpush_MES_bean jpush_MES_bean, String message, String alert, String title) {
        super.setMesBean(context, jpush_MES_bean, message, alert, title);
    }

    @Override
    public void InterceptJpushMessage() {
        // The layout notification has no content intent, so a tap only dismisses it. The id is the
        // current time cast to int.
        mNotificationManager.notify((int) System.currentTimeMillis(), JpushController.getInstance().getCustomizeNotification(context, JpushController.DEFAULT_TITLE, JpushController.DEFAULT_CONTENT, JpushController.DEFAULT_TICKER));
    }

}
