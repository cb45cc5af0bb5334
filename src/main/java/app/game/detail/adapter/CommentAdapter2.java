/*
 * Binds each comment row of a game's comment list: expandable message text, author name, playtime,
 * date, star rating, avatar and a favor toggle, plus a delete icon for the user's own comments.
 * Three constructor values fix behavior for the whole adapter: the Activity used for the screen
 * width, whether the hot badge shows, and whether the delete icon shows. Tapping the favor toggle
 * after LoginGuard passes calls favorComment, which sends a GraphQL mutation and, on a response
 * with extensions, posts a detail-tab refresh event. A confirmed delete goes out as a
 * CommentDeleteEvent rather than editing the list here.
 */
package app.game.detail.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.core.ui.view.expandabletextview.ExpandableTextView;
import com.velvirio.gamecenter.FavoriteCommentMutation;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.type.FavoriteCommentInput;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.view.RatingBar;

import app.detail.event.CommentDeleteEvent;
import app.detail.event.DetailTabEvent;
import app.gamecenter.api.HttpManager;
import app.helper.DateUtils;
import app.helper.PopupUtils;
import app.helper.ScoreFormatter;
import app.game.login.share.guard.LoginGuard;
import app.util.GlideUtils;
import app.util.LogUtil;
import app.util.ToastUtils2;
import base.adapter.BaseRecyclerAdapter;
import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.api.Response;
import io.reactivex.observers.DisposableObserver;

public class CommentAdapter2 extends BaseRecyclerAdapter<GameBean.Comment, BaseViewHolder> {

    private Activity activity;
    private String tag = CommentAdapter2.class.getSimpleName();

    /**
     * When true, every row shows the delete icon; only the three-argument constructor sets it, and
     * it is false otherwise.
     */
    private boolean isMyComment;
    /**
     * When true, every row shows the hot badge; the one-argument and no-argument constructors
     * leave it false.
     */
    private boolean showHot;

    /**
     * Leaves activity null; setupContentText reads activity's window manager on every bind, so an
     * adapter built this way cannot bind rows.
     */
    public CommentAdapter2() {
    }

    public CommentAdapter2(Activity activity, boolean showHot) {
        this.activity = activity;
        this.showHot = showHot;
    }

    public CommentAdapter2(Activity activity) {
        this.activity = activity;
    }

    public CommentAdapter2(Activity activity, boolean showHot, boolean isMyComment) {
        this.activity = activity;
        this.showHot = showHot;
        this.isMyComment = isMyComment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comment;
    }

