/*
 * Plays a short raw sound through a new MediaPlayer for each call, and releases that player when
 * playback ends.
 */
package com.weldelio.common.utils;

import android.media.MediaPlayer;

import com.weldelio.common.App;

/**
 * 播放 raw 目录下的提示音，放完即释放。
 */
public class RingtoneHelper {

    public static void play(int rawResId) {
        MediaPlayer player = MediaPlayer.create(App.getInstance(), rawResId);
        // create returns null when the resource cannot be prepared. In that case the sound is
        // skipped without any error.
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releasing on completion frees each player. Without it, every call would leave a
                // player holding its resources.
                mp.release();
            }
        });
        player.start();
    }
}
