/*
 * Turns server codes, numbers and millisecond timestamps into display text. It looks codes up in
 * the dictionary classes and formats times through TimeUtils. Unknown codes and unparsable times
 * display as "".
 */
package com.weldelio.common.utils;

import android.widget.ImageView;

import com.weldelio.common.App;
import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.model.CommonDataDict;
import com.weldelio.common.model.GoodsStatus;
import com.weldelio.common.model.TruckDataDict;
import com.weldelio.common.model.TruckTypeAndLength;

import java.util.Calendar;

/**
 * 把服务端的代码、数字和时间转成界面上显示的文本。查不到的代码显示 ""。
 */
public class DisplayUtils {

    /** 金额等数字文本取整数部分，例如 "1500.8" 得到 1500；不是数字得到 0 */
    public static int getIntAmount(String amount) {
        // The cast truncates toward zero, so "-1.5" gives -1.
        return (int) FormatUtils.strToDouble(amount, 0d);
    }

    /** 货源状态代码转文字，例如 "1" 得到 "待报价" */
    public static String getGoodsStatus(String code) {
        GoodsStatus status = GoodsStatus.getInstanceByCode(code);
        // Unknown code gives null from getInstanceByCode, shown as "".
        return status == null ? "" : status.getText();
    }

    /** 已报价货源的状态代码(即货源状态)转文字 */
    public static String getBiddenStatus(String code) {
        return getGoodsStatus(code);
    }

    /** 货物类型 */
    public static String getCategoryDisplay(String code) {
        return StringUtils.nullToEmpty(CommonDataDict.getCategoryData().get(code));
    }

    /** 包装方式 */
    public static String getPakingStyleDisplay(String code) {
        return StringUtils.nullToEmpty(CommonDataDict.getPackingStyleData().get(code));
    }

    /** 装卸方式 */
    public static String getLoadWayDisplay(String code) {
        return StringUtils.nullToEmpty(CommonDataDict.getLoadWayData().get(code));
    }

    /** 付款方式 */
    public static String getPayWayDisplay(String code) {
        return StringUtils.nullToEmpty(CommonDataDict.getPayWayData().get(code));
    }

    /** 车型 */
    public static String getTruckTypeDisplay(String id) {
        return StringUtils.nullToEmpty(CommonDataDict.getTruckTypeData().get(id));
    }

    /** 车长 */
    public static String getTruckLengthDisplay(String id) {
        return StringUtils.nullToEmpty(CommonDataDict.getTruckLenData().get(id));
    }

    /** 车型车长的名字，没有名字时用车型名；查不到得到 "" */
    public static String getTruckTypeAndLength(String truckId) {
        TruckTypeAndLength truck = TruckDataDict.getTruck(truckId);
        if (truck == null) {
            return "";
        }
        // A blank name falls back to the type name; a missing type name also gives "".
        return StringUtils.isBlank(truck.getName()) ? StringUtils.nullToEmpty(truck.getTruckTypeName()) : truck.getName();
    }

    /** 重量，例如 "2.5" 得到 "2.5吨" */
    public static String getWeightDisplay(String weight) {
        return StringUtils.nullToEmpty(weight) + "吨";
    }

    /** 方量，例如 "12" 得到 "12方" */
    public static String getVolumeDisplay(String volume) {
        return StringUtils.nullToEmpty(volume) + "方";
    }

    /** 省、市、区三级地名连在一起，空的和与上一级相同的(直辖市)略去 */
    public static String getThreeLevelPlaceDisplay(String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        String last = null;
        // Each level is compared only with the last level appended. For "北京市", "北京市", "朝阳区" the
        // result is "北京市朝阳区". A blank middle level does not reset the comparison.
        for (String level : new String[]{first, second, third}) {
            if (StringUtils.isNotBlank(level) && !level.equals(last)) {
                builder.append(level);
                last = level;
            }
        }
        return builder.toString();
    }

    /** 司机姓名过长时截到 max_user_name_length 个字并以 "…" 结尾；null 得到 "" */
    public static String getFakeUserNameEllipsizeEndDisplay(String name) {
        String text = StringUtils.nullToEmpty(name);
        int max = ResourceUtils.getInteger(R.integer.max_user_name_length);
        // Cuts by char count, so names longer than max become max chars plus "…"; names of exactly
        // max are kept whole.
        return text.length() > max ? text.substring(0, max) + "…" : text;
    }

    /** 毫秒时间戳文本转 "yyyy-MM-dd HH:mm"；不是数字得到 "" */
    public static String getCommonDateDisplay(String millis) {
        return formatMillis(millis, "yyyy-MM-dd HH:mm");
    }

    /** 毫秒时间戳文本转 "yyyy-MM-dd"；不是数字得到 "" */
    public static String getYearMonthDateDisplay(String millis) {
        return formatMillis(millis, "yyyy-MM-dd");
    }

    /** 消息列表的时间：今天显示 "HH:mm"，今年显示 "MM-dd"，更早显示 "yyyy-MM-dd"；不是数字得到 "" */
    public static String getMessageCenterListItemTimeDisplay(String millis) {
        // -1 marks a parse failure, so any negative timestamp also displays as "".
        long time = FormatUtils.strToLong(millis, -1L);
        if (time < 0) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        // Year is checked before day of year. The same day number in another year therefore shows
        // the full date, not "HH:mm".
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            return TimeUtils.getFormatDate(time, "yyyy-MM-dd");
        }
        if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            return TimeUtils.getFormatDate(time, "MM-dd");
        }
        return TimeUtils.getFormatDate(time, "HH:mm");
    }

    /** 消息详情的时间 "yyyy-MM-dd HH:mm"；不是数字得到 "" */
    public static String getMessageCenterDetailListItemTimeDisplay(String millis) {
        return formatMillis(millis, "yyyy-MM-dd HH:mm");
    }

    /** 通知栏上的当前时间 "HH:mm" */
    public static String getNotificationTimeDisplay() {
        return TimeUtils.getFormatDate(System.currentTimeMillis(), "HH:mm");
    }

    /** 应用名加版本名，例如下载安装包时的通知标题 */
    public static String getCNVersionName() {
        App app = App.getInstance();
        // Label and version name are joined by a single space.
        return app.getApplicationInfo().loadLabel(app.getPackageManager()) + " " + SystemUtils.getVersionName(app);
    }

    /** 显示当前登录用户的头像 */
    public static void displayUserAvatar(ImageView imageView) {
        // The head key from CMemoryData goes along with the URL to the image loader.
        UILController.displayImage(CMemoryData.getHeadURL(), imageView, CMemoryData.getHeadKey());
    }

    private static String formatMillis(String millis, String pattern) {
        long time = FormatUtils.strToLong(millis, -1L);
        // Negative or unparsable input gives "" instead of a date.
        return time < 0 ? "" : TimeUtils.getFormatDate(time, pattern);
    }
}
