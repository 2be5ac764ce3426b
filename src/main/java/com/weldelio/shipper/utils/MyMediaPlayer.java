/*
 * Holds at most one MediaPlayer. play builds and prepares a new one when told to start over or
 * when none exists, and otherwise resumes the current one. stop releases it and clears the field,
 * so the next play rebuilds it.
 */
package com.weldelio.shipper.utils;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 录音备注的播放器：从头或从暂停处播放一个音频文件，开始播放时把总时长和当前位置（毫秒）告诉
 * DurationInterface（录音弹窗据此倒计时）。
 */
public class MyMediaPlayer {

    /** 播放开始时回调：总时长和当前位置，单位毫秒 */
    public interface DurationInterface {
        void setDuration(int duration, int curDu);
    }

    private final DurationInterface durationInterface;
    private MediaPlayer mediaPlayer;

    public MyMediaPlayer(DurationInterface durationInterface) {
        this.durationInterface = durationInterface;
    }

    /**
     * @param isStartOver true从头播放，false从暂停处继续
     */
    public void play(String path, boolean isStartOver) {
        try {
            if (isStartOver || mediaPlayer == null) {
                // The old player is released before it is replaced, so only one is alive at a
                // time.
                stop();
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepare();
            }
            mediaPlayer.start();
            if (durationInterface != null) {
                // The position is 0 after a fresh start and the pause point after a resume.
                durationInterface.setDuration(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        // Pausing when nothing is playing does nothing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /** 音频文件的时长（毫秒），读不出时为0 */
    public static int getDuration(String path) {
        // A throwaway player is used just to read the length, and finally releases it on both the
        // success and failure paths.
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(path);
            mp.prepare();
            return mp.getDuration();
        } catch (IOException | RuntimeException e) {
            return 0;
        } finally {
            mp.release();
        }
    }
}
