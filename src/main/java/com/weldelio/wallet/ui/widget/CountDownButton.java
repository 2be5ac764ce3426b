/*
 * Button that disables itself and counts down once per second, then restores its text and style
 * and enables itself again. startCountDown starts a Timer whose task only sends an empty message
 * to mHandler. The count and the label therefore change on the thread that built the view, not on
 * the timer thread. When mCount reaches zero the handler calls stopCountDown, which also resets
 * mCount to MAX_COUNT for the next run.
 */
package com.weldelio.wallet.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.weldelio.wallet.R;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.config.WalletConstants;
import com.weldelio.wallet.utils.ResourceUtils;

import java.util.Timer;
import java.util.TimerTask;

public class CountDownButton extends AppCompatButton {

    /**
     * Number of one-second ticks per run: the delay constant divided by 1000 with integer
     * division, so 60000 would give 60.
     */
    private final long MAX_COUNT = WalletConstants.REGISTER_SMS_DELAY/1000;

    private Timer mTimer;
    private long mCount = MAX_COUNT;
    private String mOriginalText;

    private Context context;
    private  boolean isclick;
    private boolean isStyle;//当点击按钮时背景灰色，文字改变颜色
    public CountDownButton(Context context) {
        super(context);
        this.context=context;
    }

    public CountDownButton(Context context,AttributeSet attrs){
        super(context,attrs);
        this.context=context;
        mOriginalText = (String) getText();
    }

    /**
     * 设置按钮是否可以再次点击
     * @param isclick
     */
    public void setIsclick(boolean isclick){
        this.isclick=isclick;
    }

    public void setStyle(boolean style) {
        isStyle = style;
    }

    public void setCurrentCount(int count){
        mCount = count;
    }
    /**
     * 开始倒计时
     */
    public void startCountDown(){
        setEnabled(false);

        mTimer = new Timer();
        // A delay of 0 makes the first tick fire at once, so the first label already shows
        // MAX_COUNT minus one (59 for 60), and the run ends after MAX_COUNT ticks.
        mTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                mHandler.sendEmptyMessage(0);
            }
        }, 0, 1000);

        if (isStyle) {
            setTextColor(getResources().getColor(R.color.text_color2));
        }
    }

    private Handler mHandler = new Handler(){

        public void handleMessage(Message msg) {

            mCount--;

            if( mCount == 0){
                stopCountDown();
            }else{
                setText(mCount+"秒后重新获取");
            }
        };
    };

    /**
     * 停止倒计时
     */
    public void stopCountDown(){
        mTimer.cancel();
        mCount = MAX_COUNT;
        setText(mOriginalText);


        // With isStyle only the text colour changes; otherwise the background drawable is swapped.
        // In both branches isclick picks blue when WalletCMemoryData.isDriver() is true, green
        // otherwise, or gray when isclick is false, yet the button is enabled in every case.
        if (isStyle) {
            if (isclick) {
                if (WalletCMemoryData.isDriver()){
                    setTextColor(getResources().getColor(R.color.color_blue));
                }else {
                    setTextColor(getResources().getColor(R.color.color_green));
                }
            }else {
                setTextColor(getResources().getColor(R.color.text_color2));
            }
        }else {
            if(isclick){
                if(WalletCMemoryData.isDriver()){
                    setBackgroundResource(ResourceUtils.getIdByName(context,"drawable","bg_btn_blue"));
                }else{
                    setBackgroundResource(ResourceUtils.getIdByName(context,"drawable","bg_btn_green"));
                }

            }else{
                setBackgroundResource(ResourceUtils.getIdByName(context,"drawable","bg_btn_gray"));
            }
        }

        setEnabled(true);
    }
}
