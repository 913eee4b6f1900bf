/*
 * Date helpers, each built on a fresh default-zone Calendar or SimpleDateFormat per call. They
 * shift one field by an amount, snap a date to the start or end of its day, week, month or year,
 * format and parse with the pattern constants, and count days between dates. Formatting and
 * parsing swallow errors and return "" or null instead. getIntervalDays uses that round trip
 * through fmtDate and fmtStr to drop the time of day. Weeks run Monday to Sunday, and the change*
 * methods are thin wrappers over addField.
 */
package com.ellato.commons.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    /**
     * Patterns meant for fmtDate, fmtNow and fmtStr.
     */
    public static final String YM = "yyyyMM";
    public static final String YM2 = "yyyy/MM";
    public static final String Y_M = "yyyy-MM-dd";
    public static final String YMD = "yyyyMMdd";
    public static final String YMD2 = "yyyy/MM/dd";
    public static final String YMDHMS = "yyyyMMddHHmmss";
    public static final String YMDHMS2 = "yyyy/MM/dd HH:mm:ss";
    public static final String Y_M_D = "yyyy-MM-dd";
    public static final String Y_M_D_H_M_S = "yyyy-MM-dd HH:mm:ss";

    /**
     * 
     * 描述： 获取时间戳并加/减日期
     * @param t 时间
     * @param c 取某天的 取年-Calendar.YEAR,取月-Calendar.MONTH,取日-Calendar.DATE,取小时-Calendar.HOUR
     * @param v 要加或减的数值
     * @return 
     * 
     */
    public static Date addField(Date t, int c, int v) {
        // Calendar.add carries into larger fields and clamps the day; adding 1 MONTH to 2010-01-31
        // gives 2010-02-28. A null date returns null.
        if (t != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(t);
            cal.add(c, v);

            return cal.getTime();
        }

        return null;
    }

    /**
     * 
     * 描述： 取时间段内的终止时间
     * @param t 时间
     * @return 
     * 
     */
    public static Date dateEndTime(Date t) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(t);
        // Hour, minute and second are set to 23:59:59 on the same calendar date.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);

        return cal.getTime();
    }

    /**
     * 
     * 描述： 取时间段内的起始时间
     * @param t 时间
     * @return 
     * 
     */
    public static Date dateStartTime(Date t) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(t);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        return cal.getTime();
    }

    /**
     * 
     * 描述： 格式化时间
     * @param t 时间
     * @param f 格式
     * @return 
     * 
     */
    public static String fmtDate(Date t, String f) {
        // A null date or an invalid pattern gives an empty string rather than an exception.
        if (t == null) {
            return "";
        }

        try {
            SimpleDateFormat sdf = new SimpleDateFormat(f);
            return sdf.format(t);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 
     * 描述： 格式化当前时间
     * @param f 格式
     * @return 
     * 
     */
    public static String fmtNow(String f) {
        try {
            // An invalid pattern gives an empty string instead of throwing.
            SimpleDateFormat sdf = new SimpleDateFormat(f);
            return sdf.format(new Date());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 
     * 描述： 格式化字符串成时间
     * @param s 时间
     * @param f 格式
     * @return 
     * 
     */
    public static Date fmtStr(String s, String f) {
        try {
            // The default SimpleDateFormat is lenient and accepts fewer digits than the pattern,
            // so "2010-8-25" parses with yyyy-MM-dd. Any failure, including a null string, returns
            // null.
            SimpleDateFormat sdf = new SimpleDateFormat(f);
            return sdf.parse(s);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 
     * 描述： 取汉字星期
     * @param t 时间
     * @return 
     * 
     */
    public static String getChineseWeekday(Date t) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(t);

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 maps Sunday to case
        // 0.
        switch (cal.get(Calendar.DAY_OF_WEEK) - 1) {
            case 0:
                return "星期日";

            case 1:
                return "星期一";

            case 2:
                return "星期二";

            case 3:
                return "星期三";

            case 4:
                return "星期四";

            case 5:
                return "星期五";

            case 6:
                return "星期六";
        }

        return "未知";
    }
    
    /**
     * 
     * 描述： 取时间戳中的日期
     * @param t 时间
     * @param c 取某天的 取年-Calendar.YEAR,取月-Calendar.MONTH,取日-Calendar.DATE,取小时-Calendar.HOUR
     * @return 
     * 
     */
    public static int getField(Date t, int c) {
        Calendar cal = Calendar.getInstance();
        int value = 0;

        // A null date yields 0. c is any Calendar field constant; note that Calendar.MONTH is
        // zero-based.
        if (t != null) {
            cal.setTime(t);
            value = cal.get(c);
        }

        return value;
    }

    /**
     * 
     * 描述： 取两个时间相隔天数
     * @param atime 时间1
     * @param btime 时间2
     * @return 
     * 
     */
    public static int getIntervalDays(Date atime, Date btime) {
        // Formatting to yyyy-MM-dd and parsing back drops the time of day, so 2010-08-25 23:00 and
        // 2010-08-26 01:00 count as 1 day apart, not 0.
        Date atemp = fmtStr(fmtDate(atime, Y_M_D), Y_M_D);
        Date btemp = fmtStr(fmtDate(btime, Y_M_D), Y_M_D);

        if ((atemp != null) && (btemp != null)) {
            long at = atemp.getTime();
            long bt = btemp.getTime();
            // The difference is absolute, so the argument order does not matter. -1 marks a null
            // input.
            return (int) (Math.abs(at - bt) / (24 * 60 * 60 * 1000));
        }

        return -1;
    }

    public static void main(String[] args) {
        Date t = new Date();
        System.out.println("-----getChineseWeekday:" + getChineseWeekday(t));

        Date start = dateStartTime(t);
        String starts = DateUtil.fmtDate(start, DateUtil.Y_M_D_H_M_S);
        System.out.println("-----dateStartTime:" + starts);

        Date end = dateEndTime(t);
        String ends = DateUtil.fmtDate(end, DateUtil.Y_M_D_H_M_S);
        System.out.println("-----dateEndTime:" + ends);

        // The fixed sample date is Wednesday 2010-08-25, the same date used in the boundary
        // examples of the methods below.
        t = DateUtil.fmtStr("2010-8-25", DateUtil.Y_M_D);

        Date s = weekStartTime(t);
        starts = fmtDate(s, Y_M_D_H_M_S);
        System.out.println("-----weekStartTime:" + starts);

        end = weekEndTime(t);
        ends = fmtDate(end, Y_M_D_H_M_S);
        System.out.println("-----weekEndTime:" + ends);

        s = monthStartTime(t);
        starts = fmtDate(s, Y_M_D_H_M_S);
        System.out.println("-----monthStartTime:" + starts);

        end = monthEndTime(t);
        ends = fmtDate(end, Y_M_D_H_M_S);
        System.out.println("-----monthEndTime:" + ends);

        s = yearStartTime(t);
        starts = fmtDate(s, Y_M_D_H_M_S);
        System.out.println("-----yearStartTime:" + starts);

        end = yearEndTime(t);
        ends = fmtDate(end, Y_M_D_H_M_S);
        System.out.println("-----yearEndTime:" + ends);
    }

    /**
     * 
     * 描述： 取时间段内的终止时间 2010-8-25 => 2010-8-31 23:59:59
     * @param t 时间
     * @return 
     * 
     */
    public static Date monthEndTime(Date t) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(t);
        // Moving to day 1 before adding a month avoids clamping. From 2010-01-31 it goes to 01-01,
        // then 02-01, then back one day to 01-31; adding the month first would land on 02-28 and
        // end at 02-27.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.MONTH, 1);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);

        return cal.getTime();
    }

    /**
     * 
     * 描述： 取时间段内的起始时间 2010-8-25 => 2010-8-1 00:00:00
     * @param t 时间
     * @return 
     * 
     */
    public static Date monthStartTime(Date t) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(t);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        return cal.getTime();
    }

    /**
     * 
     * 描述： 取时间段内的终止时间 2010-8-25 => 2010-8-29 23:59:59
     * @param t 时间
     * @return 
     * 
     */
    public static Date weekEndTime(Date t) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(t);
        // The step forward to Sunday is (8 - DAY_OF_WEEK) % 7, so Wednesday (4) moves 4 days to
        // 2010-8-29 and Sunday (1) moves 0.
        cal.add(Calendar.DAY_OF_MONTH, (8 - cal.get(Calendar.DAY_OF_WEEK)) % 7);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);

        return cal.getTime();
    }

    /**
     * 
     * 描述： 取时间段内的起始时间 2010-8-25 => 2010-8-23 00:00:00
     * @param t 时间
     * @return 
     * 
     */
    public static Date weekStartTime(Date t) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(t);
        // For Wednesday 2010-8-25 it moves by -((4+5)%7) = -2 days, to Monday 8-23.
        cal.add(Calendar.DAY_OF_MONTH, -((cal.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        return cal.getTime();
    }

    /**
     * 
     * 描述： 取时间段内的终止时间 2010-8-25 => 2010-12-31 23:59:59
     * @param t 时间
     * @return 
     * 
     */
    public static Date yearEndTime(Date t) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(t);
        // The month is set to 11 (December, zero-based) first, so day 31 is always a valid date.
        cal.set(Calendar.MONTH, 11);
        cal.set(Calendar.DATE, 31);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);

        return cal.getTime();
    }

    /**
     * 
     * 描述： 取时间段内的起始时间 2010-8-25 => 2010-1-1 00:00:00
     * @param t 时间
     * @return 
     * 
     */
    public static Date yearStartTime(Date t) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(t);
        // Month 0 is January, since Calendar months are zero-based.
        cal.set(Calendar.MONTH, 0);
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        return cal.getTime();
    }

    /**
     * 
     * 描述： 两个时间相差的天数(date0 - date1)
     * @param date0 时间1
     * @param date1 时间2
     * @return 
     * 
     */
    public static long dateDiffer(java.util.Date date0, java.util.Date date1) {
        long diffDay = 0;
        // The difference is signed and truncated toward zero: 36 hours gives 1 and -36 hours gives
        // -1. A null argument throws NullPointerException.
        diffDay = (date0.getTime() - date1.getTime()) / (24 * 60 * 60 * 1000);
        return diffDay;
    }
    /**
     * 
     * 描述： 加减天数
     * @param date 时间
     * @param day 要加的天数
     * @return 
     * 
     */
    public static java.util.Date changeDay(Date date, int day) {
        // Like the other change* methods, this returns null for a null date through addField, and
        // a negative amount moves back in time.
        return addField(date, Calendar.DATE, day);
    }
    /**
     * 
     * 描述： 加减多少小时 
     * @param date 时间
     * @param h 要加的时
     * @return 
     * 
     */
    public static Date changeHour(Date date, int h) {
        return addField(date, Calendar.HOUR_OF_DAY, h);
    }
    /**
     * 
     * 描述： 加减多少个月
     * @param date 时间
     * @param month 要加的月
     * @return 
     * 
     */
    public static Date changeMonth(Date date, int month) {
        return addField(date, Calendar.MONTH, month);
    }

    /**
     * 
     * 描述： 加减多少年
     * @param date 时间
     * @param year 要加的年
     * @return 
     * 
     */
    public static Date changeYear(Date date, int year) {
        return addField(date, Calendar.YEAR, year);
    }

    private DateUtil() {
        super();
    }

    /**
     * 
     * 描述： 获取当前系统几天后的日期
     * @param day
     * @return
     *
     */
    public static Date getFutureDate(int day) {
        // The L suffix makes the product a long. 30 days is 2,592,000,000 ms, which is past int's
        // maximum of 2,147,483,647. Steps are exact 24-hour periods from now, not calendar days.
        long otime = System.currentTimeMillis() + (day * 86400000L);
        return new Date(otime);
    }
    
    /**
     * 
     * 描述： 获取当前系统几天前的日期
     * @param day
     * @return
     *
     */
    public static Date getPastDate(int day) {
        // The same arithmetic, subtracted; a negative day moves forward instead.
        long otime = System.currentTimeMillis() - (day * 86400000L);
        return new Date(otime);
    }
}
