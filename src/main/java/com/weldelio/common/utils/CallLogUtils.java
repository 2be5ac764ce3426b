/*
 * Returns the duration of the most recent outgoing call to a number from the system call log. It
 * returns 0 when the number is blank, the query returns null or no row matches.
 */
package com.weldelio.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;

/**
 * @see 获取最近一次通话信息
 */
public class CallLogUtils {
    /**
     * 获取通话时长
     *
     * @param strMobile
     * @return
     */
    public static int getCallLogByMobile(Context context, String strMobile) {
        Logger.i("====通话时长(" + strMobile + ")===", "开始");
        int ret = 0;
        if (!StringUtils.isBlank(strMobile)) {
            ContentResolver cr = context.getContentResolver();
            // Matches the number and type 2 (outgoing), then puts "limit 1" in the sort clause so
            // only the newest row by id comes back.
            Cursor cs = cr.query(CallLog.Calls.CONTENT_URI, new String[]{
                            CallLog.Calls._ID, CallLog.Calls.NUMBER, // 手机号码
                            CallLog.Calls.TYPE, // 跟NUMBER的值相关的，1表示打进，2表示打出，3表示未接来电
                            CallLog.Calls.DURATION,// 通话时长
                    }, CallLog.Calls.NUMBER + "=? and " + CallLog.Calls.TYPE + "= ?", new String[]{strMobile, "2"},
                    CallLog.Calls._ID + " desc limit 1");
            if (cs != null) {
                try {
                    // At most one row comes back, so the loop keeps the duration of that row. The
                    // finally block closes the cursor even if reading throws.
                    while (cs.moveToNext()) {
                        ret = cs.getInt(cs.getColumnIndex(CallLog.Calls.DURATION));
                        Logger.i("====通话时长(" + strMobile + ")===", "" + ret);
                    }
                } finally {
                    cs.close();
                }
            }
        }
        return ret;
    }
}
