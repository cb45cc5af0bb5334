/*
 * Drives a game's comment list against the GraphQL API: it loads pages of comments, toggles the
 * user's favorite on a comment, and deletes comments, passing each outcome to the attached
 * CommentView. Each request goes through sendApolloRequest with the view, and each callback reads
 * getView() again and skips the update when it is null. Loaded comments are kept in one list that
 * each successful load clears and refills, so it holds only the newest page.
 */
package game.comment;

import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.DeleteCommentMutation;
import com.velvirio.gamecenter.FavoriteCommentMutation;
import com.velvirio.gamecenter.GetGameCommentsQuery;
import com.velvirio.gamecenter.ui.home.bean.GameBean;

import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.GameApi;
import com.velvirio.core.mvp.XBasePresenter;
import com.velvirio.core.mvp.XContract;
import app.util.GsonUtils;
import app.util.SendRequestKt;
import com.apollographql.apollo.api.Response;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class CommentPresenter extends XBasePresenter<CommentContract.CommentView, CommentModel>
        implements CommentContract.Presenter {

    /**
     * Holds the latest page converted to GameBean.Comment; this same instance is handed to
     * showComments, so the view sees it emptied and refilled by the next successful load.
     */
    private ArrayList<GameBean.Comment> comments;

    public CommentPresenter(CommentContract.CommentView view) {
        super();
        // Attaches the view so that getView() returns it to the request methods and their
        // callbacks.
        attachView(view);
        this.comments = new ArrayList<>();
    }

    @Override
    public void favoriteComment(final GameBean.Comment data) {

        // Without an attached view no request is sent and the call does nothing.
        CommentContract.CommentView view = getView();
        if (view != null) {
            // Asks the server to set the opposite of the current flag; the local comment stays
            // unchanged until the server confirms.
            SendRequestKt.sendApolloRequest(
                    view,
                    GameApi.INSTANCE.favoriteComment(data.getId(), !data.isFavorite()),
                    new ApiObserver<Response<FavoriteCommentMutation.Data>>() {
                        @Override
                        public void onSuccess(Response<FavoriteCommentMutation.Data> dataApolloResponse) {

                            if (dataApolloResponse != null) {
                                FavoriteCommentMutation.Data responseData = dataApolloResponse.data();

                                if (responseData != null) {
                                    boolean favoriteComment = responseData.favoriteComment();
                                    // A false result leaves the comment as it was and reports
                                    // nothing to the view.
                                    if (favoriteComment) {
                                        data.setFavorite(!data.isFavorite());
                                        // The count follows the flag just set: a comment that was
                                        // not a favorite and had 5 favors becomes a favorite with
                                        // 6, and the reverse goes from 6 to 5.
                                        data.setFavorCount(data.getFavorCount() + (!data.isFavorite() ? -1 : 1));

                                        // The view is read again because it may have been detached
                                        // while the request was running.
                                        CommentContract.CommentView view = getView();
                                        if (null != view) {
                                            view.showFavorite(data);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            XContract.View baseView = getView();
                            if (baseView != null) {
                                // The view gets the exception's message, or null when no exception
                                // object was passed.
                                baseView.onError(e != null ? e.errorMessage : null);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void deleteComment(final int commentId) {

        CommentContract.CommentView view = getView();
        if (view != null) {
            SendRequestKt.sendApolloRequest(view,
                    GameApi.INSTANCE.deleteComment(commentId),
                    new ApiObserver<Response<DeleteCommentMutation.Data>>() {
                        @Override
                        public void onSuccess(Response<DeleteCommentMutation.Data> data) {
                            if (data != null) {
                                DeleteCommentMutation.Data responseData = data.data();
                                // Only a true deleteComment result removes the comment from the
                                // view; the presenter's own comments list is not changed here.
                                if (responseData != null && responseData.deleteComment()) {
                                    CommentContract.CommentView view = getView();
                                    if (view != null) {
                                        view.removeComment(commentId);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            XContract.View view = getView();
                            if (view != null) {
                                view.onError(e != null ? e.errorMessage : null);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void loadComments(String afterCursor, int gameId, int sortBy,
                             final boolean isRefresh) {

        CommentContract.CommentView view = getView();
        if (null != view) {
            SendRequestKt.sendApolloRequest(
                    view,
                    GameApi.INSTANCE.getGameComments(afterCursor, gameId, sortBy),
                    new ApiObserver<Response<GetGameCommentsQuery.Data>>() {
                        @Override
                        public void onSuccess(Response<GetGameCommentsQuery.Data> data) {
                            // Clearing first makes the list hold only this response's items, never
                            // ones left from an earlier load.
                            clearComments();
                            GetGameCommentsQuery.Data responseData;
                            String cursor = null;
                            GetGameCommentsQuery.Comments page;
                            List<GetGameCommentsQuery.Item> items = null;
                            // Walks response, data and comments, any of which may be null; items
                            // stays null when one of them is.
                            if (data != null && (responseData = data.data()) != null &&
                                    (page = responseData.comments()) != null) {
                                items = page.items();
                            }
                            // The generated Apollo items are mapped to GameBean.Comment through
                            // GsonUtils before they are stored.
                            comments.addAll(GsonUtils.convertList(items, GameBean.Comment.class));

                            // An empty result shows the empty state with -1 instead of calling
                            // showComments, so isRefresh is not passed on in that case.
                            if (comments.size() > 0) {
                                CommentContract.CommentView view = getView();
                                if (null != view) {
                                    view.showComments(comments, isRefresh);
                                }
                            } else {
                                XContract.View view = getView();
                                if (view != null) {
                                    view.showEmpty(-1);
                                }
                            }

                            // The cursor is read from the same response after the list has been
                            // shown; a missing data or comments object leaves it null.
                            if (data != null) {
                                responseData = data.data();
                                if (responseData != null && (page = responseData.comments()) != null) {
                                    cursor = page.afterCursor();
                                }
                            }

                            // The flag is true when there is no cursor or it is blank. In
                            // that case the view is told there is nothing more, and otherwise that
                            // there is more.
                            boolean noMore = cursor == null || StringsKt.isBlank(cursor);
                            if (noMore) {
                                CommentContract.CommentView view = getView();
                                if (view != null) {
                                    view.setHasMore(false);
                                }
                            } else {
                                CommentContract.CommentView view = getView();
                                if (view != null) {
                                    view.setHasMore(true);
                                }
                            }

                            // The cursor is handed to the view even when null or blank, so after
                            // each successful response the view holds that response's value.
                            CommentContract.CommentView view = getView();
                            if (null != view) {
                                view.setAfterCursor(cursor);
                            }
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            // A failure only reports the message; the comments list and the view's
                            // cursor are left as they were.
                            XContract.View view = getView();
                            if (view != null) {
                                view.onError(e != null ? e.errorMessage : null);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Called at the start of each successful load; the isEmpty check just skips clearing a list
     * that is already empty.
     */
    public final void clearComments() {
        if (!comments.isEmpty()) {
            comments.clear();
        }
    }

    @Override
    public CommentModel createModule() {
        return new CommentModel();
    }
}
