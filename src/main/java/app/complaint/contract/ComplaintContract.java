/*
 * Declares the complaint feature's MVP contracts: a presenter-side interface with dialog show and
 * hide calls, a model that returns the complaint submission as an Observable of BaseResp, and a
 * view that receives a game detail response or an error message.
 */
package app.complaint.contract;

import com.velvirio.core.mvp.XContract;

import com.velvirio.core.bean.BaseResp;
import com.velvirio.gamecenter.GetGameDetailQuery;

import com.apollographql.apollo.api.Response;

import io.reactivex.Observable;

/**
 * 投诉Contract类
 */
public interface ComplaintContract {

     /**
      * Extends XContract.Presenter; ComplaintPresenter implements it, so these calls are presenter entry
      * points.
      */
     interface ComplaintView extends XContract.Presenter {
        /**
         * ComplaintPresenter's version submits the complaint through a new CommentModel and logs
         * the result.
         */
        void showComplaintDialog();
        void hideComplaintDialog();
    }

    /**
     * CommentModel implements this.
     */
    interface ComplaintModel extends XContract.Model{
          Observable<BaseResp> submitComplaint();
    }

    interface GameDetailView extends XContract.View {
        /**
         * Gets the whole Apollo response wrapping the query data, while failures arrive separately
         * through onDetailError as a plain message.
         */
        void onDetailLoaded(Response<GetGameDetailQuery.Data> response);
        void onDetailError(String msg);
    }


}
