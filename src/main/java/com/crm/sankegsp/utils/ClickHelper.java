/*
 * Debounces clicks with one process-wide timestamp shared by every caller.
 */
package com.crm.sankegsp.utils;

public class ClickHelper {
    private static long lastClickTime;

    /**
     * 快速点击事件，防止出现多次事件
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        //在这里修改你需要的时间间隔  ms
        long timeD = 250;
        // A rejected click does not move lastClickTime, so the 250 ms window counts from the last
        // accepted click. For example, clicks at 0, 200 and 300 ms are accepted, rejected, and
        // accepted.
        if (lastClickTime != 0 && time - lastClickTime < timeD) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
