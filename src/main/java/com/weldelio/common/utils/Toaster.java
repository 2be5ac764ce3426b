/*
 * All four public methods funnel into show. show compares the calling thread's looper with the
 * main looper and either displays the Toast at once or posts it to the main Handler.
 */
package com.weldelio.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.weldelio.common.App;

/**
 * 吐司工具：用 App 的 Context 显示系统 Toast，非主线程调用时转到主线程显示。
 */
public class Toaster {

    /**
     * Bound to the main looper when the class loads, so posted runnables run on the UI thread
     * whichever thread first touched the class.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void showShortToast(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(int resId) {
        // The resource string is resolved on the calling thread, before any posting.
        show(App.getInstance().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLongToast(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLongToast(int resId) {
        show(App.getInstance().getString(resId), Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        // Comparing loopers tells whether the caller is on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getInstance(), text, duration).show();
        } else {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(App.getInstance(), text, duration).show();
                }
            });
        }
    }
}
