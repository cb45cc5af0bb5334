package app.favorites.presenter;

import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.FavoriteGamesQuery;
import com.velvirio.gamecenter.ui.home.bean.GameBean;

import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.GameApi;
import app.gamecenter.api.HttpManager;
import app.mine.GameDataSource;
import com.velvirio.core.mvp.XBasePresenter;
import com.apollographql.apollo.api.Response;

import kotlin.Metadata;
import kotlin.text.StringsKt;

import java.util.ArrayList;

@Metadata(bv = {1, 0, 3}, d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0004B\u000f\u0012\u0006\u0010\u0013\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u000f\u0010\u0005\u001a\u00020\u0003H\u0014\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0019\u0010\n\u001a\u00020\t2\b\u0010\b\u001a\u0004\u0018\u00010\u0007H\u0016\u00a2\u0006\u0004\b\n\u0010\u000bJ\r\u0010\f\u001a\u00020\t\u00a2\u0006\u0004\b\f\u0010\rR\u001c\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000e8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\u0011\u00a8\u0006\u0016"}, d2 = {"Le/s/b/i/c/a/b;", "Le/s/a/i/a;", "Le/s/b/i/c/a/a$c;", "Le/s/b/i/o/c/d;", "Le/s/b/i/c/a/a$b;", "j0", "()Le/s/b/i/o/c/d;", "", "afterCursor", "Lj/u1;", "a", "(Ljava/lang/String;)V", "f", "()V", "Ljava/util/ArrayList;", "Lcom/velvirio/gamecenter/ui/home/bean/GameBean;", "g", "Ljava/util/ArrayList;", "data", "view", "<init>", "(Le/s/b/i/c/a/a$c;)V", "app_release"}, k = 1, mv = {1, 4, 2})
public final class FavoritePresenter extends XBasePresenter<FavoritesContract.View, GameDataSource> implements FavoritesContract.Presenter {
    private ArrayList<GameBean> games;

    public FavoritePresenter(FavoritesContract.View view) {
        attachView(view);
        this.games = new ArrayList<>();
    }

    public static final ArrayList getGames(FavoritePresenter favoritePresenter) {
        return favoritePresenter.games;
    }

    public static final void setGames(FavoritePresenter favoritePresenter, ArrayList arrayList) {
        favoritePresenter.games = arrayList;
    }

    @Override
    public void loadFavorites(final String afterCursor) {
        HttpManager.getInstance().execute(GameApi.INSTANCE.getFavoriteGames(afterCursor), new ApiObserver<Response<FavoriteGamesQuery.Data>>() {
            @Override
            public void onSuccess(Response<FavoriteGamesQuery.Data> response) {
                clearGames();
                FavoriteGamesQuery.Data responseData = null != response ? response.data() : null;

                FavoritesContract.View view;
                FavoritesContract.View pagingView;
                FavoriteGamesQuery.FavoriteGames favoritesGames = (null != responseData ? responseData.me() : null) != null ? responseData.me().favoriteGames() : null;
                games.addAll(GameBean.setCollectionList((null != favoritesGames ? favoritesGames.items() : null), -1));
                if (games.size() > 0) {
                    //获取到view接口对象
                    FavoritesContract.View gamesView = getView();
                    if (gamesView != null) {
                        //此页面的视图状态渲染，参数为判空后的游戏列表
                        gamesView.showGames(games);
                    }
                } else {
                    view = getView();
                    if (null != view)
                        view.showEmpty(-1);
                }

                String cursor = (null != favoritesGames)? (favoritesGames.afterCursor()):(null);
                if (cursor == null || StringsKt.isBlank(cursor)) {
                    pagingView = getView();
                    if (null != pagingView)
                        pagingView.onLoadMoreFinished(false);
                } else {
                    pagingView = getView();
                    if (null != pagingView)
                        pagingView.onLoadMoreFinished(true);
                }

                pagingView = getView();
                if (null != pagingView)
                    pagingView.updateCursor(cursor);

            }

            @Override
            public void onFailure(ApiException exc) {
                FavoritesContract.View view = getView();
                if (view != null) {
                    view.onError(exc != null ? exc.errorMessage : null);
                }
                view = getView();
                if (view != null) {
                    view.hideLoading();
                }
            }

            @Override
            public void onComplete() {
                FavoritesContract.View view = getView();
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null) {
                    view.finishRefresh();
                }
            }
        });
    }

    public final void clearGames() {
        if (!this.games.isEmpty()) {
            this.games.clear();
        }
    }

    @Override
    public GameDataSource createModule() {
        return new GameDataSource();
    }
}
