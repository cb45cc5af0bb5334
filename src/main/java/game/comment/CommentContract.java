/*
 * Sets out the view and presenter roles for a paged game comment list. The presenter loads pages
 * by cursor, game and sort order, and favours or deletes comments. The view gets each page with a
 * refresh flag, the next cursor, whether more remain, and single-comment updates.
 */
package game.comment;

import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.ui.home.bean.GameBean;

import java.util.ArrayList;

/**
 * Contract of CommentPresenter: the game comment list, favouring and deleting comments.
 */
public interface CommentContract {

    interface CommentView extends XContract.View {
        /** The comment lists show no loading screen of their own. */
        @Override
        default void showLoading() {
        }

        void showComments(ArrayList<GameBean.Comment> comments, boolean isRefresh);

        void setHasMore(boolean hasMore);

        void setAfterCursor(String afterCursor);

        void showFavorite(GameBean.Comment comment);

        void removeComment(int commentId);
    }

    interface Presenter extends XContract.Presenter {
        void favoriteComment(GameBean.Comment comment);

        void deleteComment(int commentId);

        void loadComments(String afterCursor, int gameId, int sortBy, boolean isRefresh);
    }
}
