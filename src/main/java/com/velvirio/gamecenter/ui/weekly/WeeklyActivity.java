/*
 * Hosts the weekly games screen in full-screen mode and reports, when destroyed, how long it
 * stayed open. init records the open time and onDestroy sends the elapsed milliseconds, so the
 * event depends on init having run.
 */
package com.velvirio.gamecenter.ui.weekly;

import android.content.Context;
import android.content.Intent;

import com.velvirio.core.base.BaseActivity;
import com.velvirio.gamecenter.R;

import app.util.LogUtil;
import app.track.EventTracker;

import java.util.Date;
import java.util.HashMap;

/**
 * 每周游戏页
 */
public class WeeklyActivity extends BaseActivity {

    private Date startTime;

    public static void start(Context context) {
        LogUtil.logInfo("startWeeklyActivity==");
        Intent intent = new Intent(context, WeeklyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_weekly;
    }


    @Override
    public void initData() {

    }

    @Override
    public void init() {
        setFullScreenLayout(this);
        startTime = new Date();
    }

    @Override
    public void onDestroy() {
        // If init never ran, startTime is null and no stay-time event is sent.
        if (startTime != null) {
            //停留时长
            HashMap<String, Object> params = new HashMap<>();
            // Elapsed milliseconds since init: opened at t and destroyed 4500 ms later gives 4500.
            params.put("页面停留时间", new Date().getTime() - startTime.getTime());
            EventTracker.trackEventWithParams("1_1005_2", params);
        }
        super.onDestroy();
    }

    @Override
    public boolean useCustomContentView() {
        return false;
    }

}
