/*
 * Disables the button and counts down one step per second from CConstants.REGISTER_SMS_DELAY
 * converted to seconds, showing the remaining count, then restores its text, background and
 * enabled state. A Timer thread only posts messages; the Handler changes the count and the view.
 */
package com.weldelio.common.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.Button;

import com.weldelio.common.R;
import com.weldelio.common.config.CConstants;
import com.weldelio.common.config.CMemoryData;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 带倒计时的按钮
 */
public class CountDownButton extends Button {
    /**
     * Milliseconds converted to whole seconds; stopCountDown resets mCount to this.
     */
    private final long MAX_COUNT = CConstants.REGISTER_SMS_DELAY / 1000;
    private long mCount = MAX_COUNT;
    private String mOriginalText;
    private Timer mTimer;


    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mOriginalText = (String) getText();
    }

    public void setCurrentCount(int count){
        this.mCount = count;
    }

    public void startCountDown() {
        setEnabled(false);
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0);
            }
        }, 0, 1000);
    }

    /**
     * Bound to the looper of the thread that constructs the button, so Timer ticks are handled
     * there. The count drops before it is shown: from 3, the immediate first tick shows 2秒, the
     * next 1秒, and the third stops the countdown.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mCount--;
            if (mCount == 0) {
                stopCountDown();
            } else {
                setText(mCount + "秒");
            }
        }
    };

    public void stopCountDown() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mCount = MAX_COUNT;
        setText(mOriginalText);
        if (CMemoryData.isDriver()) {
            setBackgroundResource(R.drawable.bg_btn_blue);
        } else {
            setBackgroundResource(R.drawable.bg_btn_green);
        }
        setEnabled(true);
    }
}
