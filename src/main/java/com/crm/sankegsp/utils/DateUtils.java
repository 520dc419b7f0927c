/*
 * Converts between epoch timestamps, Date objects and formatted strings, and computes day,
 * Monday-to-Sunday week, month and year boundaries in the default time zone. Long arguments are
 * mostly epoch milliseconds, while double arguments are mostly seconds that go through
 * truncate(double, int) or getDateTime(double), which drop any fraction; the Long and Double
 * overloads of format depend on that split. The week, month and year boundary methods all finish
 * through getStartTimeOfDate or getEndTimeOfDate. format(Date, String), parse, format(String,
 * String) and getLongForDateString share one per-pattern SimpleDateFormat cache and lock each
 * instance while using it, whereas the other formatting methods build a fresh formatter per call.
 */
package com.crm.sankegsp.utils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class DateUtils {
    private static final String TAG = "DateUtils";
    /**
     * The int product 24 * 3600 * 1000 is 86,400,000, which fits in an int; subtracting 1000L
     * promotes the result to long, giving 86,399,000, which is then boxed to Long.
     */
    public  static final Long ONE_DAY_TIME_MS = 24 * 3600 * 1000 - 1000l; // 一天的毫秒数 - 1秒

    // yyyy年M月d日 HH:mm
    public static final String DATE_FORMAT_YYYYMD_HH_MM = "yyyy年M月d日 HH:mm";

    public  static final String DATE_FORMAT = "yyyy-MM-dd"; // 默认年月日
    public  static final String DATE_SCHEDULE_TIME_FORMAT = "HH:mm"; // 日程时分
    public  static final String DATE_FORMAT_YYYYMD_ = "yyyy-MM-dd HH:mm"; // 年月日 时分
    public  static final String DATE_FORMAT_Y_M_D = "yyyy-M-d"; // 完整 需要处理 补0 年月日
    public  static final String DATE_FORMAT_Y_M = "yyyy-M"; // 年月
    public  static final String DATE_FORMAT_Y_MM = "yyyy-MM"; // 完整 年月

    public  static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public  static final String DATE_FORMAT_MD_HH_MM = "M月d日 HH:mm";
    public  static final String DATE_FORMAT_MD = "M月d日";
    public  static final String DATE_FORMAT_MD_ = "HH:mm:ss";
    public  static final String DATE_FORMAT_YM = "yyyy年M月";
    public  static final String DATE_FORMAT_YMD_HH_MM = "yy年M月d日 HH:mm";
    public  static final String DATE_FORMAT_YMD = "yyyy年M月d日";
    public  static final String DATE_FORMAT_YMDW = "yyyy年M月d日 EEEE";
    public  static final String DATE_FORMAT_YMD_ = "yyyy-MM-dd";
    public  static final String DATE_FORMAT_ = "yyyy年MM月dd日";
    public static final String ERP_DATE_FORMAT_YMDW = "EEEE  yyyy-MM-dd";
    /**
     * The three DATE_TYPE_ keys pick the week, month or year range in getStartTime and getEndTime;
     * any other string leaves the time unchanged there.
     */
    public  static final String DATE_TYPE_WEEK = "date_type_week";
    public  static final String DATE_TYPE_MONTH = "date_type_month";
    public  static final String DATE_TYPE_YEAR = "date_type_year";
    /**
     * Per-pattern formatter cache, filled lazily on first use of each pattern. Each instance keeps
     * the default locale and time zone in effect when it was created. Callers lock on the instance
     * because SimpleDateFormat holds mutable state. If two threads miss the same key, each may
     * build an instance and the later put wins, but each thread still locks the instance it holds.
     */
    private static final ConcurrentMap<String, SimpleDateFormat> DATE_FORMAT_MAP = new ConcurrentHashMap<>();


    // region  * date
    // 判断是否已到期,全天则按当天 23:59:59 999 计算
    public static boolean isDelay(long date, boolean isAllDay) {
        // Moving an all-day deadline to the last millisecond of its local day makes it overdue
        // only once that whole day has passed; a timed deadline is overdue from its exact
        // millisecond, and equality with now already counts.
        if (isAllDay) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(date));
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            cal.set(Calendar.MILLISECOND, 999);
            date = cal.getTime().getTime();
        }
        return date <= System.currentTimeMillis();
    }

    // 秒数转为 xx时xx分xx秒
    public static String secondsToTime(int seconds) {
        // Example: 3725 gives minutes 62 and seconds 5, then hours 1 and minutes 2, so the result
        // is 01时02分05秒. Zero hours or zero minutes are left out entirely, so 3605 gives 01时05秒,
        // while seconds always appear, padded to two digits.
        StringBuilder builder = new StringBuilder();
        int hours = 0;
        int minutes = 0;
        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds %= 60;
        }
        if (minutes >= 60) {
            hours = minutes / 60;
            minutes %= 60;
        }
        if (hours != 0) {
            if (hours < 10) {
                builder.append("0");
            }
            builder.append(hours);
            builder.append("时");
        }
        if (minutes != 0) {
            if (minutes < 10) {
                builder.append("0");
            }
            builder.append(minutes);
            builder.append("分");
        }
        if (seconds < 10) {
            builder.append("0");
        }
        return builder.append(seconds).append("秒").toString();
    }

    // 秒数转为 HH:mm:ss
    public static String secondsToTime2(int seconds) {
        // Unlike secondsToTime, zero hours and minutes are written as 00:, so 59 gives 00:00:59
        // and 3725 gives 01:02:05. Hours do not wrap at 24, so 90000 gives 25:00:00.
        StringBuilder builder = new StringBuilder();
        int hours = 0;
        int minutes = 0;
        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds %= 60;
        }
        if (minutes >= 60) {
            hours = minutes / 60;
            minutes %= 60;
        }
        if (hours != 0) {
            if (hours < 10) {
                builder.append("0");
            }
            builder.append(hours);
            builder.append(":");
        } else {
            builder.append("00:");
        }
        if (minutes != 0) {
            if (minutes < 10) {
                builder.append("0");
            }
            builder.append(minutes);
            builder.append(":");
        } else {
            builder.append("00:");
        }
        if (seconds < 10) {
            builder.append("0");
        }
        return builder.append(seconds).toString();
    }

    // 获取其2008年10月20日的UTC毫秒数
    public static long getDateTime(String dt) {
        // Expects the English form that Date.toString produces: weekday and month abbreviations,
        // clock time, zone name, then year. Blank or unparseable text returns 0, so 0 also serves
        // as the failure value.
        if (StringUtils.isBlank(dt)) {
            return 0;
        }

        try {
            SimpleDateFormat ft = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.ENGLISH);
            ft.setTimeZone(TimeZone.getDefault());
            Date d = ft.parse(dt);
            if (d != null)
                return d.getTime();
        } catch (ParseException ignored) {

        }
        return 0;
    }

    /**
     * Uses DATE_FORMAT_, which has a four-digit year and two-digit month and day, each followed by
     * its Chinese unit character.
     */
    public static long getLongDateTime(String dt) {
        return getLongDateTime(dt, DATE_FORMAT_);
    }

    // 获取其2008年10月20日的UTC毫秒数
    public static long getLongDateTime(String dt, String format) {
        // Blank text and parse failures both give 0. A new English-locale formatter is built on
        // each call, so any month or weekday names in the text must be English.
        if (StringUtils.isBlank(dt)) {
            return 0;
        }

        try {
            SimpleDateFormat ft = new SimpleDateFormat(format, Locale.ENGLISH);
            ft.setTimeZone(TimeZone.getDefault());
            Date d = ft.parse(dt);
            if (d != null)
                return d.getTime();
        } catch (ParseException ignored) {

        }
        return 0;
    }

    // 获取指定时间当天的零点
    public static Date getDate(long milliseconds) {
        // The long is read as milliseconds. Truncating at HOUR_OF_DAY zeroes the hour, minute,
        // second and millisecond.
        return truncate(milliseconds, Calendar.HOUR_OF_DAY);
    }

    // 获取指定时间(秒)当天的零点
    public static Date getDate(double dms) {
        // The double is read as seconds, and any fraction is dropped before conversion.
        return truncate(dms, Calendar.HOUR_OF_DAY);
    }

    // Calendar.YEAR 不做截取
    public static Date getDateTime(double dms) {
        // Calendar.YEAR is not a case in truncate, so the seconds value becomes a Date with no
        // field cleared. Most double overloads and format(Long, String) rely on this conversion.
        return truncate(dms, Calendar.YEAR);
    }

    // 比较指定的日期的2008年10月20日
    public static int compareDate(long milliseconds1, long milliseconds2) {
        // Compares only local calendar days. Both instants are first cut to midnight, so two times
        // on the same day give 0, and the result is negative when the first day is earlier.
        Date d1 = getDate(milliseconds1);
        Date d2 = getDate(milliseconds2);
        return d1.compareTo(d2);
    }

    /**
     * Seconds variant of compareDate; fractions of a second are dropped before the days are
     * compared.
     */
    public static int compareDate(double dmilliseconds1, double dmilliseconds2) {
        Date d1 = getDate(dmilliseconds1);
        Date d2 = getDate(dmilliseconds2);
        return d1.compareTo(d2);
    }

    // 比较指定的日期的2008年10月20日
    public static int compareDateTime(long milliseconds1, long milliseconds2) {
        Date d1 = getDateTime(milliseconds1);
        Date d2 =getDateTime(milliseconds2);
        return d1.compareTo(d2);
    }

    // 判断指定的日期是否在begindate和enddate之间
    public static boolean containsDate(long begindate, long enddate, Date date) {
        // Both ends are inclusive and compared at day precision, so any time on the begin or end
        // day matches. If begindate falls on a later day than enddate, no date can pass both
        // checks.
        if (date == null) {
            return false;
        }
        boolean left = compareDate(begindate, date.getTime()) <= 0;
        boolean right = compareDate(date.getTime(), enddate) <= 0;
        return left && right;
    }

    // 返回begindate和enddate之间每一天零点的毫秒数
    public static List<Long> containsDates(long begindate, long enddate) {
        // The raw bounds are compared before truncation, so a begin and end on the same day still
        // give one entry. Collections.emptyList is immutable, so callers must not add to that
        // result.
        if (begindate > enddate) {
            return Collections.emptyList();
        }
        Date d1 = getDate(begindate);
        Date d2 = getDate(enddate);
        List<Long> result = new ArrayList<>();
        // The do-while always adds the start day, and dateAddDay steps by calendar days. Example:
        // a begin of day 1 at 10:00 and an end of day 3 at 08:00 give the midnights of days 1, 2
        // and 3.
        do {
            result.add(d1.getTime());
            d1 = dateAddDay(d1, 1);
        } while (d1.getTime() <= d2.getTime());
        return result;
    }

    // 截取: field=Calendar.MONTH截取到年, Calendar.DAY_OF_MONTH截取到月, Calendar.HOUR_OF_DAY截取到天,
    // Calendar.MINUTE截取到小时, Calendar.SECOND截取到分, Calendar.MILLISECOND截取到秒
    public static Date truncate(long milliseconds, int field) {

        // The named field is reset together with every smaller one: MONTH gives the start of the
        // year, DAY_OF_MONTH (the same constant as Calendar.DATE) the start of the month, and
        // MINUTE the start of the hour. For example, MINUTE on 14:37:12.345 gives 14:00:00.000.
        // YEAR, HOUR and any other field fall to the default case and return the instant
        // unchanged.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(milliseconds);

        switch (field) {
            case Calendar.MONTH:
                cal.set(Calendar.MONTH, 0);
                cal.set(Calendar.DAY_OF_MONTH, 1);
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                break;
            case Calendar.DAY_OF_MONTH:
                cal.set(Calendar.DAY_OF_MONTH, 1);
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                break;
            case Calendar.HOUR_OF_DAY:
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                break;

            case Calendar.MINUTE:
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                break;
            case Calendar.SECOND:
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                break;
            case Calendar.MILLISECOND:
                cal.set(Calendar.MILLISECOND, 0);
                break;
            default:
                break;
        }
        return cal.getTime();
    }

    // 传入的时间为秒
    public static Date truncate(double dmilliseconds, int field) {

        Calendar cal = Calendar.getInstance();

        double d1 = dmilliseconds;
        long milliseconds = 0;
        // Double.toString followed by BigDecimal.longValue drops the fraction toward zero, so 1.9
        // seconds becomes 1000 ms and -1.9 becomes -1000 ms. NaN or infinite input makes the
        // BigDecimal constructor throw; that exception is caught and the value maps to epoch 0.
        try {
            BigDecimal bd = new BigDecimal(Double.toString(d1));
            milliseconds = bd.longValue()*1000L;
        }catch (Exception e){
            milliseconds = 0;
        }

        cal.setTimeInMillis(milliseconds);

        // The field cases are the same as in truncate(long, int).
        switch (field) {
            case Calendar.MONTH:
                cal.set(Calendar.MONTH, 0);
                cal.set(Calendar.DAY_OF_MONTH, 1);
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                break;
            case Calendar.DAY_OF_MONTH:
                cal.set(Calendar.DAY_OF_MONTH, 1);
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                break;
            case Calendar.HOUR_OF_DAY:
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                break;

            case Calendar.MINUTE:
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                break;
            case Calendar.SECOND:
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                break;
            case Calendar.MILLISECOND:
                cal.set(Calendar.MILLISECOND, 0);
                break;
            default:
                break;
        }
        return cal.getTime();
    }

    // 格式化星期
    public static String formatWeekOfCn(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        String week;
        // Calendar numbers DAY_OF_WEEK from 1 for Sunday to 7 for Saturday, so case 1 is Sunday.
        // The default branch matches no value that Calendar produces.
        switch (cal.get(Calendar.DAY_OF_WEEK)){
            case 1:
                week = "星期日";
                break;
            case 2:
                week = "星期一";
                break;
            case 3:
                week = "星期二";
                break;
            case 4:
                week = "星期三";
                break;
            case 5:
                week = "星期四";
                break;
            case 6:
                week = "星期五";
                break;
            case 7:
                week = "星期六";
                break;
            default:
                week ="";
                break;
        }
        return week;
    }

    // 格式化星期
    public static String formatWeekOfCnHome(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        String week;
        // Same mapping as formatWeekOfCn, with the short 周 prefix in place of 星期.
        switch (cal.get(Calendar.DAY_OF_WEEK)){
            case 1:
                week = "周日";
                break;
            case 2:
                week = "周一";
                break;
            case 3:
                week = "周二";
                break;
            case 4:
                week = "周三";
                break;
            case 5:
                week = "周四";
                break;
            case 6:
                week = "周五";
                break;
            case 7:
                week = "周六";
                break;
            default:
                week ="";
                break;
        }
        return week;
    }

    public static long getStartTimeOfDate(long time){ // 某天开始时刻,如 2019-07-20 00:00:00
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Paired with getStartTimeOfDate, an inclusive range check between the two results covers the
     * whole local day.
     */
    public static long getEndTimeOfDate(long time){ // 某天结束时刻,如 2019-07-20 23:59:59 999
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTimeInMillis();
    }

    /**
     * A time of zero or less falls back to now. Sunday (DAY_OF_WEEK 1) steps back six days; any
     * other day steps back DAY_OF_WEEK - 2 days, so Wednesday (4) moves back two days to Monday.
     */
    public static long getFirstDateOfWeek(long time) {
        Calendar cal = Calendar.getInstance();
        if (time > 0) {
            cal.setTimeInMillis(time);
        }

        int day_of_week = cal.get(Calendar.DAY_OF_WEEK) ;
        if (day_of_week == 1) {
            cal.add(Calendar.DATE, -6);
        } else {
            int step = (day_of_week-2) * -1;
            cal.add(Calendar.DATE, step);
        }
        return getStartTimeOfDate(cal.getTimeInMillis()); // 格式化为 xxxx-xx-xx 00:00:00
    }

    /**
     * Sunday ends the week. Any other weekday value d moves forward 8 - d days, so Wednesday (4)
     * moves four days ahead, and Sunday stays where it is. A non-positive time means now.
     */
    public static long getLastDateOfWeek(long time) {
        Calendar cal = Calendar.getInstance();
        if (time > 0) {
            cal.setTimeInMillis(time);
        }
        int day_of_week = cal.get(Calendar.DAY_OF_WEEK) ;
        if (day_of_week > 1) {
            cal.add(Calendar.DATE, 7 - day_of_week + 1);
        }
        return getEndTimeOfDate(cal.getTimeInMillis()); // 格式化为 xxxx-xx-xx 23:59:59 999
    }

    /**
     * Returns the local midnight that starts the day containing time, or starts today when time is
     * zero or negative.
     */
    public static long getLastDateOfDay(long time) {
        Calendar cal = Calendar.getInstance();
        if (time > 0) {
            cal.setTimeInMillis(time);
        }
        return getStartTimeOfDate(cal.getTimeInMillis()); // 格式化为 xxxx-xx-xx 00:00:00

    }

    /**
     * Setting January and day 1 before clearing the time gives local midnight on the first day of
     * the year.
     */
    public static long getFirstDateOfYear(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        cal.set(Calendar.MONTH, 0);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        Date d = cal.getTime();
        return getStartTimeOfDate(d.getTime()); // 格式化为 xxxx-xx-xx 00:00:00
    }

    /**
     * Moves to December, adds a month to reach January of the next year, sets day 1 and steps back
     * one day. This lands on December 31 of the original year, which is then moved to its last
     * millisecond.
     */
    public static long getEndDateOfYear(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        cal.set(Calendar.MONTH, 11);
        cal.add(Calendar.MONTH, 1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        return getEndTimeOfDate(cal.getTimeInMillis()); // 格式化为 xxxx-xx-xx 23:59:59 999
    }

    /**
     * truncate at DAY_OF_MONTH already gives midnight on day 1; getStartTimeOfDate leaves that
     * value as it is.
     */
    public static long getFirstDateOfMonth(long time) {
        Date d = truncate(time, Calendar.DAY_OF_MONTH);
        return getStartTimeOfDate(d.getTime()); // 格式化为 xxxx-xx-xx 00:00:00
    }

    /**
     * Adding a month clamps the day, and setting day 1 then going back one day gives this month's
     * last day. Example: January 31 plus a month becomes the end of February, day 1 makes it
     * February 1, and one day back is January 31.
     */
    public static long getLastDateOfMonth(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        cal.add(Calendar.MONTH, 1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        return getEndTimeOfDate(cal.getTimeInMillis());
    }

    public static long getStartTime(long time, String type) {
        // A null type throws NullPointerException, as any switch on a null String does. An unknown
        // type returns time unchanged.
        switch (type) {
            case DATE_TYPE_WEEK:
                return DateUtils.getFirstDateOfWeek(time);
            case DATE_TYPE_MONTH:
                return DateUtils.getFirstDateOfMonth(time);
            case DATE_TYPE_YEAR:
                return DateUtils.getFirstDateOfYear(time);
        }
        return time;
    }

    public static long getEndTime(long time, String type) {
        // Mirrors getStartTime and returns the last millisecond of the week, month or year.
        switch (type) {
            case DATE_TYPE_WEEK:
                return DateUtils.getLastDateOfWeek(time);
            case DATE_TYPE_MONTH:
                return DateUtils.getLastDateOfMonth(time);
            case DATE_TYPE_YEAR:
                return DateUtils.getEndDateOfYear(time);
        }
        return time;
    }

    // 格式化2008年10月20日 17:07:19为2008-10-20
    public static String formatDate(Date d) {
        return format(d, DATE_FORMAT);
    }

    // 格式化2008年10月20日 17:07:19为2008-10-20 17:07:19
    public static String formatDateTime(Date d) {
        return format(d, DATE_TIME_FORMAT);
    }

    // 根据指定的格式输出日期
    public static String format(Date d, String format) { // 日期 转为 字符串
        // A null date gives an empty string, and a blank pattern falls back to DATE_TIME_FORMAT.
        if (d == null) return "";

        if (StringUtils.isBlank(format)) format = DATE_TIME_FORMAT;

        SimpleDateFormat sdf = DATE_FORMAT_MAP.get(format);
        if (sdf == null) {
            sdf = new SimpleDateFormat(format, Locale.getDefault());
            sdf.setTimeZone(TimeZone.getDefault());
            DATE_FORMAT_MAP.put(format, sdf);
        }
        // Holding the lock keeps other threads from formatting or parsing with this shared
        // instance at the same time.
        synchronized (sdf) {
            return sdf.format(d);
        }
    }

    // 根据指定的格式输出日期
    public static String format(Double t, String format) { // 时间戳(秒) 转为 字符串
        // The Double is in seconds. Both null and zero give an empty string, so the epoch instant
        // itself cannot be formatted through this overload.
        if (t == null || t == 0) {
            return "";
        }
        Date d = getDateTime(t.doubleValue());
        return format(d, format);
    }

    public static Date parse(String text, String format) {
        // Blank text returns null, a blank pattern means DATE_TIME_FORMAT, and a parse failure
        // also returns null, so callers must check for null. SimpleDateFormat is lenient by
        // default, so out-of-range fields such as month 13 roll over instead of failing.
        if (StringUtils.isBlank(text)) return null;

        if (StringUtils.isBlank(format)) format = DATE_TIME_FORMAT;

        SimpleDateFormat sdf = DATE_FORMAT_MAP.get(format);
        if (sdf == null) {
            sdf = new SimpleDateFormat(format, Locale.getDefault());
            sdf.setTimeZone(TimeZone.getDefault());
            DATE_FORMAT_MAP.put(format, sdf);
        }

        synchronized (sdf) {
            try {
                return sdf.parse(text);
            } catch (ParseException e) {
                return null;
            }
        }
    }

    // 根据指定的格式输出日期
    public static String format(Long t, String format) { // 时间戳 转为 字符串
        // The Long is in milliseconds. Integer division by 1000 turns it into whole seconds, which
        // getDateTime(double) converts back, so sub-second parts are lost: 1500 becomes 1 second,
        // that is 1000 ms. Null and zero give an empty string.
        if (t == null || t == 0L) {
            return "";
        }
        Date d = getDateTime(Double.parseDouble(String.valueOf(t / 1000)));  // 这里注意,如果 传入的时间戳为毫秒,则除以1000才准确
        return format(d, format);
    }

    // 2008-10-20输出毫秒数
    public static Long format(String DateString, String outputFormat) { // 字符串 转为 时间戳
        // Parses DateString with the cached formatter for outputFormat and returns epoch
        // milliseconds; a parse failure returns 0L. Blank values are not handled here, and a null
        // pattern makes the ConcurrentHashMap lookup throw.
        SimpleDateFormat sdf = DATE_FORMAT_MAP.get(outputFormat);
        if (sdf == null) {
            sdf = new SimpleDateFormat(outputFormat, Locale.getDefault());
            sdf.setTimeZone(TimeZone.getDefault());
            DATE_FORMAT_MAP.put(outputFormat, sdf);
        }
        synchronized (sdf) {
            try {
                return sdf.parse(DateString).getTime();
            } catch (ParseException e) {
                return 0L;
            }
        }
    }

    // region  格式化绝对时间

    // 格式化2018年7月4日,输出星期三
    public static String dateStringToWeek(String dateString,String inputFormat) {

        // Text that fails to parse gives 0L, so the weekday of the epoch instant is returned
        // instead of an error. The weekday name comes from a fresh formatter in the default
        // locale.
        Long time = DateUtils.format(dateString, inputFormat);
        Date date = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat("EEEE");
        String week = formatter.format(date);
        return week;
    }

    // 格式化2018年7月4日,输出星期三
    public static String dateStringToWeek(String dateString) {

        // Same as the two-argument form, with DATE_FORMAT_YMD as the input pattern.
        Long time = DateUtils.format(dateString, DateUtils.DATE_FORMAT_YMD);
        Date date = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat("EEEE");
        String week = formatter.format(date);
        return week;
    }

    public static String dateDATEYMDToWeek(String dateString) {

        // Input pattern yyyy-M-d. When parsing, SimpleDateFormat also accepts zero-padded months
        // and days for it.
        Long time = DateUtils.format(dateString, DateUtils.DATE_FORMAT_Y_M_D);
        Date date = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat("EEEE");
        String week = formatter.format(date);
        return week;
    }
    public static String dateStringToFormat(long curTime, String dateStringType) {
        // curTime is in milliseconds; a new formatter in the default locale and zone is built on
        // each call.
        Date date = new Date(curTime);
        SimpleDateFormat formatter = new SimpleDateFormat(dateStringType);
        String currentTime = formatter.format(date);
        return currentTime;
    }

    public static String dateLongToWeek(long dateString) {

        // The argument is read as epoch milliseconds.
        Date date = new Date(dateString);
        SimpleDateFormat formatter = new SimpleDateFormat("EEEE");
        String week = formatter.format(date);
        return week;
    }


    // 格式化毫秒时间戳字符串,输出为指定的格式
    public static String formatStr(String dateString, String outputFormat) {
        // Null gives an empty string. Any failure, including a blank or non-numeric string, is
        // logged through LogUtils and also gives an empty string. The millisecond value is cut to
        // whole seconds before formatting.
        if (dateString == null) {
            return "";
        }
        try {
            long curTime = Long.parseLong(dateString);
            return DateUtils.format(getDateTime(Double.parseDouble(String.valueOf(curTime / 1000))), outputFormat);
        } catch (Exception e) {
            LogUtils.e(e.toString());
            return "";
        }
    }

    // 日期按指定字段增减
    public static Date dateAdd(Date d, int field, int value) {
        // A null date is returned as null. Only second, minute, hour of day, year, month and day
        // (Calendar.DATE) are applied; any other field returns a new Date with the same instant.
        // Calendar.add clamps days, so January 31 plus one month ends on the last day of February.
        if (d == null) {
            return d;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);

        switch (field) {
            case Calendar.SECOND:
            case Calendar.MINUTE:
            case Calendar.HOUR_OF_DAY:
            case Calendar.YEAR:
            case Calendar.MONTH:
            case Calendar.DATE:
                calendar.add(field, value);
                break;
            default:
                break;
        }

        return calendar.getTime();
    }

    // 日期按天增长
    public static Date dateAddDay(Date d, int value) {
        // Negative values step back. containsDates walks from midnight to midnight through this
        // method.
        return dateAdd(d, Calendar.DATE, value);
    }

    // 判断日期是否为当月的第一天
    public static boolean isFirstDayOfMonth(Date d) {
        if (d == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        return calendar.get(Calendar.DAY_OF_MONTH) == 1;
    }

    // 判断日期是否为当月的最后一天
    public static boolean isLastDayOfMonth(Date d) {
        if (d == null) {
            return false;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        // getActualMaximum follows the month and the leap year, so February 29 is the last day in
        // a leap year, and February 28 is the last day only in other years.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH);
    }

    // 取指定时间对应的日/月份/年
    public static int getFieldValue(Date d, int field) {
        // Returns the raw Calendar value, so MONTH is 0-based and DAY_OF_WEEK starts at 1 for
        // Sunday.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        return calendar.get(field);
    }

    public static int getFieldValue(double d, int field) {
        // Seconds variant: the fraction is dropped, and NaN or infinite input falls back to the
        // epoch, as in truncate(double, int).
        Calendar calendar = Calendar.getInstance();

        double d1 = d;
        long milliseconds = 0;
        try {
            BigDecimal bd = new BigDecimal(Double.toString(d1));
            milliseconds = bd.longValue()*1000L;
        }catch (Exception e){
            milliseconds = 0;
        }
        calendar.setTimeInMillis(milliseconds);

        return calendar.get(field);
    }


    // 判断两个日期是否为同一天
    public static boolean isSameDay(double d1, double d2) {
        // Both values are in seconds.
        return compareDate(d1, d2) == 0;
    }

    public static boolean isSameDay(long baseTime, long nowTime) {
        // Both values are in milliseconds; long arguments such as System.currentTimeMillis()
        // select this overload.
        return compareDate(baseTime, nowTime) == 0;
    }

    // 判断两个日期是否为同一个月
    public static boolean isSameMonth(long d1, long d2) {
        // Calendar.DATE is the same field as DAY_OF_MONTH, so both times are cut to midnight on
        // the first of their month. They are equal only for the same month of the same year.
        Date date1 = truncate(d1, Calendar.DATE);
        Date date2 = truncate(d2, Calendar.DATE);
        return date1.compareTo(date2) == 0;
    }

    public static boolean isSameYear(double d1, double d2) {
        // Unlike isSameDay(double, double), these doubles are milliseconds and are cast to long,
        // dropping any fraction, so callers holding seconds multiply by 1000 first. Date.getYear
        // gives the local year minus 1900, which is enough for an equality test.
        Date date1 = new Date((long)d1);
        Date date2 = new Date((long)d2);
        return date1.getYear() == date2.getYear();
    }

    // yyyy-MM-dd HH:mm
    public static String getStatusFormatDate(long createTimeLong, boolean isAllDay) {
        // The long argument boxes to Long, so format(Long, String) treats it as milliseconds. The
        // double overload below goes through format(Double, String) and treats its value as
        // seconds.
        String formatStyle = "yyyy-MM-dd";
        if (!isAllDay) {
            formatStyle = "yyyy-MM-dd HH:mm";
        }
        return DateUtils.format(createTimeLong, formatStyle);
    }

    public static String getStatusFormatDate(double createTimeLong, boolean isAllDay) {
        String formatStyle = "yyyy-MM-dd";
        if (!isAllDay) {
            formatStyle = "yyyy-MM-dd HH:mm";
        }
        return DateUtils.format(createTimeLong, formatStyle);
    }

    // 动态显示时间,返回详细时间
    public static String getStatusFormatDate(double date) {

        // date is in seconds, and now is taken as whole seconds to match. The same day gives 今天
        // plus H:mm, the same year drops the year, and any other year shows the full date.
        double nowTime = Double.parseDouble(String.valueOf(System.currentTimeMillis() / 1000));
        String time = "";
        if (isSameDay(date, nowTime)) {
            time += "今天 ";
            return time + DateUtils.format(date, "H:mm");
        }
        if (isSameYear(date * 1000, nowTime * 1000)) {
            return time + DateUtils.format(date, "M月d日 H:mm");
        }

        return time + DateUtils.format(date, "yyyy-M-d H:mm");
    }

    // 动态显示时间
    public static String getStatusFormatDateNoHM(double date) {

        double nowTime = Double.parseDouble(String.valueOf(System.currentTimeMillis() / 1000));
        // Same day test as getStatusFormatDate(double) but without the clock time: 今天, then month
        // and day within the current year, otherwise DATE_FORMAT_YMD.
        if (isSameDay(date, nowTime)) {
            return "今天";
        }
        if (isSameYear(date * 1000, nowTime * 1000)) {
            return format(date, "M月d日" );
        }

        return format(date, DateUtils.DATE_FORMAT_YMD);
    }
    public static String getCreateTime(double date) {

        double nowTime = Double.parseDouble(String.valueOf(System.currentTimeMillis() / 1000));
        String time = "";

        // date is read as seconds. The pattern keeps two spaces between the date and the time.
        return time + DateUtils.format(date, "yyyy-M-d  H:mm");
    }

    // 动态显示时间
    public static String getStatusFormatDateNotTime(double date) {

        double nowTime = Double.parseDouble(String.valueOf(System.currentTimeMillis() / 1000));
        String time = "";
        // Every result ends with a space, including 今天.
        if (isSameDay(date, nowTime)) {
            time += "今天 ";
            return time;
        }
        if (isSameYear(date * 1000, nowTime * 1000)) {
            return time + format(date, "M月d日 ");
        }

        return time + format(date, "yyyy-M-d ");
    }

    public static String getMessageFormatDate(long date) {
        String formatDate = "";
        // date is in milliseconds here: isSameDay takes the long overload, isSameYear receives it
        // widened to double, and format boxes it to Long.
        long currentTime = System.currentTimeMillis();

        // 如果是今天，则将显示的日期格式化成HH:mm
        if (isSameDay(date, currentTime)) {
            formatDate = "H:mm";

        } else if (isSameYear(date, currentTime)) { // 如果是今年，则将显示的日期格式化成M月d日 H:mm
            formatDate = "M月d日 H:mm";
        } else { // 否则显示年月日 時間
            formatDate = "yyyy年M月d日 H:mm";
        }

        return DateUtils.format(date, formatDate);
    }
    private static int getMondayPlus(Date temdate) { // 返回此日期是本周的第几天与周一的差距

        // Sunday (1) maps to -6 so that weeks run Monday to Sunday; Monday gives 0 and Saturday
        // (7) gives -5.
        Calendar cd = Calendar.getInstance();
        cd.setTime(temdate);
        // 获得今天是一周的第几天，星期日是第一天，星期一是第二天......
        int dayOfWeek = cd.get(Calendar.DAY_OF_WEEK) ;

        if (dayOfWeek == 1) {
            return -6;
        } else {
            return 2 - dayOfWeek;
        }
    }

    /**
     * 获得本周星期一的日期
     * @return
     */
    public static String getCurrentMonday(Date temdate) {
        // Adds the getMondayPlus offset to the given date and formats only the date part, so the
        // time of day does not affect the result.
        int mondayPlus = DateUtils.getMondayPlus(temdate);
        GregorianCalendar currentDate = new GregorianCalendar();
        currentDate.setTime(temdate);
        currentDate.add(GregorianCalendar.DATE, mondayPlus);
        Date monday = currentDate.getTime();
        return DateUtils.format(monday, "yyyy年M月d日");
    }

    /**
     * 获得本周星期一的日期
     * @return
     */
    public static Date getCurrentOne() {
        // The returned Monday keeps the current time of day; it is not cut to midnight.
        Date temdate = new Date();
        int mondayPlus = DateUtils.getMondayPlus(temdate);
        GregorianCalendar currentDate = new GregorianCalendar();
        currentDate.setTime(temdate);
        currentDate.add(GregorianCalendar.DATE, mondayPlus);
        Date monday = currentDate.getTime();
        return monday;
    }


    public static String getNowTime(String format) {
        // System.currentTimeMillis boxes to Long, so now is formatted through format(Long, String)
        // at whole-second precision.
        return DateUtils.format(System.currentTimeMillis(), format);
    }

    public static String getSundayDate(Date temdate) {
        // The Monday offset plus six days reaches the Sunday that ends the same Monday-based week.
        int mondayPlus = DateUtils.getMondayPlus(temdate);
        GregorianCalendar currentDate = new GregorianCalendar();
        currentDate.setTime(temdate);
        currentDate.add(GregorianCalendar.DATE, mondayPlus + 0 + 6);
        Date sunday = currentDate.getTime();
        return DateUtils.format(sunday, "yyyy年M月d日");
    }

    public static Date getTimeSundayDate(Date temdate) {
        // Like getSundayDate, but returns the Date itself, keeping the input's time of day.
        int mondayPlus = DateUtils.getMondayPlus(temdate);
        GregorianCalendar currentDate = new GregorianCalendar();
        currentDate.setTime(temdate);
        currentDate.add(GregorianCalendar.DATE, mondayPlus + 0 + 6);
        Date sunday = currentDate.getTime();
        return sunday;
    }


    // endregion

    // region  * 普通方法

    // 根据一天开始的timeStamp返回当前日下的时/分String
    public static String getScheduleItemTimeString(long timeStamp) {
        // timeStamp is in milliseconds; only the hour and minute are shown.
        return DateUtils.format(timeStamp, DateUtils.DATE_SCHEDULE_TIME_FORMAT);
    }


    public static long getLongForDateString(String dataStr, String formate) {
        // Blank text, a blank pattern and parse failures all return 0. Otherwise the result is
        // epoch milliseconds from the shared cached formatter.
        if (StringUtils.isBlank(dataStr) || StringUtils.isBlank(formate)) {
            return 0;
        }

        SimpleDateFormat sdf = DATE_FORMAT_MAP.get(formate);
        if (sdf == null) {
            sdf = new SimpleDateFormat(formate, Locale.getDefault());
            sdf.setTimeZone(TimeZone.getDefault());
            DATE_FORMAT_MAP.put(formate, sdf);
        }
        synchronized (sdf) {
            try {
                return sdf.parse(dataStr).getTime();
            } catch (ParseException e) {
                return 0;
            }
        }

    }

    public static long mDoubletoLong(double mTime) {
        // Converts seconds to milliseconds. Going through Double.toString and BigDecimal keeps the
        // printed decimal digits, and longValue drops any remainder, so 1.5 gives 1500. NaN or
        // infinite input throws NumberFormatException from the BigDecimal constructor.
        String dTime = Double.toString(mTime * 1000);
        BigDecimal bTime = new BigDecimal(dTime);
        return bTime.longValue();
    }


    public static double mLongtoDouble(Long longTime) {
        // Returns the same whole number widened to double. Values beyond 2^53 lose precision, and
        // a null argument fails when it is unboxed.
        String dTime = Long.toString(longTime);
        BigDecimal bTime = new BigDecimal(dTime);
        return bTime.longValue();
    }

    public static String mDetailTime(double mTime, boolean isAllDay) {
        // mTime is in seconds. The fraction is dropped, and the millisecond value goes to
        // DateFormat.format(Object), which accepts a Number as epoch milliseconds. All-day values
        // show yyyy-M-d only; other values show yyyy-MM-dd HH:mm.
        String dTime = Double.toString(mTime);
        BigDecimal bTime = new BigDecimal(dTime);
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_Y_M_D);

        if (isAllDay){ // 全天
            format = new SimpleDateFormat(DATE_FORMAT_Y_M_D);
            return  format.format(bTime.longValue() * 1000);
        }

        format = new SimpleDateFormat(DateUtils.DATE_FORMAT_YYYYMD_);
        return  format.format(bTime.longValue() * 1000);
    }

    // yyyy-M-d;  yyyy-MM-dd HH:mm
    public static String mLeaveDetailTime(double mTime, boolean isAllDay) { // 全天 按照 yyyy-M-d ,明确时间 : yyyy-MM-dd HH:mm
        // Same output rules and seconds input as mDetailTime.
        String dTime = Double.toString(mTime);
        BigDecimal bTime = new BigDecimal(dTime);

        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_Y_M_D);
        if (isAllDay){ // 全天
            format = new SimpleDateFormat(DATE_FORMAT_Y_M_D);
            return  format.format(bTime.longValue() * 1000);
        }

        format = new SimpleDateFormat(DATE_FORMAT_YYYYMD_);
        return  format.format(bTime.longValue() * 1000);
    }

    // 用时间 String以及状态值来计算总用时
    public static String getUsedTimeString(double mStartTime, double mEndTime, int mingStatus) { // 起始时间 以及 结束时间(秒)
        StringBuilder builder = new StringBuilder();
        // Status 1 gives "总用时", and every other value gives "已用时". The &nbsp; entities assume the
        // text is rendered as HTML.
        builder.append(mingStatus == 1 ? "总用时" : "已用时");
        builder.append("&nbsp;");
        builder.append(":");
        builder.append("&nbsp;");
        // An end time of exactly 0 returns a zero duration, whatever the start is.
        if (mEndTime == 0)
            return builder.append("0天0小时0分").toString();

        // 计算用时
        long delta = (int) (mEndTime - mStartTime);
        // delta is whole seconds, since the int cast cuts off the fraction. Example: 90061 seconds
        // gives 1 day, 1 hour and 1 minute, and the leftover second is not shown. An end before
        // the start gives negative parts, because Java's % keeps the sign of the dividend.
        long days = delta / (24 * 3600);
        builder.append(days).append("天");
        long hours = (delta % (24 * 3600)) / 3600;
        builder.append(hours).append("小时");
        long minutes = ((delta % (24 * 3600)) % 3600) / 60;
        builder.append(minutes).append("分");
        return builder.toString();
    }

    public static String getDoubleDateToStringYMD(double defDate) {
        // Integer division gives now in whole seconds. A defDate of 0 uses that value; otherwise
        // defDate is read as seconds.
        double time = System.currentTimeMillis() / 1000;
        double date = (defDate == 0) ? time : defDate;
        String string = format(date, "yyyy年M月d日");
        return string;
    }

    //获取 小時
    public static int getHourForTime(long currentTime) {
        // currentTime is in milliseconds and is formatted as a two-digit 24-hour value in the
        // default zone, so the result is 0 to 23. The catch keeps 0 if parsing ever fails.
        SimpleDateFormat ssd = new SimpleDateFormat("HH");
        String time = ssd.format(currentTime);
        int hour = 0;

        try {
            hour = Integer.parseInt(time);
        } catch (Exception e) {

        }
        return hour;
    }

    //获取 分
    public static int getMinForTime(long currentTime) {
        // Same approach as getHourForTime, giving the minute from 0 to 59.
        SimpleDateFormat ssd = new SimpleDateFormat("mm");
        String time = ssd.format(currentTime);
        int min = 0;
        try {
            min = Integer.parseInt(time);
        } catch (Exception e) {

        }

        return min;
    }

    //毫秒转秒And去掉最后3位
    public static long millisTimeConverSecondTime(long millisTime){
        // Only positive values are divided, so zero and negative inputs come back unchanged; for
        // example, -5000 stays -5000.
        if(millisTime>0){
            return millisTime/1000;
        }else{
            return millisTime;
        }
    }

    //毫秒转秒And去掉最后3位And String类型的值
    public static long millisTimeConverSecondTime(String millisTimeStr){
        // A null or non-numeric string prints a stack trace and returns 0. Parsed values follow
        // the same rule as the long overload.
        long millisTime = 0;
        try {
            millisTime =  Long.parseLong(millisTimeStr);
        } catch (Exception e) {
            e.printStackTrace();
            return millisTime;
        }
        if(millisTime>0){
            return millisTime/1000;
        }else{
            return millisTime;
        }
    }

    //获取当前時間 00:00 秒
    public static long getDateOnZeroClock(){
        // Formatting now as yyyy-MM-dd and parsing it back gives today's local midnight in
        // milliseconds; dividing by 1000 returns seconds.
        String day = DateUtils.getNowTime(DateUtils.DATE_FORMAT);
        long time = DateUtils.format(day, DateUtils.DATE_FORMAT);
        return  time/1000;
    }


    // 根据给定年月增减月份,返回一个包含年和月的int数组,numberOfMonths月份增量,负数表示减少
    // month从0开始,返回的int数组为 {年, 月(从1开始)}
    public static int[] addMonth(int year, int month, int numberOfMonths) {
        // month is 0-based on input, and the returned month is 1-based. Example: year Y, month 11
        // (December) and +1 give {Y + 1, 1}, while month 0 with -1 gives {Y - 1, 12}. The day is
        // set to the first of the month before the add.
        Calendar c1 = Calendar.getInstance();
        c1.set(Calendar.YEAR, year);
        c1.set(Calendar.MONTH, month);

        c1.set(Calendar.DAY_OF_MONTH, c1.getActualMinimum(Calendar.DAY_OF_MONTH)); // 当月的第一天
        c1.add(Calendar.MONTH, numberOfMonths);

        return new int [] { c1.get(Calendar.YEAR), c1.get(Calendar.MONTH) + 1}; // Calendar月份从0开始，所以+1
    }

    public static String getMessageListDate(long date) {
        String formatDate = "";
        long currentTime = System.currentTimeMillis();

        // date is in milliseconds. Both it and now are cut to local midnight, so compareTo
        // returning 0 means the same day.
        Date dt = DateUtils.getDate(date);
        Date dtnow = DateUtils.getDate(currentTime);

        // 如果是本月，按天显示
        if ((dt.getMonth() == dtnow.getMonth()) && (dt.getYear() == dtnow.getYear())) {
            // 今天，昨天，星期X，年月日
            if(dt.compareTo(dtnow) == 0){
                // 如果是今天，则将显示的日期格式化成H:mm
                formatDate = "H:mm";
            }else{
                // Within the same month, the gap is the difference between day-of-month numbers: 1
                // gives 昨天, 2 to 6 give the weekday name, and 7 or more give the full date.
                int days = dtnow.getDate() - dt.getDate();
                if(days == 1){
                    return "昨天"; // 昨天
                } else if (days < 7) {
                    return DateUtils.formatWeekOfCn(dt); // 这周
                } else {
                    return DateUtils.formatNewDate(date, "yyyy年M月d日"); // 这周之前
                }
            }
        } else if(dt.getYear() == dtnow.getYear()) {
            // Outside the current month, the same full-date pattern is used for this year and for
            // other years.
            formatDate = "yyyy年M月d日"; // 今年
        } else {
            formatDate = "yyyy年M月d日"; // 否则显示年月日
        }

        return formatNewDate(date, formatDate);
    }

    public static String formatNewDate(long timeStamp, String pattern) {
        // Millisecond input is cut to whole seconds and formatted through getDateTime(double). A
        // blank pattern gives an empty string instead of falling back to DATE_TIME_FORMAT.
        double time = Double.parseDouble(String.valueOf(timeStamp / 1000));

        String timeStr = "";
        if (StringUtils.isBlank(pattern)) {
            timeStr = "";
        } else {
            timeStr = DateUtils.format(getDateTime(time), pattern);
        }
        return timeStr;
    }

    public static String getToday(String form){
        // Builds a fresh formatter in the default locale and zone on each call.
        SimpleDateFormat sdf=new SimpleDateFormat(form);
        Date today=new Date();
        return sdf.format(today);
    }

    public static String getTimeFormToday(int days,String form) {
        // days may be negative to go back. Adding to Calendar.DATE carries across month and year
        // ends.
        SimpleDateFormat sdf = new SimpleDateFormat(form);
        Date today=new Date();//今天
        Calendar c=Calendar.getInstance();
        c.setTime(new Date());//设置日历时间
        c.add(Calendar.DATE,days);//在日历的日上加上days天
        return sdf.format(c.getTime());
    }

    /**
    * 根据生日计算年龄
    *@param strDate 生日日期 yyyy-MM-dd
    *@return 周岁
    */
    public static int getAge(String strDate) {
        // Any failure returns 0, including an unparseable or null string and any exception thrown
        // by getAge(Date).
        SimpleDateFormat dd =new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date birthDay = dd.parse(strDate);
            return getAge(birthDay);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 根据生日计算年龄
     *@param birthDay 生日日期
     *@return 周岁
     */
    public static int getAge(Date birthDay) {
        Calendar cal = java.util.Calendar.getInstance();
        if (cal.before(birthDay)) {
            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
        }

        // Today's year, month and day are read before the same Calendar is reused for the
        // birthday.
        int yearNow = cal.get(java.util.Calendar.YEAR);
        int monthNow = cal.get(java.util.Calendar.MONTH);
        int dayOfMonthNow = cal.get(java.util.Calendar.DAY_OF_MONTH);

        cal.setTime(birthDay);

        int yearBirth = cal.get(java.util.Calendar.YEAR);
        int monthBirth = cal.get(java.util.Calendar.MONTH);
        int dayOfMonthBirth = cal.get(java.util.Calendar.DAY_OF_MONTH);

        // Starts from the difference in years and subtracts one when this year's birthday has not
        // yet come: an earlier month, or the same month with an earlier day. Example: someone born
        // on day 15 of the current month, checked on day 10, gets one year less than the plain
        // difference.
        int age = yearNow - yearBirth;

        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }

    // 西式星期(周日为1)转为中式星期(周一为1,周日为7)
    public static int getChinaDayOfWeekFromWest(int id) {
        // Sunday (1) becomes 7 and every other value drops by one, so Monday (2) becomes 1; the
        // explicit 7 branch gives the same 6 as that rule. Values outside 1 to 7 are not checked,
        // so 0 gives -1.
        int china = 0;
        if (id == 1) {
            china = 7;
        } else if (id == 7) {
            china = 6;
        } else {
            china = id - 1;
        }

        return china;
    }
    /**
     * 根据类型 返回发送时间的格式
     */
    public static String getDateSendType(int type){
        // 1 gives year and month, 2 the zero-padded date, and 3 the date with hour and minute. Any
        // other code falls back to the unpadded yyyy-M-d.
        String date = "";
        switch (type){
            case 1://月
                date = DateUtils.DATE_FORMAT_Y_M;
                break;
            case 2://天
                date = DateUtils.DATE_FORMAT;
                break;
            case 3://小时
                date = DateUtils.DATE_FORMAT_YYYYMD_;
                break;
            default:
                date = DateUtils.DATE_FORMAT_Y_M_D;
                break;
        }
        return date;
    }

    /**
     * 根据类型 返回显示时间的格式
     */

    public static   String getTypeOfTime(int timeType){
        // Display patterns with Chinese unit characters: 1 gives year and month, 2 the full date,
        // and 3 the date with time. Any other code gives the zero-padded pattern DATE_FORMAT_.
        String strType = "";
        switch (timeType){
            case 1://月
                strType = DateUtils.DATE_FORMAT_YM;
                break;
            case 2://天
                strType = DateUtils.DATE_FORMAT_YMD;
                break;
            case 3://分
                strType = DateUtils.DATE_FORMAT_YYYYMD_HH_MM;
                break;
            default:
                strType = DateUtils.DATE_FORMAT_;
                break;

        }
        return strType;
    }

}
