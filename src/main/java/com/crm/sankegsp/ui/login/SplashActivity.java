/*
 * Decides where the app opens. After a check that drops a duplicate launcher start, it either
 * waits two seconds and routes, or first shows a privacy consent dialog. Routing goes to the main
 * screen for a logged-in user and to the login screen otherwise, then finishes the splash.
 * Agreeing stores AGREE_PRIVACY, so later launches skip the dialog and take the timed path;
 * declining just closes the screen.
 */
package com.crm.sankegsp.ui.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.BaseApplication;
import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.cache.AppCache;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.databinding.ActivitySplashBinding;
import com.crm.sankegsp.ui.main.NewMainActivity;
import com.crm.sankegsp.ui.web.WebActivity;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.SpanUtils;

public class SplashActivity extends BaseBindingActivity<ActivitySplashBinding> {
    /**
     * Delay in milliseconds before routing when consent was already given.
     */
    private int LOAD_DISPLAY_TIME = 2000;
    private AlertDialog mPrivacyDialog;

    @Override
    public void initData() {
        // When this activity is not the task root and was started as the launcher's MAIN entry, it
        // finishes at once so the existing task is shown instead of a new splash.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.getAction().equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        transparentStatusBar();
        boolean isAgreePrivacy = AppCache.getInstance().getBoolean("AGREE_PRIVACY", false);
        if (isAgreePrivacy) {
            // The wait runs on a plain thread so the UI thread is not blocked; handleRoute posts
            // back to it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    SystemClock.sleep(LOAD_DISPLAY_TIME);
                    handleRoute();
                }
            }).start();
        } else {
            showPrivacy();
        }
    }

    private void showPrivacy() {
        View view = View.inflate(this, R.layout.dialog_privacy, null);
        TextView tvContent = view.findViewById(R.id.tvContent);
        SuperTextView stv_agree = view.findViewById(R.id.stvAgree);
        SuperTextView stvUnAgree = view.findViewById(R.id.stvUnAgree);
        // Builds the notice with two bold, primary-colored clickable segments that open the user
        // agreement and privacy policy pages in WebActivity.
        SpanUtils.with(tvContent).append("        本应用尊重并保护所有用户的个人隐私权。为了给您提供更准确、更有个性的服务，本应用会按照隐私政策的规定使用和披露您的个人信息。\n" +
                "       可阅读").append("用户协议").setBold().setForegroundColor(ResUtils.getColor(R.color.colorPrimary))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebActivity.launch(mContext, "用户协议", "https://terms.example/static/appterms/terms-ecrm.html");
                    }
                })
                .append("和").setForegroundColor(ResUtils.getColor(R.color.color666))
                .append("隐私政策").setBold().setForegroundColor(ResUtils.getColor(R.color.colorPrimary))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebActivity.launch(mContext, "隐私政策", "https://terms.example/static/appterms/policy-ecrm.html");

                    }
                })
                .append("。").create();
        stv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved and initThreeSdk is called only here, after consent, and the
                // route then runs with no extra delay.
                AppCache.getInstance().putBoolean("AGREE_PRIVACY", true);
                BaseApplication.initThreeSdk();
                mPrivacyDialog.dismiss();
                handleRoute();
            }
        });
        stvUnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPrivacyDialog.dismiss();
                finish();
            }
        });
        // Not cancelable, so neither back nor an outside tap can dismiss it; one of the two
        // buttons must be pressed.
        mPrivacyDialog = new AlertDialog.Builder(mContext)
                .setView(view)
                .setCancelable(false)
                .show();
    }

    private void handleRoute() {
        // runOnUiThread is needed for the call from the sleep thread; from the agree button it
        // runs directly, since that call is already on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (UserCache.getInstance().isLogin()) {
                    NewMainActivity.launch(mContext, true);
                } else {
                    LoginActivity2.launch(mContext);
                }
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the user to the home screen instead of closing the splash, and the event is
        // consumed; a pending timed route still runs later and launches its target.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public boolean isShowWatermark() {
        return false;
    }
}
