/*
 * Handles "other" pushes (factory type "5"): setMesBean stores the message, and
 * InterceptJpushMessage does nothing, so these pushes show neither a notification nor a dialog.
 */
package com.obsalor.mes;

import android.content.Context;

import com.weldelio.common.model.Jpush_MES_bean;

/**
 * 处理其他消息的策略类
 */
public class MesQitaStrategy extends JpushBaseMes implements IMesStrategy {

    @Override
    public void setMesBean(Context context, Jpush_MES_bean jpush_MES_bean, String message, String alert, String title) {
        super.setMesBean(context, jpush_MES_bean, message, alert, title);
    }

    @Override
    public void InterceptJpushMessage() {// 没有特殊操作
    }
}
