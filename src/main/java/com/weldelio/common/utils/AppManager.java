/*
 * Keeps one process-wide stack of activities that screens add themselves to. Any caller can later
 * close one activity or every open activity of a class. Closing removes the entry from the stack
 * before calling finish.
 */
package com.weldelio.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

/**
 * 界面栈：记录打开着的 Activity，可按实例或按类关闭。货主端与钱包的界面共用这一个栈。
 */
public class AppManager {

    private static final AppManager sInstance = new AppManager();

    private final Stack<Activity> mActivityStack = new Stack<Activity>();

    protected AppManager() {
    }

    public static AppManager getInstance() {
        return sInstance;
    }

    public void addActivity(Activity activity) {
        // No duplicate check is made, and the stack's remove drops only the first matching entry.
        mActivityStack.add(activity);
    }

    /** 移出栈并 finish(已在 finish 的不再调用) */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removal happens even when the activity is already finishing, so a stale entry never
            // stays behind.
            mActivityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** 关闭栈中所有该类的界面 */
    public void finishActivity(Class<?> cls) {
        // Matches are collected first because finishActivity(Activity) removes from
        // mActivityStack, and removing while iterating would throw
        // ConcurrentModificationException.
        ArrayList<Activity> matches = new ArrayList<Activity>();
        Iterator<Activity> it = mActivityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            // Exact class equality: subclasses of cls are not closed.
            if (activity.getClass().equals(cls)) {
                matches.add(activity);
            }
        }
        for (Activity activity : matches) {
            finishActivity(activity);
        }
    }
}
