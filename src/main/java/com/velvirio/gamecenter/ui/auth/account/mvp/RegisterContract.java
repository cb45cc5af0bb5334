/*
 * Defines the MVP contract for account registration: the model exposes sendAuth as an RxJava
 * stream of BaseResp, the view receives a BaseResp or a failure message, and the presenter takes
 * register calls.
 */
package com.velvirio.gamecenter.ui.auth.account.mvp;

import com.velvirio.core.bean.BaseResp;
import com.velvirio.core.mvp.XContract;

import io.reactivex.Observable;

public interface RegisterContract {
    interface Model extends XContract.Model {
        Observable<BaseResp> sendAuth();
    }

    interface View extends XContract.View {
        void showComplaint(BaseResp baseResp);

        void showComplaintFailed(String msg);
    }

    interface Presenter extends XContract.Presenter {
        void register(String account, int gender);
    }
}
