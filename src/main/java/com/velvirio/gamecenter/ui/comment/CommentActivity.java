/*
 * Screen where a user rates a game with stars and writes a comment, then submits both as a GraphQL
 * mutation. Callers open it through the static start methods, which put the game id, a rating on
 * the score scale and optionally the game data into the intent. init reads those extras and fills
 * the header, and initData wires the rating bar, the text field and the title bar to shared
 * fields. The send action posts a comment event and closes the screen once the server returns
 * data. Back and title-bar taps go through showGiveUpDialog, which closes the screen at once when
 * nothing has been typed.
 */
package com.velvirio.gamecenter.ui.comment;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velvirio.core.base.BaseActivity;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.SubmitCommentMutation;
import com.velvirio.gamecenter.databinding.ActivityGameScoreBinding;
import com.velvirio.gamecenter.dialog.BaseTwoButtonDialog;
import com.velvirio.gamecenter.type.CommentInput;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.view.RatingBar;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.api.Response;
import app.common.main.ui.game.event.CommentEvent;
import app.category.contract.CategoryGamesContract;
import app.helper.KeyboardUtils;
import app.helper.ScoreFormatter;
import app.track.EventTracker;
import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.HttpManager;
import app.util.GlideUtils;
import app.util.GsonUtils;
import app.util.LogUtil;
import app.util.ToastUtils2;

/**
 * 评分
 */
public class CommentActivity extends BaseActivity implements CategoryGamesContract.View2 {
    private static final String TAG = "GameScoreActivity";
    private static final String EXTRA_GAME_ID = "GAME_SCORE_INTENT_GAME_ID";
    private static final String EXTRA_RATING = "GAME_SCORE_INTENT_RATING";
    private static final String EXTRA_GAME_DATA = "GAME_SCORE_INTENT_GAME_DATA";
    private ActivityGameScoreBinding binding;
    private int gameId;
    /**
     * Holds the rating on the score scale: the intent supplies it that way, the rating listener
     * converts stars with starToScore, and init converts it back with toStar for display.
     */
    private int ratingScore;
    private GameBean gameBean;
    private BaseTwoButtonDialog giveUpDialog;
    /**
     * Starts as an empty string rather than null, so the emptiness checks in trySendComment and
     * showGiveUpDialog work before anything is typed.
     */
    private String commentText = "";

    /**
     * Puts no extras, so gameId and ratingScore stay 0, gameBean stays null and the header is left
     * unfilled.
     */
    public static void start(Context context) {
        LogUtil.logInfoWithTag(TAG, "startGameScoreActivity==");
        Intent intent = new Intent(context, CommentActivity.class);
        context.startActivity(intent);
    }

    public static void startWithRating(Context context, int gameId, int rating) {
        LogUtil.logInfoWithTag(TAG, "startGameScoreActivity==gameId==" + gameId + "==rating==" + rating);
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra(CommentActivity.EXTRA_GAME_ID, gameId);
        intent.putExtra(CommentActivity.EXTRA_RATING, rating);
        context.startActivity(intent);
    }

