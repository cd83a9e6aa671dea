/*
 * Static helpers for the current date and time, the day count of a month, formatting and parsing
 * dates, and comparing two date strings. Each call reads a fresh Calendar or Date in the default
 * time zone and builds its own SimpleDateFormat. The strings from getNow and getNow2 have exactly
 * the two shapes isDateCompare accepts, date-only and date with hours and minutes.
 */
package com.dorlarex.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    //获取当前年份
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    //获取当前月份（1-12）
    public static int getMonth() {
        // Calendar.MONTH counts from 0, so one is added; January reads as 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    //获取当前几号
    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    //小时
    public static int getHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    //分钟
    public static int getMintue() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }


    /**
     * 获取某月的总天数
     *
     * @param month
     * @return
     */
    public static int getDay(int month) {
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before the month changes: on the 31st, switching to month 2 with day
        // 31 still set would roll over into March and return March's maximum instead of
        // February's.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        //设置年份
        calendar.set(Calendar.YEAR, getYear());
        //设置月份
        calendar.set(Calendar.MONTH, month - 1);
        // 获 取某月最大天数
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取当前时间，几年几月几日
     *
     * @return
     */
    public static String getNow() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date();
        return simpleDateFormat.format(date);
    }

    /**
     * 获取当前时间，几年几月几日，时：分
     *
     * @return
     */
    public static String getNow2() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Date date = new Date();
        return simpleDateFormat.format(date);
    }

    /**
     * 根据时间戳（秒）获取相差的天，时，分
     *
     * @param startTimeStamp
     * @param endTimeStamp
     * @return
     */
    public static String differDay(long startTimeStamp, long endTimeStamp) {
        long time = endTimeStamp - startTimeStamp;
        // Inputs are in seconds: a difference of 90061 gives 1 day (86400), 1 hour (3600) and 1
        // minute, and the leftover second is dropped; a negative difference gives negative or zero
        // parts.
        long day = time / (24 * 60 * 60);
        long hour = (time % (24 * 60 * 60)) / 3600;
        long minute = (time % (24 * 60 * 60) % 3600) / 60;

        return day + "天" + hour + "小时" + minute + "分钟";
    }


    /**
     * 比较两个时间
     *
     * @param ymd
     * @param currentTime
     * @param loanTime
     * @return true(loantime在currenttime之后)
     */
    public static boolean isDateCompare(boolean ymd, String currentTime, String loanTime) {
        if (ymd) {
            // In date-only mode the year, month and day markers are stripped, so a string of the
            // form yyyy年MM月dd日 becomes the integer yyyyMMdd; comparing these integers orders dates
            // correctly only when month and day are zero-padded.
            String cTime = currentTime.replaceAll("年", "");
            String lTime = loanTime.replaceAll("年", "");

            String cTime1 = cTime.replaceAll("月", "");
            String lTime1 = lTime.replaceAll("月", "");

            String cTime2 = cTime1.replaceAll("日", "");
            String lTime2 = lTime1.replaceAll("日", "");
            int tempDate = Integer.parseInt(cTime2);
            int date = Integer.parseInt(lTime2);
            // Equal dates count as true here, while the time mode below needs loanTime to be
            // strictly later.
            if (date >= tempDate) {
                return true;
            } else {
                return false;
            }
        } else {
            // The pattern must match getNow2's output, including the space and the HH:mm part.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            Date cdate = null, ldate = null;
            try {
                cdate = simpleDateFormat.parse(currentTime);
                ldate = simpleDateFormat.parse(loanTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            long cLong = cdate.getTime();
            long lLong = ldate.getTime();

            if (lLong > cLong) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * long型转换成String类型的时间格式
     *
     * @param time
     * @param format
     * @return
     */
    public static String getDateToString(long time, String format) {
        Date d = new Date(time);
        // A null or empty format falls back to a pattern that separates hours, minutes and seconds
        // with hyphens; time is epoch milliseconds, unlike differDay, which takes seconds.
        if (format == null || format.length() <= 0) {
            format = "yyyy-MM-dd HH-mm-ss";
        }
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(d);
    }

    public static String getDateToString(long time) {
        return getDateToString(time, "yyyy-MM-dd");
    }

    /**
     * String转换成long型
     *
     * @param Sdate
     * @param format
     * @return
     */
    public static long getStringToDate(String Sdate, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(Sdate);
        } catch (ParseException e) {
            e.printStackTrace();
            // -1 signals that Sdate did not match format; on success the result is epoch
            // milliseconds.
            return -1;
        }
        return date.getTime();
    }

    public static long getStringToDate(String Sdate) {
        return getStringToDate(Sdate, "yyyy-MM-dd");
    }
}
