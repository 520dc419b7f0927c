/*
 * Runs a 60-second SMS code countdown on a TextView. start disables the view and greys its text,
 * then each second fills verifyCodeMsg with the seconds left. On completion it re-enables the view
 * and restores the default label and primary color. The subscription is kept so destroy can stop
 * it early; after disposal no completion callback runs, and the view stays disabled.
 */
package com.crm.sankegsp.utils;

import android.graphics.Color;
import android.widget.TextView;

import com.crm.sankegsp.R;
import com.crm.sankegsp.http.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 短信验证倒计时
 */
public class VerifyCodeTimer {

    /**
     * Only the latest subscription is kept, so calling start twice leaves destroy able to stop
     * just the second countdown.
     */
    private Disposable mTimerPose;

    /**
     * @param tvCode 显示倒计时的view
     * @param verifyCodeMsg 倒计时提醒文本
     */
    public void start(TextView tvCode, String verifyCodeMsg) {
        // 1. 从0开始发射60个数，无初始延迟，每秒一个
        Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                // 处理线程
                .compose(RxUtils.applySchedulers())
                // 2. 订阅(绑定)
                .subscribe(new Observer<Long>() {
                    // 3. Disposable - 相当于 “钥匙”
                    @Override
                    public void onSubscribe(Disposable d) {
                        mTimerPose = d;
                        tvCode.setEnabled(false);
                        tvCode.setTextColor(Color.parseColor("#CCCCCC"));
                    }

                    // 4. 正常是由小到大排列（即第一次分发的是0，然后1，2，3...）
                    @Override
                    public void onNext(Long aLong) {
                        // Values run from 0 to 59, so the view shows 60 down to 1. verifyCodeMsg
                        // needs one string placeholder, e.g. "%ss" shows "60s" first.
                        tvCode.setText(String.format(verifyCodeMsg, String.valueOf(60 - aLong)));
                    }

                    // 5. 错误回调
                    @Override
                    public void onError(Throwable e) {
                        // Only re-enables the view; the countdown text and grey color stay.
                        tvCode.setEnabled(true);
                    }

                    // 6. 完成回调
                    @Override
                    public void onComplete() {
                        tvCode.setEnabled(true);
                        tvCode.setText("获取验证码");
                        tvCode.setTextColor(ResUtils.getColor(R.color.colorPrimary));
                    }
                });
    }

    /**
     * 取消订阅，防止内存泄漏
     */
    public void destroy() {
        if (null != mTimerPose && !mTimerPose.isDisposed()) {
            mTimerPose.dispose();
        }
    }
}
