package com.crm.sankegsp.base;

import android.os.Bundle;

import com.crm.sankegsp.utils.ForegroundActivityManager;
import com.crm.sankegsp.utils.LogUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Base of all activities: an Rx lifecycle provider that logs its lifecycle calls and records
 * itself as the foreground activity when resumed.
 */
public abstract class LifeCycleLogActivity extends RxAppCompatActivity {

    private void log(String event) {
        LogUtils.d(getClass().getSimpleName() + " " + event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        log("onCreate");
    }

    @Override
    protected void onStart() {
        super.onStart();
        log("onStart");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        log("onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        log("onResume");
        ForegroundActivityManager.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        log("onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        log("onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        log("onDestroy");
    }
}
