/*
 * Bottom dialog that records a voice clip, plays it back, and lets the user keep or discard it.
 * Taps on iv_flag move the integer flag through recording, stopped, playing and paused, and each
 * step calls a SoundListener method on a fresh thread. A MyRunnable worker ticks every SLEEPTIME
 * (100) ms while canRun is true. Each tick posts the count and a level through MyHandler to the UI
 * thread, where setTime and setVolume draw the clock, the progress ring and a 20-bar meter. The
 * static isPlay makes the count go up while recording and down otherwise. runnableDestroy tracks
 * whether a worker is alive.
 */
package com.weldelio.shipper.ui.activity.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldelio.common.App;
import com.weldelio.common.utils.ScreenUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.ui.activity.V4_OrderEntryActivity;
import com.weldelio.shipper.ui.widget.CircleProgressView;
import com.weldelio.shipper.utils.MyMediaPlayer;

/**
 * Call setSoundListener before the user taps, because soundListener is used without a null check.
 * Call setBdInterface before recording starts, because the worker reads getDB() on every recording
 * tick. Exceptions in the handlers are caught and printed, not rethrown.
 */
public class SoundDialog extends AlertDialog implements View.OnClickListener,
        DialogInterface.OnDismissListener, CircleProgressView.AchieveMaxProgressListener, MyMediaPlayer.DurationInterface {

    /**
     * dialog的上下文对象
     */
    private Activity context = null;

    /**
     * 录音播放的监听器
     */
    private SoundListener soundListener = null;

    /**
     * 回调接口，得到声音的分贝
     */
    private DBInterface bdInterface = null;

    /**
     * 子线程处理
     */
    private MyRunnable myRunnable = null;

    /**
     * 与UI线程通信
     */
    private MyHandler myHandler = null;

    private TextView tv_time = null;

    /**
     * Twenty bar views form a scrolling level meter; volumes holds their heights in dp at the same
     * indexes.
     */
    private View[] views = new View[20];

    /**
     * refreVolumes resets every entry to 3 dp. setVolume shifts the array so that index 0 always
     * holds the newest sample.
     */
    private int[] volumes = new int[20];

    /**
     * Fed whole seconds by setTime. findViews registers this dialog as its max-progress listener,
     * so reaching the maximum calls achieve() and stops recording.
     */
    private CircleProgressView circleProgressView = null;

    private ImageView iv_flag = null;

    private TextView tv_flag = null;

    private LinearLayout ll_cancel2_ok = null;

    private TextView tv_cancel2 = null;

    private TextView tv_ok = null;

    private TextView tv_cancel = null;

    private RelativeLayout rl_left = null, rl_right = null;

    /**
     * 0:初始化 1:点击开始录音 2:点击停止录音 3:点击开始播放 4:点击暂停播放
     */
    private int flag = 0;

    /**
     * 控制子线程的休眠时间
     */
    private int SLEEPTIME = 100;

    /**
     * 录音时长
     */
    private int maxDu = 0;

    /**
     * 记录点击录音按钮的时间
     */
    private long clickTime = 0;

    /**
     * 计时的计数
     */
    int curRecordCount = 0;

    /**
     * 控制子线程下次循环时的行为
     */
    boolean canRun = true;

    /**
     * 子线程生命的标识，为false时，子线程不会创建
     */
    boolean runnableDestroy = true;

    /**
     * The Activity is kept for the dp-to-pixel conversion in setVolume.
     */
    public SoundDialog(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // MyHandler is created on the thread running onCreate, which for a dialog is the UI
            // thread, so worker ticks are handled where views may be touched.
            myRunnable = new MyRunnable();
            myHandler = new MyHandler();
            setContentView(R.layout.dialog_sound);
            // Window attributes are set after setContentView so they apply to the inflated layout.
            setDialogSize();
            // Back and outside taps cannot close the dialog. Only the buttons end it, and each
            // does so through dismiss(), which triggers onDismiss cleanup.
            setCancelable(false);
            findViews();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.toString());
        }
    }

    private void findViews() {
        try {
            tv_time = (TextView) findViewById(R.id.tv_time);
            circleProgressView = (CircleProgressView) findViewById(R.id.circleProgressView);
            iv_flag = (ImageView) findViewById(R.id.iv_flag);
            tv_flag = (TextView) findViewById(R.id.tv_flag);
            ll_cancel2_ok = (LinearLayout) findViewById(R.id.ll_cancel2_ok);
            tv_cancel2 = (TextView) findViewById(R.id.tv_cancel2);
            tv_ok = (TextView) findViewById(R.id.tv_ok);
            tv_cancel = (TextView) findViewById(R.id.tv_cancel);
            rl_left = (RelativeLayout) findViewById(R.id.rl_left);
            rl_right = (RelativeLayout) findViewById(R.id.rl_right);

            views[0] = findViewById(R.id.v_00);
            views[1] = findViewById(R.id.v_01);
            views[2] = findViewById(R.id.v_02);
            views[3] = findViewById(R.id.v_03);
            views[4] = findViewById(R.id.v_04);
            views[5] = findViewById(R.id.v_05);
            views[6] = findViewById(R.id.v_06);
            views[7] = findViewById(R.id.v_07);
            views[8] = findViewById(R.id.v_08);
            views[9] = findViewById(R.id.v_09);
            views[10] = findViewById(R.id.v_10);
            views[11] = findViewById(R.id.v_11);
            views[12] = findViewById(R.id.v_12);
            views[13] = findViewById(R.id.v_13);
            views[14] = findViewById(R.id.v_14);
            views[15] = findViewById(R.id.v_15);
            views[16] = findViewById(R.id.v_16);
            views[17] = findViewById(R.id.v_17);
            views[18] = findViewById(R.id.v_18);
            views[19] = findViewById(R.id.v_19);
            // This sets only the baseline values; the bar views keep their layout heights until
            // the first setVolume call.
            refreVolumes();

            iv_flag.setOnClickListener(this);
            tv_ok.setOnClickListener(this);
            tv_cancel.setOnClickListener(this);
            tv_cancel2.setOnClickListener(this);
            rl_left.setOnClickListener(this);
            rl_right.setOnClickListener(this);

            // Dismissal from any button runs onDismiss, which stops the worker and both recording
            // and playback.
            setOnDismissListener(this);
            circleProgressView.setAchieveMaxProgressListener(this);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.toString());
        }
    }

    /**
     * Sets all 20 level entries to 3 dp without touching the views.
     */
    private void refreVolumes() {
        try {
            for (int i = 0; i < volumes.length; i++) {
                volumes[i] = 3;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.toString());
        }
    }

    /**
     * Taps on iv_flag advance the state by the current flag. Listener calls run on new threads so
     * recorder and player work does not block the UI thread.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.iv_flag:
                    if (flag == 0) {
                        // runnableDestroy is false while a previous worker loop is still alive.
                        // Starting another would make two loops change curRecordCount, so the user
                        // gets the wait toast instead.
                        if (runnableDestroy) {
                            // The start time feeds the short-recording check made when flag is 1.
                            clickTime = System.currentTimeMillis();
                            // With isPlay false, the worker counts up, giving elapsed recording
                            // time.
                            isPlay = false;
                            new Thread() {
                                public void run() {
                                    soundListener.startRecording();
                                }

                                ;
                            }.start();
                            flag = 1;
                            // refreProgess sets canRun back to true. Without it, a worker started
                            // after an earlier stop (canRun false) would leave its loop at once.
                            refreProgess();
                            new Thread(myRunnable).start();
                            iv_flag.setImageResource(R.drawable.fang);
                            tv_flag.setText("点击完成");
                            tv_cancel.setVisibility(View.VISIBLE);
                            ll_cancel2_ok.setVisibility(View.GONE);
                            rl_left.setVisibility(View.GONE);
                            rl_right.setVisibility(View.GONE);
                        } else {
                            showErrorToast();
                        }
                    } else if (flag == 1) {
                        // If the stop tap comes under 1000 ms after the start, the UI thread
                        // sleeps for the elapsed time itself. For example, a tap at 300 ms sleeps
                        // 300 ms, so recording runs about 600 ms before setFlag(2) calls
                        // stopRecorded.
                        long cha = System.currentTimeMillis() - clickTime;
                        if (cha < 1000) {
                            Thread.sleep(cha);
                        }
                        isPlay = false;
                        setFlag(2);
                    } else if (flag == 2) {
                        // Playing from the start: no worker is started here. setDuration starts
                        // one when the player reports the clip length.
                        if (runnableDestroy) {
                            refreVolumes();
                            flag = 3;
                            refreProgess();
                            new Thread() {
                                public void run() {
                                    soundListener.startPlay(true);
                                }
                            }.start();
                            iv_flag.setImageResource(R.drawable.fang);
                            tv_flag.setText("点击暂停");
                            tv_cancel.setVisibility(View.INVISIBLE);
                            ll_cancel2_ok.setVisibility(View.VISIBLE);
                            rl_left.setVisibility(View.VISIBLE);
                            rl_right.setVisibility(View.VISIBLE);
                        } else {
                            showErrorToast();
                        }
                    } else if (flag == 3) {
                        new Thread() {
                            @Override
                            public void run() {
                                soundListener.pausePlay();
                            }
                        }.start();
                        // canRun false ends the worker after its current sleep. isPlay and
                        // curRecordCount are kept, so a resume continues the countdown from where
                        // it stopped.
                        canRun = false;
                        isPlay = true;
                        flag = 4;
                        iv_flag.setImageResource(R.drawable.jiao);
                        tv_flag.setText("点击播放");
                        tv_cancel.setVisibility(View.INVISIBLE);
                        ll_cancel2_ok.setVisibility(View.VISIBLE);
                        rl_left.setVisibility(View.VISIBLE);
                        rl_right.setVisibility(View.VISIBLE);
                    } else if (flag == 4) {
                        // Resuming sets canRun before startPlay(false). As on the other play
                        // paths, the worker is started only by a later setDuration call.
                        if (runnableDestroy) {
                            isPlay = true;
                            canRun = true;
                            new Thread() {
                                @Override
                                public void run() {
                                    soundListener.startPlay(false);
                                }
                            }.start();
                            flag = 3;
                            iv_flag.setImageResource(R.drawable.fang);
                            tv_flag.setText("点击暂停");
                            tv_cancel.setVisibility(View.INVISIBLE);
                            ll_cancel2_ok.setVisibility(View.VISIBLE);
                            rl_left.setVisibility(View.VISIBLE);
                            rl_right.setVisibility(View.VISIBLE);
                        } else {
                            showErrorToast();
                        }
                    } else if (flag == 5) {
                        // Audio loaded through setFlag(5) replays from the start, the same way as
                        // a fresh recording in flag 2.
                        if (runnableDestroy) {
                            refreVolumes();
                            flag = 3;
                            new Thread() {
                                public void run() {
                                    soundListener.startPlay(true);
                                }
                            }.start();
                            refreProgess();
                            iv_flag.setImageResource(R.drawable.fang);
                            tv_flag.setText("点击暂停");
                            tv_cancel.setVisibility(View.INVISIBLE);
                            ll_cancel2_ok.setVisibility(View.VISIBLE);
                            rl_left.setVisibility(View.VISIBLE);
                            rl_right.setVisibility(View.VISIBLE);
                        } else {
                            showErrorToast();
                        }
                    }
                    break;
                case R.id.rl_left:
                case R.id.rl_right:
                case R.id.tv_cancel:// 取消
                    // rl_right deletes the clip but keeps the dialog open for a new recording.
                    // rl_left and tv_cancel also close it.
                    if (v.getId() != R.id.rl_right) {
                        dismiss();
                    }
                    delete();
                    isPlay = false;
                    break;
                case R.id.tv_cancel2:
                    isPlay = false;
                    // If the order entry screen's audio label still equals the addaudio string
                    // resource, the clip is deleted. Otherwise only the listener's cancel is
                    // called.
                    if (V4_OrderEntryActivity.gettv_orderaudioS().equals(
                            App.getInstance()
                                    .getString(R.string.addaudio))) {
                        delete();
                        dismiss();
                    } else {

                        dismiss();
                        soundListener.cancel();
                    }

                    break;
                case R.id.tv_ok:// 确定
                    isPlay = false;
                    // The dialog is dismissed before the listener's ok, so onDismiss stops
                    // recording and playback first.
                    dismiss();
                    soundListener.ok();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.toString());
        }
    }

    /**
     * Shown when a tap arrives while a previous worker loop has not yet exited.
     */
    private void showErrorToast() {
        try {
            Toaster.showShortToast("请耐心等待初始化");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消录音
     */
    private void delete() {
        // canRun is cleared before refreProgess. refreProgess waits for the worker to see the
        // false value and exit before it zeroes the counter and the ring.
        flag = 0;
        canRun = false;
        soundListener.stopPlay();
        refreProgess();
        soundListener.delete();
        iv_flag.setImageResource(R.drawable.yuan);
        tv_flag.setText("点击录音");
        tv_cancel.setVisibility(View.VISIBLE);
        ll_cancel2_ok.setVisibility(View.GONE);
        rl_left.setVisibility(View.GONE);
        rl_right.setVisibility(View.GONE);
    }

    /**
     * 重置进度条，并等待子线程结束
     */
    private void refreProgess() {
        // Polls every 10 ms, up to 50 times (500 ms in all), on the caller's thread, which is the
        // UI thread when called from onClick. Once the worker has exited, it resets the count, the
        // ring and the clock. If the worker is still alive after 500 ms, nothing is reset and
        // canRun is left as it was.
        for (int i = 0; i < 50; i++) {
            try {
                Thread.sleep(10);
                if (!runnableDestroy) {
                    continue;
                }
                // Setting canRun here primes the next worker start.
                canRun = true;
                curRecordCount = 0;
                circleProgressView.setProgress(0);
                setTime(0);
                break;
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println(e.toString());
                break;
            }
        }
    }

    /**
     * 录音播放的标识
     */
    public static boolean isPlay = false;

    /**
     * 0:初始状态 2:完成录制的音频 5:已录制好的音频
     *
     * @param flag
     */
    public void setFlag(int flag) {
        // Called with 2 from the stop tap and from achieve(), and by the owner with 5 when audio
        // already exists or with 0. A value of 0 resets only the views and isPlay, not the
        // listener. Any other value is only stored.
        try {
            this.flag = flag;
            if (flag == 2) {
                // The worker loop is stopped before the listener is told to stop recording.
                canRun = false;
                soundListener.stopRecorded();
                iv_flag.setImageResource(R.drawable.jiao);
                tv_flag.setText("点击播放");
                tv_cancel.setVisibility(View.INVISIBLE);
                ll_cancel2_ok.setVisibility(View.VISIBLE);
                rl_left.setVisibility(View.VISIBLE);
                rl_right.setVisibility(View.VISIBLE);
            } else if (flag == 5) {// 已录制好的音频
                // isPlay true makes the next worker count down.
                isPlay = true;
                canRun = false;
                // Waits up to 500 ms, in 10 ms steps, for a running worker to exit before the
                // fixed length is drawn.
                for (int i = 0; i < 50; i++) {
                    Thread.sleep(10);
                    if (runnableDestroy) {
                        break;
                    }
                }
                // Shows maxDu, which must be set earlier by setDuration or
                // aaaaaaaaaaaaaaaaaaaaaaaaaaa. If it is still 0, the clock reads "0:00".
                aaaaaaaaaaaaaaaaaaaaaaaaaaa(maxDu);
                iv_flag.setImageResource(R.drawable.jiao);
                tv_flag.setText("点击播放");
                tv_cancel.setVisibility(View.INVISIBLE);
                ll_cancel2_ok.setVisibility(View.VISIBLE);
                rl_left.setVisibility(View.VISIBLE);
                rl_right.setVisibility(View.VISIBLE);
            } else if (flag == 0) {
                isPlay = false;
                iv_flag.setImageResource(R.drawable.yuan);
                tv_flag.setText("点击录音");
                tv_cancel.setVisibility(View.VISIBLE);
                ll_cancel2_ok.setVisibility(View.GONE);
                rl_left.setVisibility(View.GONE);
                rl_right.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.toString());
        }
    }

    public void setDialogSize() {
        try {
            // Full width, content height, pinned to the bottom of the screen.
            WindowManager.LayoutParams p = getWindow().getAttributes();
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(p);
            getWindow().setGravity(Gravity.BOTTOM);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.toString());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            // Both stop calls run on every dismissal whatever the state, so the listener must
            // accept stopping when nothing is active.
            curRecordCount = 0;
            canRun = false;
            flag = 0;
            soundListener.stopPlay();
            soundListener.stopRecorded();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.toString());
        }
    }

    @Override
    public void achieve() {
        // Reaching the ring's maximum is treated like the stop tap during recording.
        try {
            setFlag(2);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.toString());
        }
    }

    public void setVolume(int curVolume) {
        try {
            // Shifts levels one place toward the end and drops the oldest. For example, [5,4,3,…]
            // with a new value of 7 becomes [7,5,4,…]. Every bar is then resized to its level in
            // dp.
            for (int i = volumes.length - 1; i > 0; i--) {
                volumes[i] = volumes[i - 1];
            }
            volumes[0] = curVolume;
            for (int i = 0; i < views.length; i++) {
                ViewGroup.LayoutParams layoutParams = views[i].getLayoutParams();
                layoutParams.height = ScreenUtils.dpToPx(context, volumes[i]);
                views[i].setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.toString());
        }
    }

    public void setTime(int curTime) {
        try {
            // Formats a seconds count. For example, 7 gives "0:07" and 42 gives "0:42". At 60 or
            // more the text is left unchanged, but the ring still receives the value.
            if (curTime < 10) {
                tv_time.setText("0:0" + curTime);
            } else if (curTime < 60) {
                tv_time.setText("0:" + curTime);
            }
            circleProgressView.setProgress(curTime);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.toString());
        }
    }

    /**
     * Player callback that starts a worker counting down the remaining ticks. duration and curDu
     * are divided by 1000, so they are taken as milliseconds. For example, 8500 and 2000 give 6500
     * / 1000 = 6 seconds, times 10 ticks per second, which is 60 ticks.
     */
    @Override
    public void setDuration(int duration, int curDu) {
        isPlay = true;
        maxDu = duration;
        curRecordCount = (duration - curDu) / 1000
                * (1000 / SLEEPTIME);
        new Thread(myRunnable).start();
    }

    /**
     * Stores a known clip length and shows it in whole seconds. For example, 8500 gives
     * setTime(8), shown as "0:08".
     */
    public void aaaaaaaaaaaaaaaaaaaaaaaaaaa(int duration) {
        maxDu = duration;
        setTime(duration / 1000);
    }

    /**
     * 发送给UI线程的消息
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == 0) {
                    // 1000 / SLEEPTIME is 10 ticks per second, so a count of 125 shows as 12
                    // seconds.
                    setTime(msg.arg2 / (1000 / SLEEPTIME));// 计数到s
                    setVolume(msg.arg1);
                }
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println(e.toString());
            }
        }

    }

    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // Marks a live loop; onClick checks this before starting recording or playback.
                runnableDestroy = false;
                while (canRun) {
                    System.out.println("while  " + Thread.currentThread());
                    Message msg = new Message();
                    if (flag == 1) {
                        // While recording, the level comes from getDB(). In flags 2 to 4 it is a
                        // random 3 to 6. Any other flag leaves arg1 at 0, which gives 0 dp bars.
                        msg.arg1 = bdInterface.getDB();
                    } else if (flag == 2 || flag == 3 || flag == 4) {
                        msg.arg1 = 3 + (int) (Math.random() * 4);
                    }
                    msg.arg2 = curRecordCount;
                    msg.what = 0;
                    myHandler.sendMessage(msg);
                    // With isPlay true the count goes down and is clamped at 0 (time remaining).
                    // Otherwise it goes up (time recorded).
                    if (isPlay) {
                        curRecordCount--;
                        if (curRecordCount < 0) {
                            curRecordCount = 0;
                        }
                    } else {
                        curRecordCount++;
                    }
                    try {
                        Thread.sleep(SLEEPTIME);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Marks the loop as gone, then drops any ticks still queued so no stale update
                // reaches the views.
                runnableDestroy = true;
                myHandler.removeCallbacksAndMessages(null);
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println(e.toString());
            }
        }
    }

    /**
     * 回调接口，得到声音的分贝
     */
    public interface DBInterface {
        /**
         * The returned value is used directly as a bar height in dp.
         */
        public int getDB();
    }

    /**
     * 录音播放的监听器
     *
     */
    public interface SoundListener {
        /**
         * 开始录音
         */
        void startRecording();

        /**
         * 停止录音
         */
        void stopRecorded();

        /**
         * 开始/继续播放
         */
        void startPlay(boolean isStartOver);

        /**
         * 暂停播放
         */
        void pausePlay();

        /**
         * Called from tv_cancel2 when the order entry label differs from the addaudio string.
         */
        void cancel();

        /**
         * 停止播放
         */
        void stopPlay();

        /**
         * Called through delete(), from rl_left, rl_right and tv_cancel, and from tv_cancel2 when
         * the label equals addaudio.
         */
        void delete();

        /**
         * 确定
         */
        void ok();
    }

    public DBInterface getBdInterface() {
        return bdInterface;
    }

    public void setBdInterface(DBInterface bdInterface) {
        this.bdInterface = bdInterface;
    }

    public SoundListener getSoundListener() {
        return soundListener;
    }

    public void setSoundListener(SoundListener soundListener) {
        this.soundListener = soundListener;
    }

}
