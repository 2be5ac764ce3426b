/*
 * Tracks one phone call placed from within the app and, when it ends, reports its length through
 * CallPhoneLogic. Callers set the mobile number, the in-app flag, the tag, the order id and the
 * call type before dialing. State changes are ignored unless a number is set and the flag is true.
 * Off-hook records a start time. The following idle computes the duration, asks for a red-packet
 * check when it exceeds the configured threshold, always posts the dial details, and then clears
 * the number and the flag, so later events are ignored until they are set again.
 */
package com.weldelio.common.listener.base;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.logic.CallPhoneLogic;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.TimeUtils;

public class PhoneListener extends PhoneStateListener {

    /**
     * 上下文
     */
    private final Context context;

    public PhoneListener(Context context) {
        this.context = context;
    }

    long time = 0;
    /**
     * Start and end times are kept as strings formatted to whole seconds, so the duration cannot
     * be finer than a second.
     */
    String startTime = "", endTime = "";
    boolean isCalling;
    private String tag;
    private String orderId;
    private String callType;
    private String strMobile;
    private boolean isInAppCall;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setMobile(String mobile) {
        this.strMobile = mobile;
    }

    public void setIsInAppCall(boolean isInAppCall) {
        this.isInAppCall = isInAppCall;
    }

    /**
     * 根据通话状态 整理埋单方法
     */
    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        if (StringUtils.isBlank(strMobile) || !isInAppCall) {
            return;
        }
        switch (state) {
            // 拨打电话时touch down这边就先把这个参数赋值为true
            case TelephonyManager.CALL_STATE_OFFHOOK:
                isCalling = true;
                startTime = TimeUtils.getFormatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                break;
            case TelephonyManager.CALL_STATE_IDLE:
                // Only an idle that follows an off-hook ends a call; an idle without one is
                // ignored.
                if (isCalling) {
                    isCalling = false;
                    endTime = TimeUtils.getFormatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                    time = TimeUtils.calculationDate(startTime,endTime);
                    // A negative difference is made positive, so -30 becomes 30.
                    if (time<0) {
                        time=Math.abs(time);
                    }
                    CallPhoneLogic cLogic = new CallPhoneLogic(context);
                    // 通话时长超出临界值时，请求红包接口
                    if (time>CMemoryData.getPhoneDuration()){
                        Logger.i("====超出指定时长====","====超出指定时长===="+time+"|"+CMemoryData.getPhoneDuration());
                        cLogic.requestIsRedBag(""+time, tag, orderId);
                    }
                    // 调用 通话详情入库接口
                    cLogic.requestSetDialDetail(orderId, strMobile, callType, ""+time, tag);
                    // 每次通话完成后要清空一些参数，以免影响到下一次通话
                    Logger.i("====本次通话====",time+"秒");
                    // Clearing the number and the flag makes the guard at the top reject events
                    // until the next in-app call is set up.
                    time=0;
                    setMobile("");
                    setIsInAppCall(false);
                }
                break;
            default:
                break;
        }
    }

}
