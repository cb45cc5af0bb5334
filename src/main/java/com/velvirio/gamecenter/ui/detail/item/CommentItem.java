/*
 * Binds one game comment into a list row and handles its like and delete taps. onBindViewHolder
 * fills the text, rating, avatar, hot badge and like counter, then wires the click listeners. A
 * like tap flips the comment's favorite state in place and calls sendComment, which sends a
 * GraphQL mutation. A delete tap opens a popup, and tapping the popup posts a delete event for
 * listeners elsewhere to handle. The constructor flags decide whether the hot badge and delete
 * icon appear on every row this item binds.
 */
package com.velvirio.gamecenter.ui.detail.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.api.Response;
import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.core.ui.view.expandabletextview.ExpandableTextView;
import com.velvirio.core.utils.GlideUtils;
import app.util.LogUtil;
import com.velvirio.core.utils.ToastUtils;
import com.velvirio.gamecenter.FavoriteCommentMutation;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.apollo.ApolloManager;
import com.velvirio.gamecenter.type.FavoriteCommentInput;
import com.velvirio.gamecenter.ui.detail.eventbus.DeleteCommentEvent;
import com.velvirio.gamecenter.ui.detail.eventbus.DetailEvent;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.login.utils.LoginUtils;
import com.velvirio.gamecenter.utils.DateTimeUtil;
import com.velvirio.gamecenter.utils.PopWindowUtil;
import com.velvirio.gamecenter.utils.StartHelper;
import com.velvirio.gamecenter.view.RatingBar;

import io.reactivex.observers.DisposableObserver;

public class CommentItem extends AbsBaseViewItem<GameBean.Comment, BaseViewHolder> {

    private String TAG = CommentItem.class.getSimpleName();
    /**
     * When true, the delete icon is shown on each bound row.
     */
    private boolean isMyComment;
    /**
     * setContent reads the display width from this, so it must be non-null before any row is
     * bound.
     */
    private Activity activity;
    /**
     * When true, the hot badge is shown on each bound row.
     */
    private boolean isHot;

    public CommentItem() {
    }

    public CommentItem(Activity activity) {
        this.activity = activity;
    }

    public CommentItem(Activity activity, boolean isHot) {
        this.activity = activity;
        this.isHot = isHot;
    }

