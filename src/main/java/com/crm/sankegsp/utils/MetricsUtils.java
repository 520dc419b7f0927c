package com.crm.sankegsp.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen metrics and helpers that move a title below a transparent status bar.
 */
public class MetricsUtils {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Adds the status bar height to the view's top padding. */
    public static void compatTitlePadding(Context context, View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(context),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Adds the status bar height to the view's top margin (to its top padding if it has none). */
    public static void compatTitle(Context context, View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += getStatusBarHeight(context);
            view.setLayoutParams(lp);
        } else {
            compatTitlePadding(context, view);
        }
    }

    /** Makes the view taller by the status bar height, its content moved down by as much. */
    public static void compatTitleAddHeight(Context context, View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += getStatusBarHeight(context);
            view.setLayoutParams(lp);
        }
        compatTitlePadding(context, view);
    }
}
