package app.category.contract;

import com.velvirio.gamecenter.GetGamesByCategoryQuery;
import com.velvirio.gamecenter.SubmitCommentMutation;

import app.mvp.RequestHost;
import com.apollographql.apollo.api.Response;

public interface CategoryGamesContract {
    interface View2 extends RequestHost.BaseView {
       void showMessage(String str);
            void showCommentSubmitted(Response<SubmitCommentMutation.Data> gameCommentSubmit);
    }

    interface Presenter extends RequestHost.BasePresenter {
            void loadMore();
    }

    interface Model extends RequestHost.BaseModel {
        /**
         * Returns the query result directly, with no callback, so the caller gets it as the return
         * value.
         */
        Response<GetGamesByCategoryQuery.Data> loadCategoryGames();
    }

}
