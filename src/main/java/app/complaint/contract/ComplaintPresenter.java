/*
 * Runs complaint submission. showComplaintDialog subscribes to the observable from
 * CommentModel.submitComplaint and logs errors and results under the class's simple name. It also
 * passes the subscription's Disposable to addDisposable.
 */
package app.complaint.contract;

import android.text.TextUtils;

import com.velvirio.core.mvp.XBasePresenter;
import app.net.rx.ApiSuccessObserver;
import app.util.LogUtil;

import com.velvirio.core.bean.BaseResp;
import com.velvirio.core.http.rxjava.ApiException;

import io.reactivex.Observable;

public class ComplaintPresenter extends XBasePresenter<ComplaintContract.GameDetailView, CommentModel> implements ComplaintContract.ComplaintView {
    
    private String tag = ComplaintPresenter.class.getSimpleName();
    public String getTag() {
        return tag;
    }
    
    @Override
    public void showComplaintDialog() {
        // Each call makes its own CommentModel instead of going through createModule.
        CommentModel commentModel = new CommentModel();
        Observable<BaseResp> baseRespObservable = commentModel.submitComplaint();
        baseRespObservable.subscribe(new ApiSuccessObserver<BaseResp>() {
            @Override
            public void onApiError(ApiException error) {
                LogUtil.logInfoWithTag(getTag(), "sendComplaint==onError==");
                error.printStackTrace();
            }
            
            @Override
            public void onNext(BaseResp baseResp) {
                LogUtil.logInfoWithTag(getTag(), "sendComplaint====success==" + baseResp);
                // TextUtils.isEmpty treats null and "" alike, so a null response, a null msg or an
                // empty msg reaches the else log; a non-empty msg takes the first branch.
                if (baseResp != null && !TextUtils.isEmpty(baseResp.msg)) {
                    
                } else {
                    LogUtil.logInfoWithTag(getTag(), "sendComplaint==else");
                }
            }
            
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                LogUtil.logInfoWithTag(getTag(), "onSubscribe==" + d);
                // The base observer's onSubscribe runs first, and then the Disposable is
                // registered with the presenter.
                super.onSubscribe(d);
                addDisposable(d);
            }
            
            
        });
        
    }
    
    /**
     * This method has no body, so hiding the dialog triggers no model or view work.
     */
    @Override
    public void hideComplaintDialog() {
    
    }
    
    @Override
    public CommentModel createModule() {
        return null;
    }
    
   
    
}