    private void setupContentText(BaseViewHolder holder, String message) {
        ExpandableTextView expandableTextView = (ExpandableTextView) holder.getView(R.id.item_comment_content_cl);
        // The text view is sized from the full display width, then capped at eight lines; the open
        // and close suffixes share one color resource.
        expandableTextView.initWidth(activity.getWindowManager().getDefaultDisplay().getWidth());
        expandableTextView.setMaxLines(8);
        expandableTextView.setHasAnimation(true);
        expandableTextView.setCloseInNewLine(true);
        expandableTextView.setOpenSuffixColor(context.getResources().getColor(R.color.c_f4c21f));
        expandableTextView.setCloseSuffixColor(context.getResources().getColor(R.color.c_f4c21f));
        //原始内容
        expandableTextView.setOriginalText(message);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, GameBean.Comment data, int position) {
        LogUtil.logInfoWithTag(tag, "onBindViewHolder==Comment==position==" + position + "==isMyComment==" + isMyComment + "==data==" + data);
        setupContentText(holder, data.getMessage());
        holder.setText(R.id.item_comment_nickname_tv, data.getUser().getName());
        holder.setText(R.id.item_comment_des_tv, "已玩" + DateUtils.formatSeconds((long) data.getUser().getTotalPlayTime()));
        // Rows whose author has zero play time hide the playtime line; the text is still set
        // first, so the view is ready if a later bind shows it.
        holder.getView(R.id.item_comment_des_tv).setVisibility(data.getUser().getTotalPlayTime() > 0 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.item_comment_create_date, "发布于" + data.getFormattedTime());
        holder.setText(R.id.item_comment_prise_count_tv, String.valueOf(data.getFavorCount()));


        RatingBar ratingBar = (RatingBar) holder.getView(R.id.item_choice_game_video_raise_tv);
        // ScoreFormatter.toStar converts the comment's raw score into the star value the RatingBar
        // takes.
        ratingBar.setStar(ScoreFormatter.toStar(data.getScore()));
        // The avatar is loaded only for a non-empty head icon. Otherwise the image view shows the
        // placeholder background.
        if (!TextUtils.isEmpty(data.getUser().getHeadIcon())) {
            GlideUtils.loadCircle(context, data.getUser().getHeadIcon(), (ImageView) holder.getView(R.id.item_comment_icon_iv), R.drawable.oval_f8f8f8_bg, R.drawable.oval_f8f8f8_bg);
        } else {
            ((ImageView) holder.getView(R.id.item_comment_icon_iv)).setImageResource(R.drawable.oval_f8f8f8_bg);
        }

        // The badge follows the adapter-wide flag, so within one adapter either every row shows it
        // or every row hides it.
        holder.getView(R.id.item_comment_hot_iv).setVisibility(showHot ? View.VISIBLE : View.GONE);

        // A new listener is made on each bind and stored in the public priseListener field before
        // it is attached, so the field holds the listener of the row bound last.
        priseListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.logInfo("setOnClickListener==item_comment_prise_count_tv==" + v.getId());
                // Nothing changes when LoginGuard.check returns false.
                if (LoginGuard.check(context)) {
                    boolean isPrise = data.isFavorite();
                    // The request sends the opposite of the current state, then the comment and
                    // the view are updated at once without waiting for the server's answer.
                    favorComment(data.getId(), !isPrise);
                    // Example: a favorited comment with 5 favors sends favorite=false, drops to 4
                    // and clears the check; tapping again sends true and returns to 5.
                    data.setFavorCount(isPrise ? data.getFavorCount() - 1 : data.getFavorCount() + 1);
                    data.setFavorite(!data.isFavorite());
                    CheckedTextView textView = ((CheckedTextView) v);
                    textView.setText(String.valueOf(data.getFavorCount()));
                    // Toggles the view's own checked state rather than reading data; the two stay
                    // in step because each bind sets the check from data.isFavorite.
                    textView.setChecked(!textView.isChecked());
                }
            }
        };

        CheckedTextView checkedTextView = (CheckedTextView) holder.getView(R.id.item_comment_prise_count_ctv);
        checkedTextView.setChecked(data.isFavorite());
        checkedTextView.setText(String.valueOf(data.getFavorCount()));
        checkedTextView.setOnClickListener(priseListener);

        holder.getView(R.id.item_comment_delete_iv).setVisibility(isMyComment ? View.VISIBLE : View.GONE);
        // The listener is set on every row, but the icon is gone unless isMyComment is true.
        holder.getView(R.id.item_comment_delete_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.logInfo("setOnClickListener==item_comment_delete_iv");
                PopupUtils.showDeletePopup(holder.getView(R.id.item_comment_delete_iv), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.logInfo("setOnClickListener==makePopupWindow");
                        // Only the comment id is posted; removing the row is left to whatever
                        // handles CommentDeleteEvent.
                        CommentDeleteEvent.postDeleteComment(data.getId());
                    }
                });
            }
        });
    }

    public View.OnClickListener priseListener;

    /**
     * Sends FavoriteCommentMutation for one comment. When the response's extensions() is non-null, it posts
     * DetailTabEvent.postRefresh(true). On failure it shows the exception message as a toast.
     */
    public void favorComment(int commentId, boolean favorite) {
        FavoriteCommentInput input = FavoriteCommentInput.builder().favorite(favorite).commentId(commentId).build();
        FavoriteCommentMutation loginMutation = new FavoriteCommentMutation(input);
        ApolloMutationCall call = HttpManager.getInstance().getApolloClient().mutate(loginMutation);
        HttpManager.getInstance().execute(call, new DisposableObserver<Response<FavoriteCommentMutation.Data>>() {
            @Override
            public void onNext(Response<FavoriteCommentMutation.Data> t) {
                // A response with null extensions triggers no refresh, although the click listener
                // has already changed the favor state locally.
                if (t.extensions() != null) {
                    LogUtil.logInfo("fetchRepositoryDetails==" + t);
                    //成功后通知刷新
                    DetailTabEvent.postRefresh(true);
                }
            }

            @Override
            public void onComplete() {
                LogUtil.logInfo("onComplete==");
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.logInfo("onError==" + e);
                // The text comes straight from the throwable; the favor count and check state set
                // in the click listener stay as they are.
                ToastUtils2.showTransparentGrayToast(e.getMessage());
            }
        });


    }

}
