package com.weldelio.wallet.utils;

import com.weldelio.common.utils.Logger;

import java.util.Timer;
import java.util.TimerTask;

public class CountDownUtil {

	private static Timer mTimer;
	private static int mCurrentTime;

	public static void startCountDown() {
		if (mTimer != null) {
			mTimer.cancel();
		}
		mTimer = new Timer();
		// Counts down from 60 once per second; the task cancels its own timer the first tick after
		// reaching 0. A second call cancels the previous timer before replacing the static timer.
		mCurrentTime = 60;
		mTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (mCurrentTime <= 0){
					mTimer.cancel();
				}else {
					mCurrentTime -- ;
					Logger.i("TTT","CountDownUtil : " + mCurrentTime);
				}
			}
		},0,1000);
	}

	/**
	 * Returns 0 before any countdown has started.
	 */
	public static int getCurrentCount() {
		return mCurrentTime;
	}

}
