/*
 * Contract for push-message strategies. A caller first hands over the message with setMesBean,
 * then calls InterceptJpushMessage to act on what was stored.
 */
package com.obsalor.mes;

import android.content.Context;

import com.weldelio.common.model.Jpush_MES_bean;

/**
 * 处理推送消息的策略接口
 */
public interface IMesStrategy {

    public void setMesBean(Context context, Jpush_MES_bean jpush_MES_bean, String message, String alert, String title);

    public void InterceptJpushMessage();
}
