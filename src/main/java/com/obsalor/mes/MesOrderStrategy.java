/*
 * Handles order pushes (factory type "3"). The JSON is parsed as OrderMessage. Business type "16"
 * also plays a bidding sound at most once every two minutes, using a timestamp kept in
 * CPersisData. Then a notification tagged "3" is posted when the app is not in the foreground, or
 * the dialog opens when it is. A parse failure shows the default notification.
 */
package com.obsalor.mes;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.weldelio.common.App;
import com.weldelio.common.R;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.model.Jpush_MES_bean;
import com.weldelio.common.model.OrderMessage;
import com.weldelio.common.model.extra.JpushExtra;
import com.weldelio.common.ui.activity.dialog.V3_JpushDialogActivity;
import com.weldelio.common.utils.ComponentUtils;
import com.weldelio.common.utils.RingtoneHelper;

/**
 * 处理订单消息的策略类
 */
public class MesOrderStrategy extends JpushBaseMes implements IMesStrategy {

    @Override
    public void setMesBean(Context context, Jpush_MES_bean jpush_MES_bean, String message, String alert, String title) {
        super.setMesBean(context, jpush_MES_bean, message, alert, title);
    }

    @Override
    public void InterceptJpushMessage() {
        OrderMessage orderMessage;
        try {
            // Malformed JSON is caught below; an empty message gives null and takes the default
            // branch.
            orderMessage = new Gson().fromJson(message, OrderMessage.class);
        } catch (JsonParseException e) {
            orderMessage = null;
        }
        if (orderMessage != null) {
            // No null check here, so a message without a business type still gets a notification
            // or dialog, with a null businesstype extra.
            String orderMsgType = orderMessage.getBusinessType();

            // A stored time of 0 means the sound has never played, so it plays at once. Otherwise
            // it plays only when more than 120000 ms have passed. Example: stored 1,000,000 and
            // now 1,100,000 gives 100,000, so it stays silent. At 1,130,000 the gap is 130,000, so
            // it plays and stores the new time.
            if ("16".equals(orderMsgType)) {
                // 提示音两分钟内最多播放一次
                if (CPersisData.getBiddingOrderTime() == 0) {
                    CPersisData.setBiddingOrderTime(System.currentTimeMillis());
                    RingtoneHelper.play(R.raw.bidding_order);
                } else {
                    // Strictly greater: a gap of exactly 120000 ms does not play the sound.
                    if (System.currentTimeMillis() - CPersisData.getBiddingOrderTime() > 120000L) {
                        CPersisData.setBiddingOrderTime(System.currentTimeMillis());
                        RingtoneHelper.play(R.raw.bidding_order);
                    }
                }
            }
            // The sound logic above runs first, so a type "16" order both sounds and shows its
            // notification or dialog.
            if (!ComponentUtils.isMyAppRunningY(App.getInstance(), "")) {//App未前台运行
                //使用System.currentTimeMillis()作为通知id，保证通知栏的所有通知都有效
                mNotificationManager.notify((int) System.currentTimeMillis(), JpushController.getInstance().getConstructNotification(context, title, alert, null, "3", message, orderMsgType, mJpushMes.getPublishTime()));
            } else {//App前台运行
                ComponentUtils.singleTaskOnlyStartActivityWithData(V3_JpushDialogActivity.class, new JpushExtra(message, title, alert));
            }
        } else {// 解析失败则显示默认通知
            mNotificationManager.notify((int) System.currentTimeMillis(), JpushController.getInstance().getDefaultNotification(context));
        }
    }

}
