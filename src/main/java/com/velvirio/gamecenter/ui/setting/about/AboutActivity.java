/*
 * Shows the installed version name with a "v" prefix, so "1.2.0" appears as "v1.2.0". It opens the
 * about-us and feedback pages in WebActivity. Tapping the logo flips the process-wide
 * Constants.serverType between production and develop, then rebuilds the Apollo client so requests
 * after the tap use the new server.
 */
package com.velvirio.gamecenter.ui.setting.about;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.velvirio.core.base.BaseActivity;
import com.velvirio.core.http.Constants;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.databinding.ActivityAboutNewBinding;
import com.velvirio.gamecenter.ui.web.WebActivity;

import app.gamecenter.api.HttpManager;
import app.helper.AppConstants;
import app.net.ApiConfig;
import app.util.DeviceInfo;
import app.util.LogUtil;
import app.util.ToastUtils2;

public class AboutActivity extends BaseActivity {

    private static final String TAG = "AboutActivity";

    private ActivityAboutNewBinding binding;

    /**
     * Starts this screen from any Context without passing any extras.
     */
    public static void startAboutActivity(Context activity){
        LogUtil.logInfoWithTag(TAG,"startAboutActivity==");
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public boolean useCustomContentView(){
        // initData reads binding.logoIv, so the binding must come from this setContentView call.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_about_new;
    }

    @Override
    public void init() {

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }



    @Override
    public void initData() {
        ((TextView) findViewById(R.id.about_version_tv)).setText("v" + DeviceInfo.getVersionName());
        findViewById(R.id.about_us_tv).setOnClickListener(v -> WebActivity.open(this, AppConstants.ABOUT_US_URL));
        findViewById(R.id.about_feedback_tv).setOnClickListener(v -> WebActivity.open(this, AppConstants.FEEDBACK_URL));
        // tapping the logo toggles between the production and development servers
        binding.logoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.logInfo("onClick==" + Constants.serverType.compareTo(Constants.ServerType.SERVER_PRODUCTION));
                // compareTo is 0 only for SERVER_PRODUCTION itself, so any other server type
                // switches back to production.
                if (Constants.serverType.compareTo(Constants.ServerType.SERVER_PRODUCTION) == 0) {
                    Constants.setServerType(Constants.ServerType.SERVER_DEVELOP);
                    ToastUtils2.showTransparentGrayToast("当前为开发服务器");
                } else {
                    Constants.setServerType(Constants.ServerType.SERVER_PRODUCTION);
                    ToastUtils2.showTransparentGrayToast("当前为线上服务器");
                }
                // The client is reset after setServerType so that the rebuilt client picks up the
                // new type. The log line then reports the resulting base URL.
                HttpManager.resetApolloClient();
                LogUtil.logInfo("logoIv==" + ApiConfig.ServerConfig.getBaseUrl());
            }
        });
    }
}
