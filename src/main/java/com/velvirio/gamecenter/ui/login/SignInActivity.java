/*
 * Three entry points, the static startSignInActivity, Companion and launcher, all end in the same
 * null-checked startActivity call. init registers this screen on the EventBus, and the LoginEvent
 * subscriber, run on the main thread, finishes the screen when a login is posted. The code button
 * lets through only a number that ProjectUtils accepts.
 */
package com.velvirio.gamecenter.ui.login;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.velvirio.core.base.BaseActivity;
import com.velvirio.core.ui.view.widget.TitleBar;
import com.velvirio.core.utils.ProjectUtils;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.login.eventBus.LoginEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.ToastUtils2;

/**
 * Phone sign-in: the number entered here goes to VerificationCodeActivity, which sends the SMS
 * code and logs in; this screen closes once the login is done.
 */
public class SignInActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    public static final Launcher launcher = new Launcher();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context) {
            startSignInActivity(context);
        }

        public void startSignInActivity(Context context) {
            SignInActivity.startSignInActivity(context);
        }
    }

    public static final class Launcher {
        private Launcher() {
        }

        public void start(Context context) {
            startSignInActivity(context);
        }
    }

    public static void startSignInActivity(Context context) {
        if (context != null) {
            // A null context is ignored without error.
            context.startActivity(new Intent(context, SignInActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void init() {
        // Registration happens here so that a LoginEvent posted while this screen is alive reaches
        // onLogin.
        registerEventBus();
        ((TitleBar) findViewById(R.id.title_bar)).bindActivity(this);
    }

    @Override
    public void initListener() {
        findViewById(R.id.tv_get_code).setOnClickListener(v -> {
            // Spaces around the number are trimmed before the check.
            String phone = ((EditText) findViewById(R.id.et_phone)).getText().toString().trim();
            if (ProjectUtils.INSTANCE.isPhoneNumber(phone)) {
                VerificationCodeActivity.launcher.start(this, phone);
            } else {
                // An invalid number keeps the user on this screen with a toast.
                ToastUtils2.showToast("请输入正确的手机号");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
        // Any LoginEvent closes the screen, whatever it carries.
        finish();
    }
}
