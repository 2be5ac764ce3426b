/*
 * Lets a caller ask for a date through the calendar screen and get the picked day back as a
 * Calendar. goToSelectDate stores the caller's listener and a theme in static fields, then starts
 * CalendarActivity. getmTheme exposes the stored theme. complateDateSelect turns a year, month and
 * day into a Calendar and hands it to the stored listener. Because the state is static, only one
 * pending selection exists at a time, and a later goToSelectDate replaces the earlier listener.
 */
package com.weldelio.common.logic;

import android.content.Context;
import android.content.Intent;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.ui.activity.base.CalendarActivity;
import com.weldelio.common.utils.Logger;

import java.util.Calendar;

public class DateSelectLogic {
    /**
     * Kept after a date is delivered and never cleared here, so every later complateDateSelect
     * call reaches this same listener until goToSelectDate replaces it.
     */
    private static DateSelectLogicListener sListener;
    private static CalendarViewTheme mTheme;

    public static CalendarViewTheme getmTheme() {
        return mTheme;
    }

    /**
     * The listener is stored even when context is null. In that case no screen starts and the
     * theme keeps its previous value.
     */
    public static void goToSelectDate(boolean forWallet, Context context, DateSelectLogicListener listener) {
        sListener = listener;
        if (context != null) {
            putCalendarViewTheme(forWallet);
            context.startActivity(new Intent(context, CalendarActivity.class));
        }
    }

    /**
     * The wallet flag wins over the user role. Otherwise the theme follows CMemoryData.isDriver():
     * DRIVER for drivers and SHIPPER for everyone else.
     */
    private static void putCalendarViewTheme(boolean forWallet) {
        if (forWallet) {
            mTheme = CalendarViewTheme.WALLET;
        } else {
            if (CMemoryData.isDriver()) {//司机主题
                mTheme = CalendarViewTheme.DRIVER;
            } else {//货主主题
                mTheme = CalendarViewTheme.SHIPPER;
            }
        }
    }

    /**
     * Takes a 1-based month. For example, month 1 becomes Calendar month index 0 (January). Only
     * year, month and day are set, so the time of day stays at the moment getInstance ran. Nothing
     * happens when no listener is stored.
     */
    public static void complateDateSelect(int year, int month, int dayOfMonth) {
        if (sListener != null) {
            Logger.i("TTT",year+"--"+month+"--"+dayOfMonth);
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month -1, dayOfMonth);
            sListener.onDateSelected(calendar);
        }
    }

    public interface DateSelectLogicListener {
        void onDateSelected(Calendar calendar);
    }

    /**
     * Each theme holds Android resource ids. The three themes share the arrow drawables and day
     * colors and differ only in the last color, which is stored as the weekend text color.
     */
    public enum CalendarViewTheme {
        DRIVER(
                R.drawable.prev_month,
                R.drawable.next_month,
                R.color.calendar_selectable_day_color_default,
                R.color.calendar_non_selectable_day_color_default,
                R.color.calendar_theme_color_driver
        ),
        SHIPPER(
                R.drawable.prev_month,
                R.drawable.next_month,
                R.color.calendar_selectable_day_color_default,
                R.color.calendar_non_selectable_day_color_default,
                R.color.calendar_theme_color_shipper
        ),
        WALLET(
                R.drawable.prev_month,
                R.drawable.next_month,
                R.color.calendar_selectable_day_color_default,
                R.color.calendar_non_selectable_day_color_default,
                R.color.calendar_theme_color_default
        );
        private int preMonthImageRes;
        private int nextMonthImageRes;
        private int selectableDayTextColorRes;
        private int nonSelectableDayTextColorRes;
        private int weekendTextColorRes;


        CalendarViewTheme(int preMonthImageRes, int nextMonthImageRes, int selectableDayTextColorRes, int nonSelectableDayTextColorRes, int weekendTextColorRes) {
            this.preMonthImageRes = preMonthImageRes;
            this.nextMonthImageRes = nextMonthImageRes;
            this.selectableDayTextColorRes = selectableDayTextColorRes;
            this.nonSelectableDayTextColorRes = nonSelectableDayTextColorRes;
            this.weekendTextColorRes = weekendTextColorRes;
        }

        public int getPreMonthImageRes() {
            return preMonthImageRes;
        }

        public int getNextMonthImageRes() {
            return nextMonthImageRes;
        }

        public int getSelectableDayTextColorRes() {
            return selectableDayTextColorRes;
        }

        public int getNonSelectableDayTextColorRes() {
            return nonSelectableDayTextColorRes;
        }

        public int getWeekendTextColorRes() {
            return weekendTextColorRes;
        }


    }
}
