/*
 * Receives the broadcast fired when a notification built by getConstructNotification is tapped. It
 * reads the three extras that setPendingIntent stored and picks a V3_JpushHandleMsgAction handler
 * by MsgType and, for types "0" and "1", by business type. Types "3" to "6" pass the business type
 * on unchanged. An empty MsgType, or an unmatched type or business type, does nothing.
 */
package com.obsalor.mes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.weldelio.common.ui.widget.V3_JpushHandleMsgAction;

/**
 * 消息栏消息的点击响应广播接收器
 */
public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The three keys must match the ones setPendingIntent writes; any of them may be null if
        // the extra is absent.
        String MsgType = intent.getStringExtra("MsgType");
        String Msg = intent.getStringExtra("Msg");
        String businesstype = intent.getStringExtra("businesstype");
        // TextUtils.isEmpty treats null and "" alike, so a broadcast without MsgType is ignored.
        if (!TextUtils.isEmpty(MsgType)) {
            if ("0".equals(MsgType)) {// 默认类型
                // For types "0" and "1", equals is called on businesstype, so those branches need
                // a non-null value. In type "0", only business type "1" is handled.
                if (businesstype.equals("1")) {//推广活动
                    new V3_JpushHandleMsgAction().handleDefautlMsgAction(context, Msg, businesstype);
                }

            } else if ("1".equals(MsgType)) {// 用户类型
                // The boolean passed to each handler tells the paired cases apart: "1" vs "2", "5"
                // vs "6" and "7" vs "8". Business types "3" and "4" share one handler with no
                // flag.
                if (businesstype.equals("1")) {//注册登录
                    new V3_JpushHandleMsgAction().handleUserMsgAction(context, Msg, true);
                } else if (businesstype.equals("2")) {//手机号变更
                    new V3_JpushHandleMsgAction().handleUserMsgAction(context, Msg, false);
                } else if (businesstype.equals("3")) {//用户现金积分到账
                    new V3_JpushHandleMsgAction().handleUserJifenMsgAction(context, Msg);
                } else if (businesstype.equals("4")) {//用户积分到账
                    new V3_JpushHandleMsgAction().handleUserJifenMsgAction(context, Msg);
                } else if (businesstype.equals("5")) {//用户审核
                    new V3_JpushHandleMsgAction().handleUserIDMsgAction(context, Msg, true);
                } else if (businesstype.equals("6")) {//用户审核未通过
                    new V3_JpushHandleMsgAction().handleUserIDMsgAction(context, Msg, false);
                } else if (businesstype.equals("7")) {//用户强制退出登录时触发
                    new V3_JpushHandleMsgAction().handleUserIcomMsgAction(context, Msg, true);
                } else if (businesstype.equals("8")) {//登录之后，登录状态出现异常，被动触发退出登录
                    new V3_JpushHandleMsgAction().handleUserIcomMsgAction(context, Msg, false);
                }
            } else if ("3".equals(MsgType)) {// 订单类型
                // Types "3" to "6" skip the business-type check, so a null businesstype reaches
                // the handler as is.
                new V3_JpushHandleMsgAction().handleOrderMsgAction(context, Msg, businesstype);
            } else if ("4".equals(MsgType)) {// 钱包类型
                new V3_JpushHandleMsgAction().handleWalletMsgAction(context, Msg, businesstype);
            } else if ("5".equals(MsgType)) {// 其他类型
                // Reached only if some broadcast carries MsgType "5"; MesQitaStrategy posts no
                // notification.
                new V3_JpushHandleMsgAction().handleQiTaMsgAction(context, Msg, businesstype);
            } else if ("6".equals(MsgType)) {// 平台公告
                new V3_JpushHandleMsgAction().handleAnnouncementMsgAction(context, Msg, businesstype);
            }
        }
    }
}
