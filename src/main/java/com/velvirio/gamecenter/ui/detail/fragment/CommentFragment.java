/*
 * Runs a game's comment tab: the user's own comment or a prompt to write one, a rating bar that
 * opens the comment screen, and a paged list of comments that can be sorted by hot or new. setData
 * stores the GameBean, shows the comments it already carries, creates the presenter and requests
 * the first page. Before each request the refreshing and loadingMore flags are set, and
 * showComments reads them to decide whether the reply replaces the list or is appended to it.
 * Paging uses the after cursor kept on the shared GameBean. A CommentDeleteEvent opens a confirm
 * dialog, and confirming sends a delete mutation that posts a refresh event when it succeeds.
 */
package com.velvirio.gamecenter.ui.detail.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.velvirio.core.base.AbsBaseFragment;
import com.velvirio.gamecenter.DeleteCommentMutation;
import com.velvirio.gamecenter.GetGameCommentsQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.databinding.FragmentHotCommentBinding;
import com.velvirio.gamecenter.dialog.BaseTwoButtonDialog;
import com.velvirio.gamecenter.ui.comment.CommentActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.login.SignInActivity;
import com.velvirio.gamecenter.view.RatingBar;

import app.util.LogUtil;
import app.util.ToastUtils2;
import app.gamecenter.api.HttpManager;
import app.helper.TypefaceUtils;
import app.game.detail.adapter.CommentAdapter2;
import app.comments.mvp.CommentsContract;
import app.comments.mvp.CommentsPresenter;
import app.detail.event.CommentDeleteEvent;
import app.detail.event.DetailTabEvent;
import com.velvirio.gamecenter.manager.UserManager;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.api.Response;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class CommentFragment extends AbsBaseFragment implements CommentsContract.View2 {

    private static final String TAG = CommentFragment.class.getSimpleName();
    private FragmentHotCommentBinding binding;
    private CommentsPresenter presenter;
    private GameBean gameBean;
    private RecyclerView commentRecyclerView;
    /**
     * Holds the paged list of game comments, shown in fragment_hot_comment_rv.
     */
    private JacenMultiAdapter<GameBean.Comment> commentAdapter;
    /**
     * Holds only the user's own comment, as a single-item list in myCommentRecycler.
     */
    private JacenMultiAdapter<GameBean.Comment> hotAdapter;

    private TextView emptyView;
    /**
     * refreshing and loadingMore record which kind of request is pending; every caller sets one of
     * them true and the other false before fetching.
     */
    private boolean refreshing;
    private boolean loadingMore;
    private BaseTwoButtonDialog deleteDialog;
    /**
     * The last delete event received; the confirm button reads its commentId, and deleteComment
     * clears it.
     */
    private CommentDeleteEvent deleteEvent;

    public CommentFragment() {
    }

    /**
     * Called on the success, error and completion paths, so every reply ends the same way on the
     * refresh layout.
     */
    private void hideLoading() {
        binding.refreshLayout.i();
        binding.refreshLayout.M();
    }

    public static CommentFragment newInstance() {
        return new CommentFragment();
    }

    /**
     * Signed-out users go to sign-in; signed-in users open the comment screen with the score the
     * caller has just put on gameBean.
     */
    private void gotoComment() {
        LogUtil.logDebugWithTag(TAG, "gotoComment==" + UserManager.INSTANCE.isLogin());
        if (!UserManager.INSTANCE.isLogin()) {
            SignInActivity.launcher.start(getContext());
        } else {
            CommentActivity.startWithGameData(getContext(), gameBean.getId(), gameBean.getScore(), gameBean);
        }
    }


    private void initHotCommentList(View view) {
        LogUtil.logInfoWithTag(TAG, "initHotCommentList==");
        commentRecyclerView = view.findViewById(R.id.fragment_hot_comment_rv);
        if (commentRecyclerView != null) {
            commentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Starts with no data; if the view is missing, commentAdapter stays null and
            // showCommentList skips the list.
            commentAdapter = new JacenMultiAdapter(getContext(), null, new CommentAdapter2(getActivity()));
            commentRecyclerView.setAdapter(commentAdapter);
        }
    }

    private void initDeleteDialog() {
        deleteDialog = new BaseTwoButtonDialog();
        deleteDialog.setTitle("确定删除评价？");
        deleteDialog.setCancelText("我再想想");
        deleteDialog.setConfirmText("确定删除");
        // Confirm acts only when a delete event with a nonzero id is still stored, so a second
        // confirm after deleteComment has cleared the event does nothing.
        deleteDialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteEvent != null && deleteEvent.commentId != 0) {
                    deleteComment(deleteEvent.commentId);
                }
            }
        });
    }

    private void initListener() {
        LogUtil.logInfoWithTag(TAG, "initListener==" + binding);
        if (emptyView != null) {
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.logInfoWithTag(TAG, "initListener11==" + v.getId());
                }
            });
        }
        if (binding != null) {
            RxView.clicks(binding.defaultCommentLayout).subscribe(this::onDefaultCommentClick);
            binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    LogUtil.logDebugWithTag(TAG, "setOnLoadMoreListener==");
                    // Until setData has stored a bean, pulling to load more sends no request.
                    if (gameBean != null) {
                        setRefreshing(false);
                        setLoadingMore(true);
                        // Continues from the cursor the last reply stored, or starts from "" when
                        // no page has arrived yet, keeping the current sort order.
                        String cursor = gameBean.comments == null ? "" : gameBean.comments.getAfterCursor();
                        presenter.fetchComments(gameBean.getId(), cursor, gameBean.getSortBy());
                    }
                }
            });
            binding.ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChanged(float RatingCount) {
                    LogUtil.logInfoWithTag(TAG, "initListener==" + "RatingCount==" + RatingCount + "==fromUser==");
                    // The cast applies before the multiply, so 3.5 stars becomes 3 and then a
                    // score of 60, and 5 stars gives 100.
                    gameBean.setScore((int) RatingCount * 20);
                    gotoComment();
                }
            });
            // The filter handlers read gameBean and presenter without a check, so setData must
            // have run before these clicks arrive.
            RxView.clicks(binding.filterHotText).subscribe(this::onFilterHotClick);
            RxView.clicks(binding.filterNewText).subscribe(this::onFilterNewClick);
        }
    }

    private void initCommentList(View view) {
        LogUtil.logInfoWithTag(TAG, "initHotCommentList==");
        if (binding != null) {
            binding.myCommentRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            hotAdapter = new JacenMultiAdapter(getContext(), null, new CommentAdapter2(getActivity(), false, true));
            binding.myCommentRecycler.setAdapter(hotAdapter);
        }
    }

    /**
     * Opens the comment screen with a score of 0, unlike the rating bar, which passes the tapped
     * stars.
     */
    private void onDefaultCommentClick(Object o) throws Exception {
        LogUtil.logDebugWithTag(TAG, "init==" + "detailMyCommentDefaultLl==");
        gameBean.setScore(0);
        gotoComment();
    }

    private void onFilterHotClick(Object o) throws Exception {
        LogUtil.logInfo("fragmentLabelMainFilterHotTv==");
        TypefaceUtils.setBold(binding.filterHotText, true);
        TypefaceUtils.setBold(binding.filterNewText, false);
        binding.filterHotText.setTextColor(Color.parseColor("#FB9900"));
        binding.filterNewText.setTextColor(Color.parseColor("#989898"));
        // Hot order is sortBy 0. Clearing the cursor and switching to refresh mode makes the reply
        // replace the list from the first page, even when no page has been loaded yet.
        gameBean.setSortBy(0);
        if (gameBean.comments != null) {
            gameBean.comments.setAfterCursor("");
        }
        setRefreshing(true);
        setLoadingMore(false);
        presenter.fetchComments(gameBean.getId(), "", gameBean.getSortBy());
    }

    /**
     * Same reset as the hot filter but with sortBy 1, and the two labels swap their bold style and
     * colours.
     */
    private void onFilterNewClick(Object o) throws Exception {
        LogUtil.logInfo("fragmentLabelMainFilterNewTv==");
        TypefaceUtils.setBold(binding.filterHotText, false);
        TypefaceUtils.setBold(binding.filterNewText, true);
        binding.filterHotText.setTextColor(Color.parseColor("#989898"));
        binding.filterNewText.setTextColor(Color.parseColor("#FB9900"));
        gameBean.setSortBy(1);
        if (gameBean.comments != null) {
            gameBean.comments.setAfterCursor("");
        }
        setRefreshing(true);
        setLoadingMore(false);
        presenter.fetchComments(gameBean.getId(), "", gameBean.getSortBy());
    }

    /**
     * The write prompt and the own-comment layout are always opposite. If the flag is set but no
     * comment object exists, the layout is shown while the list keeps its previous content.
     */
    private void showMyComment(GameBean gameBean) {
        binding.defaultCommentLayout.setVisibility(gameBean.isHasMyComment() ? View.GONE : View.VISIBLE);
        LogUtil.logError("111 == aaaa == " + gameBean.isHasMyComment());
        binding.myCommentLayout.setVisibility(gameBean.isHasMyComment() ? View.VISIBLE : View.GONE);

        LogUtil.logInfo("initBannerData==getComments==" + gameBean.isHasMyComment() + "==getMyComment==" + gameBean.getMyComment());
        if (gameBean.isHasMyComment() && hotAdapter != null && gameBean.getMyComment() != null) {
            List<GameBean.Comment> myComments = new ArrayList<>();
            myComments.add(gameBean.getMyComment());
            hotAdapter.updateList(myComments);
        }
    }


    private void fillSampleComments() {
        List<GameBean.Comment> comments = new ArrayList<GameBean.Comment>();
        comments.add(new GameBean.Comment(2, "好玩的游戏", 40));
        comments.add(new GameBean.Comment(2, "好玩的游戏", 40));
        comments.add(new GameBean.Comment(2, "好玩的游戏", 40));
        comments.add(new GameBean.Comment(2, "好玩的游戏", 40));
        commentAdapter.updateList(comments);
    }

    @Override
    public void onContentLayoutInit(View view) {
        binding = DataBindingUtil.bind(view);
    }


    /**
     * Shows the comments the bean already carries before any network reply. emptyView is read
     * whenever commentAdapter exists, since onInitView sets up both.
     */
    public void showCommentList(GameBean gameBean) {
        if (gameBean != null) {
            LogUtil.logInfo("initBannerData==" + "getComments==" + gameBean);
            if (commentAdapter != null && gameBean.getComments() != null && gameBean.getComments().getItems() != null) {
                emptyView.setVisibility(gameBean.getComments().getItems().size() == 0 ? View.VISIBLE : View.GONE);
                commentAdapter.updateList(gameBean.getComments().getItems());
            }
            showMyComment(gameBean);
        }
    }

    @Override
    public void showLoading() {
        LogUtil.logInfoWithTag(TAG, "showLoading==");
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public void showComments(Response<GetGameCommentsQuery.Data> response) {
        LogUtil.logInfo("showComment==" + response);
        GetGameCommentsQuery.Comments comments = response.data().comments();
        if (comments != null) {
            gameBean.setComments(new GameBean.Comments(
                    comments.total(),
                    comments.afterCursor(),
                    GameBean.Comment.changeCommentList(comments.items())));
            LogUtil.logInfo("showComment==" + gameBean.getComments());
            if (isRefreshing()) {
                binding.hotCommentEmptyText.setVisibility(gameBean.getComments().getItems().size() > 0 ? View.GONE : View.VISIBLE);
                binding.hotCommentRecycler.setVisibility(gameBean.getComments().getItems().size() > 0 ? View.VISIBLE : View.GONE);
                LogUtil.logInfo("showComment==" + "isRefresh");
                commentAdapter.updateList(gameBean.getComments().getItems());
                LogUtil.logInfo("showComment==" + "isRefresh==" + commentAdapter.getItemCount());
            }
            if (isLoadingMore()) {
                LogUtil.logInfo("showComment==" + "isLoadMore");
                commentAdapter.addData(gameBean.getComments().getItems(), commentAdapter.getItemCount());
                LogUtil.logInfo("showComment==" + "isLoadMore==" + commentAdapter.getItemCount() + "==getHeight==" + commentRecyclerView.getHeight());
            }

            // an empty cursor means there are no further pages
            if (TextUtils.isEmpty(gameBean.getComments().getAfterCursor())) {
                binding.refreshLayout.A();
            }
        }

        hideLoading();
    }

    /**
     * Clears deleteEvent before sending, so further confirm clicks do nothing until a new event
     * arrives.
     */
    public void deleteComment(int commentId) {
        DeleteCommentMutation mutation = new DeleteCommentMutation(commentId);
        deleteEvent = null;
        ApolloMutationCall apolloCall = HttpManager.getInstance().getApolloClient().mutate(mutation);
        HttpManager.getInstance().execute(apolloCall, new DisposableObserver<Response<DeleteCommentMutation.Data>>() {
            @Override
            public void onNext(Response<DeleteCommentMutation.Data> response) {
                // Only a reply with extensions shows the message under the "message" key and posts
                // a refresh. A reply without them is silent.
                if (response.extensions() != null) {
                    LogUtil.logInfo("fetchRepositoryDetails==" + response);
                    ToastUtils2.showTransparentGrayToast((String) response.extensions().get("message"));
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
                ToastUtils2.showTransparentGrayToast(e.getMessage());
            }
        });
    }

    /**
     * A null bean is ignored. The first request always asks for sort 0 with an empty cursor,
     * whatever sortBy the bean holds, and runs in refresh mode so the reply replaces the list.
     */
    public void setData(GameBean gameBean) {
        if (gameBean == null) {
            return;
        }
        this.gameBean = gameBean;
        LogUtil.logInfo("setCommentFragmentData==" + gameBean.comments);
        showCommentList(gameBean);
        setRefreshing(true);
        setLoadingMore(false);
        this.presenter = new CommentsPresenter(this);
        presenter.fetchComments(gameBean.getId(), "", 0);
    }


    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    @Override
    public void showError(String msg) {
        // Ends the loading state but leaves the current list as it is.
        LogUtil.logInfo("showCommentFailed==");
        hideLoading();
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /**
     * emptyView must be found before initListener so its click listener attaches. Both adapters
     * exist before setData can deliver data.
     */
    @Override
    public void onInitView(Bundle savedInstanceState, View view) {
        this.initPresenter();
        LogUtil.logInfoWithTag(TAG, "onCreateView==");
        initDeleteDialog();
        emptyView = view.findViewById(R.id.fragment_hot_comment_empty);


        initCommentList(view);
        initHotCommentList(view);
        setPageMode(3);
        initListener();
    }

    @Override
    public void showEmpty(Object data) {
        LogUtil.logInfoWithTag(TAG, "onEmpty==");
        setPageMode(2);
    }

    @Override
    public void onComplete() {
        LogUtil.logInfo("onComplete==");
        hideLoading();
    }

    @Override
    public void onDetach() {
        HttpManager.getInstance().cancelRequests();
        super.onDetach();
    }

    @Override
    public void onError(String error) {
        LogUtil.logInfoWithTag(TAG, "onError==");
        setPageMode(2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentDeleteEvent event) {
        LogUtil.logInfo("onEvent==" + "DeleteCommentEvent==" + event.toString());
        // The event is stored even when its id is 0, but the dialog opens only for a nonzero id,
        // and the confirm button checks the id again.
        deleteEvent = event;
        if (event != null && event.commentId != 0) {
            deleteDialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logInfo("onResume==");
        // Resets the bar to zero stars on every resume, so the stars tapped before opening the
        // comment screen are not kept.
        binding.ratingBar.setStar(0.0F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_comment;
    }
}
