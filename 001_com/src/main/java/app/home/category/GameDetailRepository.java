package app.home.category;

import com.velvirio.core.bean.BaseResp;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;

import app.net.HttpClient;

import e.b.a.j.s;

import h.a.z;

import java.util.HashMap;

/**
 * Model for the category screen.
 */
public class GameDetailRepository implements GameCategoryContract.CategoryDataView {


    private static final String tag ="c" ;
    /**
     * Always requests id 2. The returned stream is unsubscribed; the caller subscribes.
     */
    public z<BaseResp> requestGameDetail() {
        HashMap<String, String> params = new HashMap<>();
        return  HttpClient.getInstance().create(GameDetailApi.class).fetchGameDetail(2)
                .X3(h.a.q0.d.a.c())
                .F5(h.a.d1.b.c());
    }

    @Override
    public s<GetGamesByCategoryQuery.Data> getCategoryData() {
        return null;
    }
}
