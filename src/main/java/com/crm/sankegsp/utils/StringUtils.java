/*
 * Null-tolerant helpers for strings and collections. Blank checks treat null and whitespace-only
 * text alike. Conversions between strings, numbers and lists fall back to defaults instead of
 * throwing. There are also small routines for URL query values and display width. Several helpers
 * are built on isBlank, so its trim-based meaning of blank carries through getString,
 * isAllNotBlank, hasBlank and len.
 */
package com.crm.sankegsp.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    public static final String EMPTY = "";


    public static boolean isBlank(String str) {
        // trim strips every character at or below a space, so tabs and newlines alone also count
        // as blank.
        return str == null || str.trim().length() == 0;
    }

    public static String getString(String str) {
        return isBlank(str) ? EMPTY : str;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /**
     * Counts each character outside 0x00-0xFF as two. For example, "ab中" becomes "abaa", which has
     * length 4. Blank input gives 0.
     */
    public static int len(String value) {
        if (isBlank(value)) return 0;
        String chinese = "[^\\x00-\\xff]";
        Pattern p = Pattern.compile(chinese);
        Matcher m = p.matcher(value);
        String s0 = m.replaceAll("aa");
        return s0.length();
    }

    /**
     * Appends the separator after every element, then cuts the last one off, so [1, 2] with ","
     * gives "1,2,", which becomes "1,2". A null element prints "null".
     */
    public static <T> String join(Collection<T> listArrays, String text) {
        if (listArrays == null || listArrays.size() == 0 || text == null) {
            return EMPTY;
        }
        StringBuffer result = new StringBuffer();
        for (T o : listArrays) {
            result.append(o).append(text);
        }
        return result.substring(0, result.length() - text.length());
    }


    public static boolean isBlank(@SuppressWarnings("rawtypes") Collection strs) {
        return !isNotBlank(strs);
    }

    @SuppressWarnings("rawtypes")
    public static boolean isNotBlank(Collection strs) {
        return strs != null && strs.size() != 0;
    }

    /**
     * With no arguments the loop never runs, so isAllNotBlank returns true and hasBlank below
     * returns false.
     */
    public static boolean isAllNotBlank(String... strs) {
        if (strs.length > 0) {
            for (String element : strs) {
                if (isBlank(element)) {
                    return false;
                }

            }
        }
        return true;
    }

    public static boolean hasBlank(String... strs) {
        if (strs.length > 0) {
            for (String string : strs) {
                if (isBlank(string)) {
                    return true;
                }

            }
        }
        return false;
    }

    public static String replaceRetrunStr(String str) {
        String dest = "";
        if (str != null) {
            // "\s*" also matches empty spans, but replacing them changes nothing. The net effect
            // removes all whitespace, spaces included, so "a b\n" becomes "ab".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    public static String replaceRetrunStr(String str, boolean retainSpace) {
        if (str != null) {
            // Removes asterisks, tabs, carriage returns and newlines, but keeps spaces. Null
            // becomes an empty string.
            Pattern p = Pattern.compile("\\*|\t|\r|\n");
            Matcher m = p.matcher(str);
            str = m.replaceAll("");
        } else {
            str = "";
        }
        return str;
    }

    public static String getUrlValueByName(String url, String key) {
        // Without a "?", indexOf returns -1, so the whole URL is treated as the query. Any
        // parameter containing key matches, later matches overwrite earlier ones, and no match
        // gives an empty string.
        String params = url.substring(url.indexOf("?") + 1);
        String[] str = params.split("\\&");
        String id = "";
        for (String value : str) {
            if (value.contains(key))
                id = value.replace(key + "=", "");
        }
        return id;
    }

    public static BigDecimal str2Big(String s) {
        return str2Big(s, BigDecimal.ZERO);
    }

    /**
     * Any parse failure, including null input, returns def.
     */
    public static BigDecimal str2Big(String s, BigDecimal def) {
        try {
            return new BigDecimal(s);
        } catch (Exception e) {
        }
        return def;
    }

    public static int str2Int(String s) {
        return str2Int(s, 0);
    }

    public static String int2Str(Integer i, String def) {
        if (i == null) return def;
        return i.toString();
    }

    public static String int2Str(Integer i) {
        return int2Str(i, "0");
    }

    /**
     * Any parse failure, such as "12.5", "" or null, returns def.
     */
    public static int str2Int(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
        }
        return def;
    }

    /**
     * List转换为带有逗号分割的字符串
     */
    public static String list2Str(List<String> list) {
        return list2Str(list, ",");
    }

    /**
     * List转换为带有 divideStr分割的字符串
     */
    public static String list2Str(List<String> list, String divideStr) {
        // The separator is added only once the builder is non-empty, so leading empty strings add
        // nothing. For example, ["", "a"] gives "a".
        StringBuilder s = new StringBuilder();
        for (String str : list) {
            if (TextUtils.isEmpty(s.toString())) {
                s.append(str);
            } else {
                s.append(divideStr + str);
            }
        }
        return s.toString();
    }

    /**
     * 字符串转换List<String>
     */
    public static List<String> str2List(String str) {
        List<String> list = new ArrayList<>();
        list.add(str);
        return list;
    }

    /**
     * 获取按 divideStr 分割后的第一段字符串
     */
    public static String getFirstStr(String orgStr, String divideStr) {
        if (!TextUtils.isEmpty(orgStr)) {
            // divideStr is a regular expression, so "a,b" with "," gives "a". Text that starts
            // with the separator yields an empty first part.
            String[] arr = orgStr.split(divideStr);
            if (arr.length > 0) {
                return arr[0];
            }
        }
        return "";
    }


    /**
     * 获取字符串截取最后两位
     *
     * @param str 初始字符串
     * @return 返回
     */

    public static String getStrLast2(String str) {
        // Strings of two characters or fewer are returned unchanged, and null becomes an empty
        // string.
        if (str != null) {
            if (str.length() > 2) {
                return str.substring(str.length() - 2);
            }
        } else {
            str = "";
        }
        return str;
    }


    /**
     * 判断list中是否有相同元素
     */
    public static boolean isRepeatList(List list) {
        if (list == null || list.isEmpty()) {
            return false;
        } else {
            // Uses the elements' equals and hashCode. A set smaller than the list means at least
            // one value repeats.
            Set hashSet = new HashSet(list);
            return hashSet.size() != list.size();
        }
    }

    /**
     * Character.isDigit accepts any Unicode decimal digit, not only 0-9.
     */
    public static int getDigitCount(String str) {
        int count = 0;
        char[] ch = str.toCharArray();
        for (char c : ch) {
            if (Character.isDigit(c))
                count++;
        }
        return count;
    }

}
