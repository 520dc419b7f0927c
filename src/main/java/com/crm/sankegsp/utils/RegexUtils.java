package com.crm.sankegsp.utils;

import java.util.regex.Pattern;

public class RegexUtils {
    /** 11 digits starting with 1. */
    public static final String REGEX_MOBILE_SIMPLE = "^1\\d{10}$";
    /** 18-digit ID card: area, birth date yyyyMMdd, sequence, check digit or X. */
    public static final String REGEX_ID_CARD18 = "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$";
    /** Chinese characters only. */
    public static final String REGEX_ZH = "^[\\u4e00-\\u9fa5]+$";
    /** 2 to 10 Chinese or Latin letters, with the name dot. */
    public static final String REGEX_REAL_NAME = "^[\\u4e00-\\u9fa5A-Za-z·•]{2,10}$";
    /** A non-negative amount with at most 2 decimals, no leading zeros. */
    public static final String REGEX_PRICE = "^(([1-9]\\d*)|0)(\\.\\d{0,2})?$";

    public static boolean isMobileSimple(CharSequence input) {
        return isMatch(REGEX_MOBILE_SIMPLE, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return isMatch(REGEX_ID_CARD18, input);
    }

    public static boolean isChinese(CharSequence input) {
        return isMatch(REGEX_ZH, input);
    }

    public static boolean isRealName(CharSequence input) {
        return isMatch(REGEX_REAL_NAME, input);
    }

    public static boolean isPrice(CharSequence input) {
        return isMatch(REGEX_PRICE, input);
    }

    /** False for null input. */
    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
