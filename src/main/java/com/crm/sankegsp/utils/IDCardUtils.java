/*
 * Reads age, birth date and birth month from fixed positions of an 18-character ID number. Blank
 * input, any other length, and unparsable digits all return an empty string.
 */
package com.crm.sankegsp.utils;

import java.util.Calendar;
import java.util.Date;

public class IDCardUtils {

    public static String getAgeByIdCard(String idCard) {
        if (StringUtils.isBlank(idCard)) {
            return "";
        }
        try {
            if (idCard.length() == 18) {
                // Characters 6–9 hold the birth year. Age is the current year minus that year,
                // with month and day ignored, so a birth year equal to or later than the current
                // year gives "0".
                String yearEntity = idCard.substring(6, 10);
                Calendar cal = Calendar.getInstance();
                int yearNow = cal.get(Calendar.YEAR);
                int age = yearNow - Integer.parseInt(yearEntity);
                return age > 0 ? String.valueOf(age) : "0";
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 根据身份证号获取出生日期
     */
    public static String getBirthByIdCard(final String idCard) {
        if (StringUtils.isBlank(idCard)) {
            return "";
        }
        try {
            if (idCard.length() == 18) {
                // Characters 6–13 are read as yyyyMMdd and reformatted as yyyy-MM-dd.
                String birthStr = idCard.substring(6, 14);
                Date date = TimeUtils.string2Date(birthStr, "yyyyMMdd");
                return TimeUtils.date2String(date, "yyyy-MM-dd");
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 根据身份证号获取出生月份
     */
    public static String getMonthByIdCard(final String idCard) {
        if (StringUtils.isNotBlank(idCard)) {
            try {
                if (idCard.length() == 18) {
                    String birthStr = idCard.substring(10, 12);
                    // Parsing drops the leading zero, so "03" becomes "3".
                    return String.valueOf(Integer.parseInt(birthStr));
                }
            } catch (Exception e) {
            }
        }
        return "";
    }
}
