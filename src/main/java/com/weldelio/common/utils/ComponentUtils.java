/*
 * Starts activities from the Application context and can attach one BaseExtra payload under a
 * shared extra name. Every start also gets FLAG_ACTIVITY_NEW_TASK plus the caller's own flag. It
 * also checks whether an activity or process is running or in the foreground, and builds
 * package-scoped service intents.
 */
package com.weldelio.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.weldelio.common.App;
import com.weldelio.common.model.extra.base.BaseExtra;

import java.util.List;

/**
 * 从 App 的 Context 启动界面(带 BaseExtra 数据)、判断前后台、构造服务 Intent。
 * 从非 Activity 的 Context 启动界面，所以都带 FLAG_ACTIVITY_NEW_TASK。
 */
public class ComponentUtils {

    /** 栈顶已是该界面时复用 */
    public static void singleTopStartActivity(Class<?> cls) {
        start(cls, null, Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    public static void singleTopStartActivityWithData(Class<?> cls, BaseExtra extra) {
        start(cls, extra, Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    /** 只加 FLAG_ACTIVITY_NEW_TASK */
    public static void singleTaskOnlyStartActivityWithData(Class<?> cls, BaseExtra extra) {
        // Flags 0 here, so only FLAG_ACTIVITY_NEW_TASK from start applies.
        start(cls, extra, 0);
    }

    /** 清空任务栈后启动 */
    public static void clearTaskStartActivity(Class<?> cls) {
        // FLAG_ACTIVITY_CLEAR_TASK works only together with FLAG_ACTIVITY_NEW_TASK, which start
        // always adds.
        start(cls, null, Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    public static void clearTaskStartActivityWithData(Class<?> cls, BaseExtra extra) {
        start(cls, extra, Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    private static void start(Class<?> cls, BaseExtra extra, int flags) {
        Context context = App.getInstance();
        Intent intent = new Intent(context, cls);
        // Starting from the Application context, rather than an Activity, requires
        // FLAG_ACTIVITY_NEW_TASK or startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | flags);
        if (extra != null) {
            // 与 BaseActivity 相同：所有 Extra 共用一个名字，第一次用时生成
            if (BaseExtra.getExtraName() == null) {
                // Callers reading the extra must use the same BaseExtra.getExtraName(), so the
                // name has to be set before the first put.
                BaseExtra.setExtraName(CommonUtils.nextExtraName());
            }
            intent.putExtra(BaseExtra.getExtraName(), extra);
        }
        context.startActivity(intent);
    }

    /** 本应用的任务里是否有该界面(在栈顶或栈底) */
    public static boolean isActivityRunnig(Context context, Class<?> cls) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only each task's top and base activities are compared by class name. An activity in the
        // middle of a task is not found.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(Integer.MAX_VALUE);
        if (tasks != null) {
            for (ActivityManager.RunningTaskInfo task : tasks) {
                if ((task.topActivity != null && cls.getName().equals(task.topActivity.getClassName()))
                        || (task.baseActivity != null && cls.getName().equals(task.baseActivity.getClassName()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** 本应用是否在前台 */
    public static boolean isMyAppForeground(Context context) {
        // Identical to isMyAppRunning: both check foreground importance of the process named after
        // the package, not merely whether it runs.
        return isMyAppRunningY(context, "");
    }

    /** 本应用是否在前台 */
    public static boolean isMyAppRunning(Context context) {
        return isMyAppRunningY(context, "");
    }

    /** 包名为 packageName 的进程是否在前台；packageName 为空时查本应用 */
    public static boolean isMyAppRunningY(Context context, String packageName) {
        // A blank packageName falls back to this app's package. Only a process whose name equals
        // the package, the main process, is matched.
        String name = StringUtils.isBlank(packageName) ? context.getPackageName() : packageName;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (name.equals(process.processName)) {
                    // Returns on the first name match; a matching process that is not
                    // IMPORTANCE_FOREGROUND gives false.
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    /** 本应用内接收 action 的服务的 Intent */
    public static Intent createServiceIntent(Context context, String action) {
        Intent intent = new Intent(action);
        // Setting the package makes the intent explicit enough for startService or bindService.
        // These reject implicit service intents from API 21.
        intent.setPackage(context.getPackageName());
        return intent;
    }

    /**
     * 检查友盟推送服务。应用里没有友盟推送 SDK(UMPushController 没有成员)，推送走极光，
     * 所以这里没有要检查的服务。
     */
    public static void checkUMPushService(Context context) {
    }
}
