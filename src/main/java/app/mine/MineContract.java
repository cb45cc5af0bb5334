/*
 * Groups the contracts for the mine screen: a data source that returns the my-games response, a
 * presenter that loads games and banners, and a view that receives games, banners and error
 * messages.
 */
package app.mine;

import com.velvirio.gamecenter.GetMyGamesQuery;
import com.velvirio.gamecenter.ui.banner.bean.BannerBean;

import com.velvirio.core.mvp.XContract;

import com.apollographql.apollo.api.Response;

import java.util.List;

public interface MineContract {

    interface MineDataSource extends XContract.Model {
        /**
         * Returns the response directly rather than through a callback.
         */
        Response<GetMyGamesQuery.Data> getGamesData();
    }

    interface MineRefreshView extends XContract.Presenter {
        /**
         * 刷新数据
         */
        void refresh();
    }

    interface MineView extends XContract.View {
        void showGames(Response<GetMyGamesQuery.Data> data);

        void showError3(String message);

        void showBanners(List<BannerBean> bannerBeanList);
    }

    interface MinePresenterContract extends XContract.Presenter {
        void loadGames();
        void loadBanners();
    }


}
