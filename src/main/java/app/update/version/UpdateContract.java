/*
 * Declares the roles for loading version data: fetchVersions starts the query, and the view
 * receives the response, an error or completion through three separate callbacks.
 */
package app.update.version;

import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.GetVersionsQuery;

import com.velvirio.core.mvp.XContract;

import com.apollographql.apollo.api.Response;

public interface UpdateContract {

    interface View2 extends XContract.View {
        void onVersionsLoaded(Response<GetVersionsQuery.Data> response);

        void onVersionsError(ApiException apiException);

        void onVersionsComplete();
    }

    interface Presenter extends XContract.Presenter {
        void fetchVersions();
    }

    interface Model extends XContract.Model {

    }
}
