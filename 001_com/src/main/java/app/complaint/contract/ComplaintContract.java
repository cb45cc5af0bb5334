package app.complaint.contract;

import app.mvp.RequestHost.BaseModel;
import app.mvp.RequestHost.BasePresenter;
import app.mvp.RequestHost.BaseView;

import com.velvirio.core.bean.BaseResp;
import com.velvirio.gamecenter.GetGameDetailQuery;

import com.apollographql.apollo.api.Response;

import io.reactivex.Observable;

/**
 * 投诉Contract类
 */
public interface ComplaintContract {

     /**
      * Extends BasePresenter; ComplaintPresenter implements it, so these calls are presenter entry
      * points.
      */
     interface ComplaintView extends BasePresenter {
        void showComplaintDialog();
        void hideComplaintDialog();
    }

    /**
     * CommentModel implements this.
     */
    interface ComplaintModel extends BaseModel{
          Observable<BaseResp> submitComplaint();
    }

    interface GameDetailView extends BaseView {
        void onDetailLoaded(Response<GetGameDetailQuery.Data> response);
        void onDetailError(String msg);
    }


}
