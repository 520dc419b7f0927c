/*
 * Shows a full-screen loading overlay by adding a FrameLayout, which holds the wait_dialog layout,
 * into an Activity's content view. A single shared instance keeps the overlay, the content view it
 * sits in and a main-thread Handler. Removal is always delayed by 200 ms, and a new show cancels
 * any pending removal, so quick hide-then-show sequences keep the overlay up.
 */
package com.crm.sankegsp.widget.dialog2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.crm.sankegsp.R;

public class DecorLoading implements View.OnClickListener {

    /**
     * Created eagerly, so every caller shares one overlay and one handler.
     */
    private static final DecorLoading mInstance = new DecorLoading();

    private TextView tipsView;
    private ViewGroup decorView;
    private FrameLayout rootView;
    //移除布局
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            // Does nothing if the overlay was never shown or was already removed.
            if (decorView == null || rootView == null) return;
            decorView.removeView(rootView);
            // The overlay was built with that activity's context: let it go with the activity.
            rootView = null;
            tipsView = null;
            decorView = null;
        }
    };
    private Handler mHandler;

    public static DecorLoading get() {
        return mInstance;
    }

    private DecorLoading() {
        // Bound to the main looper, so delayed hides touch views on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    public void showLoading(Context context) {
        showLoading(context, 0, "");
    }

    public void showLoading(Context context, long duration, String tips) {
        // A non-Activity context shows nothing, since the window's content view is needed.
        if (context == null || !(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        // A negative duration is a hide request; for example -1 queues removal 200 ms later.
        if (duration < 0) {
            hideLoading();
            return;
        }

        // Drops a pending hide or an earlier auto-hide, so that showing again is not removed by
        // a task of the earlier showing.
        mHandler.removeCallbacksAndMessages(null);

        // Reassigned on each call, so showing from another activity moves the overlay there.
        decorView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (decorView == null) return;
        // Reused until the hide task runs and clears it.
        if (rootView == null) {
            rootView = new FrameLayout(activity);
            rootView.setLayoutParams(getRootLayoutParams());
            View view = View.inflate(activity, R.layout.wait_dialog, null);
            tipsView = view.findViewById(R.id.tv_wait_message);
            rootView.addView(view);
            rootView.setClickable(true);
            rootView.setOnClickListener(this);
        }

        // A view can have only one parent, so it is detached from its earlier container before
        // being added again.
        if (rootView.getParent() != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.removeView(rootView);
        }
        decorView.addView(rootView);

        // For example, 3000 removes the overlay after 3000 ms plus the 200 ms in hideLoading; 0
        // keeps it until hideLoading is called.
        if (duration > 0) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                }
            }, duration);
        }
    }

    /**
     * 隐藏加载层
     */
    public void hideLoading() {
        // Clears any auto-hide or earlier hide so only one removal is queued.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(hideRunnable, 200);
    }

    private ViewGroup.LayoutParams getRootLayoutParams() {
        // Fills the whole content area so the overlay covers every touch target.
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * The overlay is clickable with this listener, so taps are consumed here and never reach views
     * beneath it.
     */
    @Override
    public void onClick(View v) {
        // 防穿透点击
    }
}
