/*
 * Declares the view, presenter and model roles of a category games feature, each extending its
 * XContract counterpart: the model returns a category games response, the presenter adds paging
 * through loadMore, and the view shows messages and comment-submit results.
 */
package app.category.contract;

import com.velvirio.gamecenter.GetGamesByCategoryQuery;
import com.velvirio.gamecenter.SubmitCommentMutation;

import com.velvirio.core.mvp.XContract;
import com.apollographql.apollo.api.Response;

public interface CategoryGamesContract {
    interface View2 extends XContract.View {
       void showMessage(String str);
            void showCommentSubmitted(Response<SubmitCommentMutation.Data> gameCommentSubmit);
    }

    interface Presenter extends XContract.Presenter {
            void loadMore();
    }

    interface Model extends XContract.Model {
        Response<GetGamesByCategoryQuery.Data> loadCategoryGames();
    }

}
