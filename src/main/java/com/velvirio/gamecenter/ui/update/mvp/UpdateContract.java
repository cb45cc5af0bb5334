/*
 * Declares the model, view and presenter roles for a version check. The presenter's sendVersion
 * starts the request, and the view receives a response, a failure or completion.
 */
package com.velvirio.gamecenter.ui.update.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.GetVersionsQuery;

/**
 * <p>描述：升级更新</p>
 */
public interface UpdateContract {
    interface Model extends XContract.Model {

    }

    interface View extends XContract.View {

        void showVersion(Response<GetVersionsQuery.Data> version);
        void showVersionFailed(ApiException version);

        void versionComplete();
    }

    interface Presenter extends XContract.Presenter {

        void sendVersion();
    }
}
