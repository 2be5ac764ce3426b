/*
 * Gets the JPush registration ID through a delayed retry loop on a Handler, stores it in
 * CMemoryData and reports the outcome as a GetDeviceTokenEvent on EventBus. It also parses
 * incoming push JSON, passes it by major type to overridable hooks and then to an insert hook with
 * the driver or shipper message-center DAO. The base hooks do nothing or return defaults, so
 * subclasses supply the real handling. mRetryCount and isAutoResult are shared by the retry task,
 * immediatelyGetDeviceToken and postResult.
 */
package com.weldelio.common.controller;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.weldelio.common.App;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.database.DriverDao;
import com.weldelio.common.database.ShipperDao;
import com.weldelio.common.model.BaseMessage;
import com.weldelio.common.model.database.DBMessage;
import com.weldelio.common.model.event.GetDeviceTokenEvent;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;

import de.greenrobot.event.EventBus;

public class BaseJpushController {
    public static final int DELAY_INTERVAL = 1000;
    public static final int MAX_RETRY_COUNT = 3;

    private static BaseJpushController sBaseJPushController;

    /**
     * A no-argument Handler binds to the looper of the thread that constructs this controller, and
     * the retry task runs on that thread.
     */
    protected Handler mHandler = new Handler();
    protected boolean isAutoResult = true;
    protected int mRetryCount;

    public BaseJpushController() {

    }

    public static BaseJpushController getInstance() {
        if (sBaseJPushController == null) {
            sBaseJPushController = new BaseJpushController();
        }
        return sBaseJPushController;
    }



    protected void getDeviceToken() {
        mHandler.postDelayed(mGetDeviceTokenTask, DELAY_INTERVAL);
    }



    protected Runnable mGetDeviceTokenTask = new Runnable() {
        @Override
        public void run() {
            // The old count is compared before the increment: from 0, runs with counts 0, 1, 2 and
            // 3 try to read the ID, each retry 1000 ms after the last, and the fifth run posts a
            // failure.
            if (mRetryCount++ <= MAX_RETRY_COUNT) {
                String JDeviceToken = BaseJpushController.getDeviceId(App.getInstance());
                if (StringUtils.isEmpty(JDeviceToken)) {//获取不到，就启定时任务，再次获取
                    getDeviceToken();
                } else {
                    CMemoryData.setJDeviceToken(JDeviceToken);
                    Logger.d("TTT", "jDeviceToken:" + JDeviceToken);
                    // Drops any queued copy of the task so no further attempt follows a success.
                    mHandler.removeCallbacks(mGetDeviceTokenTask);
                    postResult(true);
                }
            } else {
                mHandler.removeCallbacks(mGetDeviceTokenTask);
                postResult(false);
            }

        }
    };

    public void immediatelyGetDeviceToken(){
        mHandler.removeCallbacks(mGetDeviceTokenTask);
        mHandler.post(mGetDeviceTokenTask);
        // Queued runs read this flag when they post, so the event marks this round as not
        // automatic; nothing in this class sets it back to true.
        isAutoResult = false;
    }


    protected void postResult(boolean result){
        EventBus.getDefault().post(new GetDeviceTokenEvent(result, isAutoResult));
        // Resetting after each result lets the next round start again with the full number of
        // attempts.
        mRetryCount = 0;
    }


    /**
     * The retry task treats an empty ID as not yet available and schedules another attempt.
     */
    public static String getDeviceId(Context context){
        String deviceId = JPushInterface.getRegistrationID(context);
        return deviceId;
    }

    // ---------------- 推送消息处理（子类按需覆写） ----------------

    public void init() {
    }

    /**
     * 无法解析或无类型的推送所用的通知
     */
    public Notification getDefaultNotification(Context context) {
        return null;
    }

    public void dealWithBusinessMsg(Context context, String message) {
    }

    public void dealWithWalletMsg(Context context, String message) {
    }

    /**
     * @return true 表示消息已处理完(版本升级)，不再存入消息中心
     */
    public boolean dealWithSystemMsg(Context context, String message) {
        // Returning false by default means system messages are still stored in the message center.
        return false;
    }

    public void dealWithNoticeMsg(Context context, String message) {
    }

    public void processInsertDBMessage(RuntimeExceptionDao<DBMessage, Integer> messageDao, String majorMessageType, String message) {
    }

    /**
     * 处理一条推送消息(JSON)：按消息大类型("1"业务 "2"系统 "3"通知 "4"钱包)交给对应方法，再存入消息中心表
     */
    public void processMessage(Context context, String message) {
        // Gson returns null for empty input, and then the message is neither dispatched nor
        // stored.
        BaseMessage baseMessage = new Gson().fromJson(message, BaseMessage.class);
        if (baseMessage == null) {
            return;
        }
        String majorMessageType = baseMessage.getType();
        // A type outside "1" to "4" runs no hook but still reaches the insert step.
        if ("1".equals(majorMessageType)) {
            dealWithBusinessMsg(context, message);
        } else if ("2".equals(majorMessageType)) {
            // A true result ends processing here, so the message skips the message-center insert.
            if (dealWithSystemMsg(context, message)) {
                return;
            }
        } else if ("3".equals(majorMessageType)) {
            dealWithNoticeMsg(context, message);
        } else if ("4".equals(majorMessageType)) {
            dealWithWalletMsg(context, message);
        }
        // Driver and shipper use separate DAOs, picked by the role held in CMemoryData.
        RuntimeExceptionDao<DBMessage, Integer> messageDao = CMemoryData.isDriver() ?
                DriverDao.getInstance().getMsgCenterMsgDao() : ShipperDao.getInstance().getMsgCenterMsgDao();
        processInsertDBMessage(messageDao, majorMessageType, message);
    }
}
