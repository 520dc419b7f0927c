package com.crm.sankegsp.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Dates given as text are read as "yyyy-MM-dd HH:mm:ss" (or a shorter form of it,
 * a time of day, or a millisecond count); "today" and dates returned are "yyyy-MM-dd".
 */
public class TimeUtils {
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY_PATTERN = "yyyy-MM-dd";
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "HH:mm:ss", "HH:mm"};
    private static final long DAY = 86400000L;
    /** Messages closer than this share one timestamp. */
    private static final long CLOSE_ENOUGH = 60 * 1000L;
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /** Text to a date in any of the known forms; null when it can't be read. */
    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) return null;
        String s = time.trim();
        if (s.matches("\\d{10,}")) return new Date(Long.parseLong(s));
        for (String p : PATTERNS) {
            SimpleDateFormat f = format(p);
            f.setLenient(false);
            try {
                return f.parse(s);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static Date parse(String time, DateFormat format) {
        if (TextUtils.isEmpty(time)) return null;
        try {
            return format.parse(time);
        } catch (ParseException e) {
            return parse(time);
        }
    }

    private static Calendar dayStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    public static String getToday() {
        return getToday(DAY_PATTERN);
    }

    public static String getToday(String pattern) {
        return date2String(new Date(), pattern);
    }

    public static String getNowString(DateFormat format) {
        return format.format(new Date());
    }

    /** First day of the current month. */
    public static String getMonthStart() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        return date2String(c.getTime(), DAY_PATTERN);
    }

    /** "" for a null date. */
    public static String date2String(Date date, String pattern) {
        return date == null ? "" : format(pattern).format(date);
    }

    public static Date string2Date(String time) {
        return parse(time);
    }

    /** Null when time does not start with the pattern. */
    public static Date string2Date(String time, String pattern) {
        if (TextUtils.isEmpty(time)) return null;
        try {
            return format(pattern).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The date text in the pattern; unreadable text is returned as it is, null as "". */
    public static String formatStr(String time, String pattern) {
        Date d = parse(time);
        return d != null ? date2String(d, pattern) : (time == null ? "" : time);
    }

    public static String string2String(String time, String pattern) {
        return formatStr(time, pattern);
    }

    /** (time1 - time2) in the given unit in ms, e.g. 3600000 for hours; 0 if either is unreadable. */
    public static long getTimeSpan(String time1, String time2, int unit) {
        return getTimeSpan(time1, time2, format(DEFAULT_PATTERN), unit);
    }

    public static long getTimeSpan(String time1, String time2, DateFormat format, int unit) {
        Date d1 = parse(time1, format);
        Date d2 = parse(time2, format);
        if (d1 == null || d2 == null) return 0;
        return (d1.getTime() - d2.getTime()) / unit;
    }

    /** Calendar days from the date to today: 0 today, 1 yesterday; -1 if unreadable. */
    public static int getDaySpanByNow(String time) {
        Date d = parse(time);
        if (d == null) return -1;
        long diff = dayStart(new Date()).getTimeInMillis() - dayStart(d).getTimeInMillis();
        return (int) Math.round(diff / (double) DAY);
    }

    /** "周一".."周日" of the date, "" if unreadable. */
    public static String getChineseWeek(String time) {
        Date d = parse(time);
        if (d == null) return "";
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Today's weekday, 1 = Monday ... 7 = Sunday. */
    public static int getTodayWeek() {
        int w = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        return w == Calendar.SUNDAY ? 7 : w - 1;
    }

    /** First day of the month of the given yyyy-MM-dd date. */
    public static String getFirstDateOfMonth(String date) {
        Date d = parse(date);
        if (d == null) return "";
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return date2String(c.getTime(), DAY_PATTERN);
    }

    /** Last Monday-to-Friday day of the month of the given date. */
    public static String getLastWorkDateOfMonth(String date) {
        Date d = parse(date);
        if (d == null) return "";
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        while (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        return date2String(c.getTime(), DAY_PATTERN);
    }

    /** The date plus days, as yyyy-MM-dd; "" if unreadable. */
    public static String getNextDate(String date, int days) {
        Date d = parse(date);
        if (d == null) return "";
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(Calendar.DAY_OF_MONTH, days);
        return date2String(c.getTime(), DAY_PATTERN);
    }

    /**
     * Whole units from start to end: type 0 days, 1 years, 2 months. 0 when a date is null.
     */
    public static int calcDateDeltaYMD(Date start, Date end, int type) {
        if (start == null || end == null) return 0;
        Calendar s = dayStart(start);
        Calendar e = dayStart(end);
        if (type == 0) {
            return (int) Math.round((e.getTimeInMillis() - s.getTimeInMillis()) / (double) DAY);
        }
        int months = (e.get(Calendar.YEAR) - s.get(Calendar.YEAR)) * 12 + e.get(Calendar.MONTH) - s.get(Calendar.MONTH);
        if (e.get(Calendar.DAY_OF_MONTH) < s.get(Calendar.DAY_OF_MONTH)) months--;
        return type == 1 ? months / 12 : months;
    }

    /** First moment of the date's year, "yyyy-01-01 00:00:00". */
    public static String getFirstDayByYear(Date date) {
        return date2String(date, "yyyy") + "-01-01 00:00:00";
    }

    /** Last second of the date's year, "yyyy-12-31 23:59:59". */
    public static String getEndDayByYear(Date date) {
        return date2String(date, "yyyy") + "-12-31 23:59:59";
    }

    /** "刚刚", "n分钟前", "今天 HH:mm", "昨天 HH:mm" or yyyy-MM-dd. */
    public static String getFriendlyTimeSpanByNow(String time) {
        Date d = parse(time);
        if (d == null) return time == null ? "" : time;
        long span = System.currentTimeMillis() - d.getTime();
        if (span >= 0 && span < 60 * 1000L) return "刚刚";
        if (span >= 0 && span < 3600 * 1000L) return span / 60000 + "分钟前";
        int days = getDaySpanByNow(time);
        if (days == 0) return "今天 " + date2String(d, "HH:mm");
        if (days == 1) return "昨天 " + date2String(d, "HH:mm");
        return date2String(d, DAY_PATTERN);
    }

    /** Chat timestamp: "HH:mm" today, "昨天 HH:mm", "MM-dd HH:mm" this year, else yyyy-MM-dd HH:mm. */
    public static String getKeFuTimestampString(Date date) {
        if (date == null) return "";
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        long days = Math.round((dayStart(now.getTime()).getTimeInMillis() - dayStart(date).getTimeInMillis()) / (double) DAY);
        if (days == 0) return date2String(date, "HH:mm");
        if (days == 1) return "昨天 " + date2String(date, "HH:mm");
        if (c.get(Calendar.YEAR) == now.get(Calendar.YEAR)) return date2String(date, "MM-dd HH:mm");
        return date2String(date, "yyyy-MM-dd HH:mm");
    }

    public static boolean isCloseEnough(long time1, long time2) {
        return Math.abs(time1 - time2) < CLOSE_ENOUGH;
    }

    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) return false;
        return dayStart(date1).getTimeInMillis() == dayStart(date2).getTimeInMillis();
    }
}
