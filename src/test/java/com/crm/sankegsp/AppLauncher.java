/*
 * Runs the app's launcher screen inside a Robolectric test and prints, as an indented tree, the
 * visible text of its window and of the latest alert dialog, if any. AppTestSupport.server()
 * starts the local server and stores its address before the activity is built.
 */
package com.crm.sankegsp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.crm.sankegsp.ui.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Not a test: the README's start command. Starts the stand-in server, stores its address as the
 * app's server setting, launches the launcher activity under Robolectric and prints the screen's texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() {
        System.out.println("stand-in server: " + AppTestSupport.server().getBaseUrl());
        // server() stores true for this flag. Setting it back to false makes the splash start as
        // it would before the privacy agreement.
        com.crm.sankegsp.cache.AppCache.getInstance().putBoolean("AGREE_PRIVACY", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("== " + splash.getClass().getSimpleName());
        print(splash.getWindow().getDecorView(), "");
        if (ShadowAlertDialog.getLatestAlertDialog() != null) {
            System.out.println("== dialog");
            print(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "");
        }
    }

    /**
     * Depth-first walk. An invisible or gone view is skipped together with all of its children.
     * Each level adds two spaces, so a TextView two levels under the decor view prints after four
     * spaces.
     */
    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
