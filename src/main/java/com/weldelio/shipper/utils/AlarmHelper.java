/*
 * Schedules ShipperService starts for each alarm type through the inherited
 * BaseAlarmHelper.startService.
 */
package com.weldelio.shipper.utils;

import android.content.Context;

import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.utils.BaseAlarmHelper;
import com.weldelio.shipper.service.ShipperService;

/**
 * 货主端后台服务的闹钟：按类型定时以对应 action 启动 ShipperService（见 BaseAlarmHelper）。
 * 红包检查的间隔是服务端答的 interval（毫秒，存于 CMemoryData），第一次在一个间隔后触发。
 */
public class AlarmHelper extends BaseAlarmHelper {

    public enum AlarmType {
        CHECK_REDBAG
    }

    public static void startService(Context context, AlarmType type) {
        switch (type) {
            case CHECK_REDBAG:
                // The only type passes the red-bag check action, the interval held in CMemoryData,
                // and false.
                startService(context, ShipperService.ACTION_CHECK_REDBAG, CMemoryData.getRedBagServiceInterval(), false);
                break;
        }
    }
}
