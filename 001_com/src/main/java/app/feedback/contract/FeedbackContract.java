package app.feedback.contract;

import app.mvp.RequestHost.BaseModel;
import app.mvp.RequestHost.BasePresenter;
import app.mvp.RequestHost.BaseView;

import com.velvirio.core.bean.BaseResp;

import io.reactivex.Observable;

/**
 * 反馈Contract类
 */
public interface FeedbackContract {
    /**
     * Extends BaseModel, so despite its name it supplies the request observable.
     */
    interface FeedbackPresenter extends BaseModel {
        Observable<BaseResp> submitFeedback();
    }
    
    /**
     * Extends BasePresenter. Results come back as a message plus a code.
     */
    interface FeedbackView extends BasePresenter {
        void onFeedbackResult(  String msg,int code);
    }
    
    interface FeedbackResultView extends BaseView {
        void onFeedbackSuccess(BaseResp data);
        
        void onFeedbackError(String msg);
    }
    
    
}
