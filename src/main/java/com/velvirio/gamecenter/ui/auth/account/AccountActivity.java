/*
 * Shows an account screen where the user enters a nickname, opened through start or
 * startWithUserId, the latter passing a user ID as an int extra that init copies into userId. The
 * layout is inflated through data binding in useCustomContentView, and initData relies on the
 * binding stored there to wire two buttons: one closes the screen, the other passes a non-empty
 * nickname on to updateNickname and shows a toast for an empty one. The game-detail view callbacks
 * only log or do nothing, and destroying the screen cancels the shared HttpManager's requests.
 */
package com.velvirio.gamecenter.ui.auth.account;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.gamecenter.api.HttpManager;
import app.game.detail.mvp.GameDetailContract;
import app.util.LogUtil;
import app.util.ToastUtils2;

import com.velvirio.core.base.BaseActivity;
import com.velvirio.gamecenter.GetGameDetailQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.databinding.ActivityAccountBinding;

import com.apollographql.apollo.api.Response;

public class AccountActivity extends BaseActivity implements GameDetailContract.GameDetailView {
    private static final String TAG = "AccountActivity";
    private static final String EXTRA_USER_ID = "ACCOUNT_INTENT_USER_ID";
    private ActivityAccountBinding binding;
    /**
     * Stays 0 unless the launching intent carries EXTRA_USER_ID, since readUserId assigns it only
     * in that case.
     */
    private int userId;

    private static void submitNickname(AccountActivity activity, String nickname) {
        activity.updateNickname(nickname);
    }

    private void updateNickname(String nickname) {
    }
    /**
     * Leaves userId unchanged for a null intent or one without the extra, so a screen opened via
     * start keeps 0.
     */
    private void readUserId(Intent intent) {
        if (null != intent && intent.hasExtra(EXTRA_USER_ID)) {
            userId = intent.getIntExtra(EXTRA_USER_ID, 0);
        }
    }

    public static void start(Context context) {
        LogUtil.logInfoWithTag(TAG, "startGameDetailActivity==");
        Intent intent = new Intent(context, AccountActivity.class);
        context.startActivity(intent);
    }

    /**
     * The extra written here under EXTRA_USER_ID is what readUserId reads back in init, e.g.
     * startWithUserId(ctx, 42) gives userId 42.
     */
    public static void startWithUserId(Context context, int userId) {
        LogUtil.logInfoWithTag(TAG, "startGameDetailActivity==id==" + userId);
        Intent intent = new Intent(context, AccountActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        context.startActivity(intent);
    }

    @Override
    public void showGameDetail(Response<GetGameDetailQuery.Data> game) {
        LogUtil.logInfoWithTag(TAG, "showGameDetail==");
        if (binding != null) {
            GetGameDetailQuery.Game gameDetail = game.data().game();
            if (gameDetail != null) {
                LogUtil.logInfoWithTag(TAG, "showGameDetail==game==" + gameDetail);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showEmpty(Object data) {

    }

    @Override
    public void onError(String errMsg) {

    }

    @Override
    public void init() {
        readUserId(getIntent());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    public boolean useCustomContentView() {
        // Keeps the binding so initData and showGameDetail can reach the views; returns true,
        // where CollectionActivity returns false and looks views up with findView.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and cancels requests on the single HttpManager instance.
        HttpManager.getInstance().cancelRequests();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void initData() {
        // Closes the screen without saving anything typed.
        binding.accountPassTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.logInfoWithTag(TAG, "initListener==accountPassTv==" + view.getId());
                finish();
            }
        });

        binding.accountDoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.logInfoWithTag(TAG, "initListener==accountDoneTv==" + view.getId());
                // Only the text is checked: "" shows the empty-nickname toast, while "Ann" goes to
                // submitNickname and then updateNickname.
                if (binding.nicknameEdit.getText() != null) {
                    String nickname = binding.nicknameEdit.getText().toString();
                    if (!TextUtils.isEmpty(nickname)) {
                        submitNickname(AccountActivity.this, nickname);
                    } else {
                        ToastUtils2.showTransparentGrayToast("昵称不能为空");
                    }
                }
            }
        });
    }
}