    public CommentItem(Activity activity, boolean isHot, boolean isMyComment) {
        this.activity = activity;
        this.isHot = isHot;
        this.isMyComment = isMyComment;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, GameBean.Comment data, int position) {
        LogUtil.i(TAG, "onBindViewHolder==Comment==position==" + position + "==isMyComment==" + isMyComment+ "==data==" + data);
        setContent(holder, data.getMessage());
        holder.setText(R.id.item_comment_nickname_tv, data.getUser().getName());
        // Total play time is passed to formatSeconds as a long. The line is hidden when play time
        // is zero or less, e.g. 0 hides it while 3600 shows it.
        holder.setText(R.id.item_comment_des_tv, "已玩" + DateTimeUtil.formatSeconds((long) data.getUser().getTotalPlayTime()));
        holder.getView(R.id.item_comment_des_tv).setVisibility(data.getUser().getTotalPlayTime() > 0 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.item_comment_create_date, "发布于" + data.getFormattedTime());
        holder.setText(R.id.item_comment_prise_count_tv, "" + data.getFavorCount());

        RatingBar ratingBar = ((RatingBar) holder.getView(R.id.item_choice_game_video_raise_tv));
        // The raw score goes through StartHelper.getStartF before it becomes the star value.
        ratingBar.setStar(StartHelper.getStartF(data.getScore()));
        // With no head icon the image view shows the placeholder background.
        if (!TextUtils.isEmpty(data.getUser().getHeadIcon()))
            GlideUtils.loadImageCircle(context, data.getUser().getHeadIcon(), (ImageView) holder.getView(R.id.item_comment_icon_iv),
                    R.drawable.oval_f8f8f8_bg, R.drawable.oval_f8f8f8_bg);
        else
            ((ImageView) holder.getView(R.id.item_comment_icon_iv)).setImageResource(R.drawable.oval_f8f8f8_bg);
        holder.getView(R.id.item_comment_hot_iv).setVisibility(isHot ? View.VISIBLE : View.GONE);
        // A new listener is built on each bind, so it captures this row's comment object.
        listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.i("setOnClickListener==item_comment_prise_count_tv==" + view.getId());
                // Nothing happens on the tap unless this login check passes.
                if (LoginUtils.INSTANCE.isNoNeedLogin(context)) {
                    // The update does not wait for the server. With favorCount 5 and isFavorite
                    // true, a mutation with favorite false is sent, and the row at once shows 4
                    // and unchecks.
                    boolean isFavorite = data.isFavorite();
                    sendComment(data.getId(), !isFavorite);
                    data.setFavorCount(isFavorite ? data.getFavorCount() - 1 : data.getFavorCount() + 1);
                    data.setFavorite(!isFavorite);
                    CheckedTextView ctv = (CheckedTextView) view;
                    ctv.setText("" + data.getFavorCount());
                    ctv.setChecked(!ctv.isChecked());
                }
            }
        };
        CheckedTextView prise = ((CheckedTextView) holder.getView(R.id.item_comment_prise_count_ctv));
        prise.setChecked(data.isFavorite());
        prise.setText("" + data.getFavorCount());
        prise.setOnClickListener(listener);
        holder.getView(R.id.item_comment_delete_iv).setVisibility(isMyComment ? View.VISIBLE : View.GONE);
        // The popup is anchored to the delete icon. Its tap only posts a DeleteCommentEvent with
        // the comment id, so removing the row is left to whoever listens for that event.
        holder.getView(R.id.item_comment_delete_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.i("setOnClickListener==item_comment_delete_iv");
                PopWindowUtil.makePopupWindow(holder.getView(R.id.item_comment_delete_iv), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LogUtil.i("setOnClickListener==makePopupWindow");
                        DeleteCommentEvent.postDeleteCommentEvent(data.getId());
                    }
                });
            }
        });
    }

    /**
     * Holds the like listener from the latest bind; each bind replaces it.
     */
    View.OnClickListener listener;

    /**
     * Sends the favorite mutation for the given comment id with the new state. It does not touch
     * the row, which the click handler has already updated.
     */
    public void sendComment(int id, boolean isFavorite) {
        FavoriteCommentInput commentInput = FavoriteCommentInput.builder().favorite(isFavorite).commentId(id).build();
        FavoriteCommentMutation setCommentPraiseMutation = new FavoriteCommentMutation(commentInput);
        ApolloMutationCall<FavoriteCommentMutation.Data> apolloQueryCall = ApolloManager.getInstance().getApolloClient().mutate(setCommentPraiseMutation);

        ApolloManager.getInstance().sendRequest(apolloQueryCall, new DisposableObserver<Response<FavoriteCommentMutation.Data>>() {
            @Override
            public void onNext(Response<FavoriteCommentMutation.Data> response) {

                // A DetailEvent is posted only when the response carries extensions; otherwise the
                // reply has no further effect.
                if(response.getExtensions()!=null) {
                    LogUtil.i("fetchRepositoryDetails==" + response);
                    //处理成功后的结果
                    DetailEvent.postDetailEvent(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                //处理异常
                LogUtil.i("onError==" + e);
                // On failure the error message is shown as a toast. The row's count and check
                // state stay as the tap left them.
                ToastUtils.showTextToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                LogUtil.i("onComplete==");

            }
        });
    }

    private void setContent(BaseViewHolder holder,String content) {
        ExpandableTextView expandableTextView = (ExpandableTextView) holder.getView(R.id.item_comment_content_cl);
        // Reads the display width through activity, so activity must be non-null here.
        expandableTextView.initWidth(activity.getWindowManager().getDefaultDisplay().getWidth());
        // Text longer than 8 lines is shown collapsed, with an expand suffix in the colors set
        // below.
        expandableTextView.setMaxLines(8);
        expandableTextView.setHasAnimation(true);
        //设置折叠后是否另起一行显示expand状态
        expandableTextView.setCloseInNewLine(true);
        //设置展开状态条目的后缀字体颜色
        expandableTextView.setOpenSuffixColor(context.getResources().getColor(R.color.c_f4c21f));
        //设置折叠状态条目的后缀字体颜色
        expandableTextView.setCloseSuffixColor(context.getResources().getColor(R.color.c_f4c21f));
        //设置ExpandableTextView的原始文字
        expandableTextView.setOriginalText(content);
    }
    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_comment;
    }
}
