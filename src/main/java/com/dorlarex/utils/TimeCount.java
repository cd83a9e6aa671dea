/*
 * Counts down on a TextView, keeping it unclickable with a grey seconds-left label until the timer
 * ends, then makes it clickable again as a retry prompt; start() must be called before any tick
 * happens.
 */
package com.dorlarex.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 短信验证倒计时工具类
 */
public class TimeCount extends CountDownTimer {

    private TextView tv;

    /**
     * @param millisInFuture    倒计时总时间（如60S，120s等）
     * @param countDownInterval 渐变时间（每次倒计1s）
     * @param tv                显示倒计时的控件
     */
    public TimeCount(long millisInFuture, long countDownInterval, TextView tv) {
        super(millisInFuture, countDownInterval);
        this.tv = tv;
    }

    /**
     * 记时过程中显示
     */
    @Override
    public void onTick(long millisUntilFinished) {
        tv.setClickable(false);
        // Integer division truncates, so 59,500 ms left shows as 59.
        tv.setText("(" + millisUntilFinished / 1000 + ") 秒后可重新发送");
        tv.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * 数完显示
     */
    @Override
    public void onFinish() {
        tv.setText("重新获取验证码");
        tv.setClickable(true);
    }
}
