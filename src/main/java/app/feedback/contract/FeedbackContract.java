package app.feedback.contract;

import com.velvirio.core.mvp.XContract;

import com.velvirio.core.bean.BaseResp;

import io.reactivex.Observable;

/**
 * 反馈Contract类
 */
public interface FeedbackContract {
    /**
     * Extends XContract.Model, so despite its name it supplies the request observable.
     */
    interface FeedbackPresenter extends XContract.Model {
        Observable<BaseResp> submitFeedback();
    }
    
    /**
     * Extends XContract.Presenter. Results come back as a message plus a code.
     */
    interface FeedbackView extends XContract.Presenter {
        void onFeedbackResult(  String msg,int code);
    }
    
    interface FeedbackResultView extends XContract.View {
        void onFeedbackSuccess(BaseResp data);
        
        void onFeedbackError(String msg);
    }
    
    
}
