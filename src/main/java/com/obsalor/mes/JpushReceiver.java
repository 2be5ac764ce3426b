/*
 * Handles JPush custom-message broadcasts. The extras JSON is parsed into a Jpush_MES_bean. When
 * that works, the raw JSON also goes to JpushController. In every case JpushMesFactory picks a
 * strategy from the bean and intercepts the message with the alert and title.
 */
package com.obsalor.mes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.weldelio.common.model.Jpush_MES_bean;

/**
 * 极光推送自定义消息的接收器：消息的 extras 为推送数据(JSON)，消息内容为提示文字，标题为标题。
 * 能解析的消息先存入消息中心，再按类型交给 JpushMesFactory 的策略显示通知或前台对话框；
 * 解析不了的消息按无类型消息显示默认通知。
 */
public class JpushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other broadcast action returns without storing or showing anything.
        if (!JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            return;
        }
        String title = intent.getStringExtra(JPushInterface.EXTRA_TITLE);
        String alert = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
        String message = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);

        // Gson returns null for null or empty JSON, so a push with no extras also ends up with an
        // empty bean.
        Jpush_MES_bean jpush_MES_bean = null;
        try {
            jpush_MES_bean = new Gson().fromJson(message, Jpush_MES_bean.class);
        } catch (JsonParseException e) {
            // 不是JSON对象，按无类型消息处理
        }
        if (jpush_MES_bean != null) {
            try {
                JpushController.getInstance().processMessage(context, message);
            } catch (JsonParseException e) {
                // data 解析不了，不存入消息中心，由策略显示默认通知
            }
        } else {
            jpush_MES_bean = new Jpush_MES_bean();
        }
        JpushMesFactory.getInstance().creator(context, jpush_MES_bean, message, alert, title).InterceptJpushMessage();
    }
}
