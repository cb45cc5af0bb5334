/*
 * The view receives a page of games, the cursor for the next page, and the signals that loading
 * and refreshing have ended. The presenter takes only a cursor string.
 */
package app.favorites.presenter;

import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.ui.home.bean.GameBean;

import java.util.List;

/**
 * Contract of the favourites screen: the presenter loads a cursor-paged list of favourite games.
 */
public interface FavoritesContract {

    interface View extends XContract.View {
        void showGames(List<? extends GameBean> data);

        /** Null or blank means there is no further page. */
        void updateCursor(String afterCursor);

        /**
         * hasMore tells the view whether to keep offering load-more.
         */
        void onLoadMoreFinished(boolean hasMore);

        void finishRefresh();
    }

    interface Presenter extends XContract.Presenter {
        /** An empty cursor asks for the first page. */
        void loadFavorites(String afterCursor);
    }
}