    public static void startWithGameData(Context context, int gameId, int rating, GameBean gameBean) {
        LogUtil.logInfoWithTag(TAG, "startGameScoreActivity==gameId==" + gameId + "==rating==" + rating);
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra(CommentActivity.EXTRA_GAME_ID, gameId);
        intent.putExtra(CommentActivity.EXTRA_RATING, rating);
        intent.putExtra(CommentActivity.EXTRA_GAME_DATA, gameBean);
        context.startActivity(intent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_score;
    }

    @Override
    public boolean useCustomContentView() {
        // Creates the data binding that init, initData and onDestroy all dereference, so those
        // calls rely on this having run first.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        return true;
    }

    @Override
    public void init() {
        handleIntent(getIntent());
        initGiveUpDialog();
        // Without game data, only the dialog is prepared and the icon, name, stars and tip keep
        // their layout defaults.
        if (gameBean != null) {
            GlideUtils.loadTransformed(getContext(), gameBean.getGameIcon().getUrl(), binding.iconImage,
                    R.drawable.rect_f1f1f1_14_bg, R.drawable.rect_f1f1f1_14_bg, 5 * 4);
            binding.startRatingBar.setStar(ScoreFormatter.toStar(ratingScore));
            binding.nameText.setText(gameBean.getName());
            binding.tipText.setText(ratingToTip(ScoreFormatter.toStar(ratingScore)));
        }
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void showEmpty(Object HomeCategoryBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Shows the given text, or a generic "publish failed, try again" toast when the text is null
     * or empty, which is how a response without data is reported.
     */
    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils2.showToast(message);
        } else {
            ToastUtils2.showToast("评论发布失败，请重试");
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onDestroy() {
        // Hides the soft keyboard attached to the comment field before the activity is torn down.
        KeyboardUtils.hideSoftInput(binding.contentEditText, false);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.logInfo("onKeyDown==" + event);
        // The method returns true for every key, so the default back handling never finishes the
        // activity; closing happens only through showGiveUpDialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showGiveUpDialog();
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void showCommentSubmitted(Response<SubmitCommentMutation.Data> dataResponse) {
        LogUtil.logInfoWithTag(TAG, "showGameDetail==");
        ToastUtils2.showToast("评论发布成功");
        // The screen closes only when the response carries data. The comment fragment is converted
        // with Gson into a GameBean.Comment and posted as a CommentEvent so other screens can pick
        // it up.
        if (dataResponse != null && dataResponse.data() != null) {
            CommentEvent.Companion.post(GsonUtils.convert(dataResponse.data().addComment().fragments().comment(), GameBean.Comment.class), 2);
            finish();
        }
    }

    @Override
    public void initData() {
        binding.titleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGiveUpDialog();
            }
        });

        binding.startRatingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(float RatingCount) {
                LogUtil.logInfoWithTag(TAG, "initListener==RatingCount==" + RatingCount + "==fromUser==");
                // The star count is truncated to an int before conversion, so the stored score is
                // always derived from a whole number of stars.
                ratingScore = ScoreFormatter.starToScore((int) RatingCount);
                binding.tipText.setText(ratingToTip(RatingCount));
            }
        });
        binding.contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                LogUtil.logInfoWithTag(TAG, "beforeTextChanged==" + charSequence);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                LogUtil.logInfoWithTag(TAG, "onTextChanged==" + charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                LogUtil.logInfoWithTag(TAG, "afterTextChanged==" + editable);
                // Keeps the latest full text in commentText, which is the only place the send and
                // give-up checks read it from.
                if (editable != null) commentText = editable.toString();
            }
        });
        binding.titleBar.setRightClickListener(v -> onSendClicked(v));
    }

    private String ratingToTip(float start) {
        String changedTip = "点击星星评分";
        // Half stars are truncated, so 3.5 gives 3 and the text "感觉一般". Any value outside 1 to 5,
        // such as 0, keeps the "tap a star to rate" prompt.
        switch ((int) start) {
            case 5:
                changedTip = "非常满意";
                break;
            case 4:
                changedTip = "还不错，喜欢";
                break;
            case 3:
                changedTip = "感觉一般";
                break;
            case 2:
                changedTip = "有些失望";
                break;
            case 1:
                changedTip = "很不满意";
                break;
        }
        LogUtil.logInfo("changeStartTip==" + changedTip + "==start==" + start);
        return changedTip;
    }

    private void handleIntent(Intent intent) {
        // Each extra is read only when it is present, so a missing key leaves its field at 0 or
        // null.
        if (intent != null && intent.hasExtra(EXTRA_GAME_ID)) {
            gameId = intent.getIntExtra(EXTRA_GAME_ID, 0);
        }
        if (intent != null && intent.hasExtra(EXTRA_RATING)) {
            ratingScore = intent.getIntExtra(EXTRA_RATING, 0);
        }
        if (intent != null && intent.hasExtra(EXTRA_GAME_DATA)) {
            gameBean = (GameBean) intent.getSerializableExtra(EXTRA_GAME_DATA);
        }
        LogUtil.logInfo("handleIntent==gameId==" + gameId + "==ratingScore==" + ratingScore + "==gameBean==" + gameBean);
    }

    private void initGiveUpDialog() {
        giveUpDialog = new BaseTwoButtonDialog();
        giveUpDialog.setMessage("确定放弃评价？");
        giveUpDialog.setLeftText("我再想想");
        giveUpDialog.setRightText("确定放弃");
        // Any click reported by the dialog's listener closes the screen; the clicked view is not
        // inspected.
        giveUpDialog.setClickListener((view) -> {
            onGiveUpConfirmed(view);
        });
    }

    /**
     * 确定放弃评分
     */
    private void onGiveUpConfirmed(View view) {
        hideLoading();
        finish();
    }

    /**
     * 发送评分被点击
     *
     * @param view 被点击的view
     */
    private void onSendClicked(View view) {
        trySendComment();
    }

    private void trySendComment() {
        LogUtil.logInfoWithTag(TAG, "initListener==activityScoreSendTv==" + ratingScore);
        // A comment made only of spaces counts as non-empty and is sent; only an empty field
        // triggers the "add a comment first" toast.
        if (!TextUtils.isEmpty(commentText)) {
            sendGameScore(commentText);
        } else {
            ToastUtils2.showToast("请添加评论后发布");
        }
    }

    /**
     * 提交用户评分
     *
     * @param message 评分文字信息
     */
    private void sendGameScore(String message) {
        LogUtil.logInfoWithTag(TAG, "sendGameScore==gameId==" + gameId + "==ratingScore==" + ScoreFormatter.starToScore(ratingScore) + "==message==" + message);
        // The mutation sends ratingScore exactly as stored, already on the score scale, together
        // with gameId and the typed message.
        SubmitCommentMutation mutation = new SubmitCommentMutation(CommentInput.builder().gameId(gameId).score(ratingScore).message(message).build());
        ApolloMutationCall apolloCall = HttpManager.getInstance().getApolloClient().mutate(mutation);
        HttpManager.getInstance().execute(apolloCall, new ApiObserver<Response<SubmitCommentMutation.Data>>() {
            @Override
            public void onSuccess(Response<SubmitCommentMutation.Data> data) {
                // A success call without response data is treated as a failure and shows the
                // generic message instead of the success path.
                if (data == null || data.data() == null) {
                    showMessage("");
                    return;
                }
                // Tracks the submission before showCommentSubmitted shows the success toast and
                // closes the screen.
                EventTracker.trackSimpleEvent("9_1006_2");
                LogUtil.logInfoWithTag(TAG, "updateAccountInfo==" + data);
                showCommentSubmitted(data);

            }

            @Override
            public void onFailure(ApiException e) {
                LogUtil.logInfoWithTag(TAG, "updateAccountInfo==onError==" + e);
                // Shows the server's error text, falling back to the generic message when that
                // text is empty.
                showMessage(e.errorMessage);
            }

            @Override
            public void onComplete() {
                LogUtil.logInfoWithTag(TAG, "updateAccountInfo==onComplete==");
            }

        });
    }

    /**
     * 有评论内容时显示放弃评分对话框，否则直接关闭
     */
    private boolean showGiveUpDialog() {
        LogUtil.logInfo("showGiveUpDialog==");
        // With no typed text, the screen closes at once and false is returned; otherwise the
        // confirmation dialog is shown and true is returned.
        if (TextUtils.isEmpty(commentText)) {
            finish();
            return false;
        }
        giveUpDialog.show(getSupportFragmentManager(), "");
        return true;
    }
}
