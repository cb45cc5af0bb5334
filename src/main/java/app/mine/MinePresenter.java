/*
 * Loads the games and banners for the mine screen and pushes the results to the attached view. The
 * constructor attaches the view, and each load method starts a request whose observer reads the
 * view again when a result arrives, so a detached view receives nothing. Banner responses are
 * mapped into BannerBean lists. Game responses are passed on whole, and an empty result becomes
 * the view's empty state.
 */
package app.mine;

import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.GetBannerQuery;
import com.velvirio.gamecenter.GetMyGamesQuery;
import com.velvirio.gamecenter.type.BannerNumber;
import com.velvirio.gamecenter.ui.banner.bean.BannerBean;

import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.GameApi;
import app.gamecenter.api.HttpManager;
import com.velvirio.core.mvp.XBasePresenter;
import app.util.SendRequestKt;

import com.apollographql.apollo.api.Response;


import java.util.ArrayList;
import java.util.List;

public final class MinePresenter extends XBasePresenter<MineContract.MineView, GameDataSource> implements MineContract.MinePresenterContract {

    public MinePresenter(MineContract.MineView view) {
        super();
        attachView(view);
    }

    @Override
    public void loadBanners() {
        MineContract.MineView view = getView();
        // The banner request is sent only while a view is attached, because sendApolloRequest
        // takes the view as an argument.
        if (view != null) {
            SendRequestKt.sendApolloRequest(view, GameApi.INSTANCE.getBanners(BannerNumber.MINE_MIDDLE_REGION_BANNER_1), new ApiObserver<Response<GetBannerQuery.Data>>() {

                @Override
                public void onSuccess(Response<GetBannerQuery.Data> data) {
                    // The view is fetched again because it may have been detached while the
                    // request was running.
                    MineContract.MineView view2 = MinePresenter.this.getView();
                    if (view2 != null && data != null) {
                        GetBannerQuery.Data bannerData = data.data();
                        if (bannerData != null) {
                            List<GetBannerQuery.GetBanner> banners = bannerData.getBanner();
                            if (banners != null) {
                                // Each banner becomes a BannerBean that copies only its image and
                                // target urls. An empty list is still passed to the view, while a
                                // null list skips the call.
                                ArrayList<BannerBean> arrayList = new ArrayList<>(banners.size());
                                for (GetBannerQuery.GetBanner getBanner : banners) {
                                    BannerBean bannerBean = new BannerBean();
                                    String imgUrl = getBanner.imgUrl();
                                    bannerBean.setImgUrl(imgUrl);
                                    String targetUrl = getBanner.targetUrl();
                                    bannerBean.setTargetUrl(targetUrl);
                                    arrayList.add(bannerBean);
                                }
                                view2.showBanners(arrayList);
                            }
                        }
                    }
                }

                // Banner failures are ignored, and the view is not told.
                @Override
                public void onFailure(ApiException e2) {
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    @Override
    public GameDataSource createModule() {
        return new GameDataSource();
    }

    @Override
    public void loadGames() {
        // getMyGames is called with 0, 0 and true. Unlike loadBanners, this request is sent
        // whether or not a view is attached.
        HttpManager.getInstance().execute(GameApi.INSTANCE.getMyGames(0, 0, true), new ApiObserver<Response<GetMyGamesQuery.Data>>() {

            @Override
            public void onSuccess(Response<GetMyGamesQuery.Data> data) {
                GetMyGamesQuery.Games games;
                GetMyGamesQuery.Data gamesData;
                if (data == null || (gamesData = data.data()) == null) {
                    games = null;
                } else {
                    games = gamesData.games();
                }
                // A null response, null data, null games or zero items all lead to showEmpty(-1)
                // instead of showGames. With three items, showGames receives the full response.
                if (games != null && games.items().size() > 0) {
                    MineContract.MineView view2 = MinePresenter.this.getView();
                    if (view2 != null) {
                        view2.showGames(data);
                    }
                } else {
                    MineContract.MineView view = MinePresenter.this.getView();
                    if (view != null) {
                        view.showEmpty(-1);
                    }
                }
            }

            @Override
            public void onFailure(ApiException e2) {
                MineContract.MineView view = MinePresenter.this.getView();
                if (view != null) {
                    // The error text is the exception's errorMessage, or null when no exception is
                    // given.
                    view.onError(e2 != null ? e2.errorMessage : null);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
