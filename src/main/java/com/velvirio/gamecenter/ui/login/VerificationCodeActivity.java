/*
 * Screen where the user types an SMS code for a phone number handed over by Launcher. init sets up
 * the views, creates the presenter and asks it to send a code. The presenter calls onCodeSent,
 * which starts the resend countdown. When the code box reports a complete input, onInputCompleted
 * asks the presenter to log in. On success it posts login and mode-change events and closes; on
 * failure it clears the box.
 */
package com.velvirio.gamecenter.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.velvirio.core.base.BaseActivity;
import com.velvirio.core.ui.view.widget.CustomBoxEditText;
import com.velvirio.core.ui.view.widget.LoadView;
import com.velvirio.core.ui.view.widget.TitleBar;
import com.velvirio.core.ui.view.widget.VerifyCodeButton;
import com.velvirio.gamecenter.R;

import app.login.mvp.LoginContract;
import app.login.mvp.LoginPresenterImpl;
import com.velvirio.gamecenter.ui.login.eventBus.LoginEvent;
import app.teenager.mode.ModeChangedEvent;
import app.util.ToastUtils2;
import app.helper.KeyboardUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class VerificationCodeActivity extends BaseActivity implements LoginContract.LoginView2, CustomBoxEditText.OnVerifyCodeChangedListener {

    /**
     * The only instance, since Launcher's constructor is private. Callers start the screen through
     * it.
     */
    @NotNull
    public static final Launcher launcher = new Launcher();

    /**
     * Read from the "phone" extra. If that extra is missing it stays null, String.valueOf turns it
     * into the text "null", and the screen shows "+86 null".
     */
    private String phoneNumber;

    private LoginPresenterImpl vCodePresenter;

    // cache of views looked up by id
    private HashMap viewCache;

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * The "phone" key must match the one read in initViews.
         */
        public final void start(@NotNull Context context, @NotNull String phone) {
            Intent putExtra = new Intent(context, VerificationCodeActivity.class).putExtra("phone", phone);
            context.startActivity(putExtra);
        }
    }

    /**
     * Must run before any presenter call, because it sets phoneNumber. It also opens the keyboard
     * on the code box so typing can start at once.
     */
    private final void initViews() {
        Intent intent = getIntent();
        this.phoneNumber = intent != null ? intent.getStringExtra("phone") : null;
        ImmersionBar with = ImmersionBar.with(this);
        int viewBarId = R.id.view_bar;
        with.titleBar(findCachedViewById(viewBarId));
        with.statusBarDarkFont(true, 0.2f);
        with.init();
        KeyboardUtils.showKeyboard((CustomBoxEditText) findCachedViewById(R.id.ed_verify_code));
        ((TitleBar) findCachedViewById(R.id.title_bar)).bindActivity(this);
        TextView textView = (TextView) findCachedViewById(R.id.tv_phone);
        textView.setText("+86 " + this.phoneNumber);
    }

    @Override
    public void onCodeSent() {
        ((VerifyCodeButton) findCachedViewById(R.id.btn_verify_code)).startCountdown();
    }

    @Override
    public void showLoading() {
        ((LoadView) findCachedViewById(R.id.loadview)).showLoading();
    }

    @Override
    public void hideLoading() {
        ((LoadView) findCachedViewById(R.id.loadview)).hideLoading();
    }

    /**
     * The keyboard is hidden after super.finish, through the cached code-box view.
     */
    @Override
    public void finish() {
        super.finish();
        KeyboardUtils.hideKeyboard((CustomBoxEditText) findCachedViewById(R.id.ed_verify_code));
    }

    @Override
    public void onInputCompleted(@NotNull CharSequence charSequence) {
        // Relies on init having created vCodePresenter. The phone number and the typed code are
        // passed as strings.
        LoginPresenterImpl loginPresenterImpl = this.vCodePresenter;
        loginPresenterImpl.loginWithPhone(0, String.valueOf(this.phoneNumber), charSequence.toString());
    }

    /**
     * initViews runs first because sendCode reads phoneNumber, which initViews sets.
     */
    @Override
    public void init() {
        initViews();
        this.vCodePresenter = new LoginPresenterImpl(this);
        LoginPresenterImpl loginPresenterImpl = this.vCodePresenter;
        loginPresenterImpl.sendCode(String.valueOf(this.phoneNumber));
    }

    @Override
    public void onLoginFailed() {
        ((CustomBoxEditText) findCachedViewById(R.id.ed_verify_code)).setText("");
    }

    @Override
    public void onDestroy() {
        // Reuses onLoginFailed to empty the code box before teardown.
        onLoginFailed();
        super.onDestroy();
    }

    @Override
    public void onError(@Nullable String errorMsg) {
        ToastUtils2.showTransparentGrayToast(errorMsg);
    }

    /**
     * Both events are posted before finish, so listeners hear about the login while this screen is
     * closing.
     */
    @Override
    public void success() {
        LoginEvent.Companion.post();
        ModeChangedEvent.COMPANION.postEvent();
        finish();
    }

    @Override
    public void showEmpty(@Nullable Object obj) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification_code;
    }

    @Override
    public void initListener() {
        ((CustomBoxEditText) findCachedViewById(R.id.ed_verify_code)).setOnVerifyCodeChangedListener(this);
        ((VerifyCodeButton) findCachedViewById(R.id.btn_verify_code)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The resend button asks for a code for the same number. The countdown restarts
                // through onCodeSent.
                vCodePresenter.sendCode(String.valueOf(phoneNumber));
            }
        });
    }

    @Override
    public void onVerifyCodeChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
    }

    public boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Emptying the cache makes the next lookup for each id go back to findViewById.
     */
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    @NotNull
    public Context getContext() {
        return this;
    }

    /**
     * Creates the cache on first use. A null from findViewById is stored, but because get then
     * returns null, later calls for that id look it up again.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), findViewById);
            return findViewById;
        }
        return view;
    }
}
