/*
 * Reads asset files and resource values through the application object returned by
 * Utils.getApplication(), so no method takes a Context. Each method is one independent lookup, and
 * none shares state with the others.
 */
package com.crm.sankegsp.utils;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 资源文件获取公开工具类
 */
public class ResUtils {

    /**
     * Each line is appended with "\n", so the result ends with a newline even when the file does
     * not. On an IOException the stack trace is printed and whatever was read so far is returned,
     * which may be empty.
     */
    public static String readAssets2String(final String fileName) {
        StringBuilder result = new StringBuilder();
        try {
            AssetManager assetManager = Utils.getApplication().getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    result.append(line + "\n");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result.toString();
    }
    public static Drawable getDrawable(int res) {
        return Utils.getApplication().getResources().getDrawable(res);
    }

    public static int getInt(int res) {
        return Utils.getApplication().getResources().getInteger(res);
    }

    public static int getColor(int res) {
        return Utils.getApplication().getResources().getColor(res);
    }

    public static String getString(int res) {
        return Utils.getApplication().getResources().getString(res);
    }

    /**
     * Returns pixels truncated by the int cast, so 12.75 becomes 12. getDimenFloat keeps the
     * fraction.
     */
    public static int getDimen(int res) {
        return (int) Utils.getApplication().getResources().getDimension(res);
    }

    public static float getDimenFloat(int res) {
        return Utils.getApplication().getResources().getDimension(res);
    }


}
