package app.mine;

import com.velvirio.core.bean.BaseResp;
import com.velvirio.gamecenter.GetMyGamesQuery;

import app.net.HttpClient;

import e.b.a.j.s;

import h.a.z;

import java.util.HashMap;
import java.util.Map;

/**
 * 实现网络请求
 */
public class GameDataSource implements MineContract.MineDataSource {

    private static final String TAG = "d";

    /**
     * Every call builds a new GameDetailService and always requests id 2.
     */
    public z<BaseResp> requestGameDetail() {
        Map<String, String> queryMap = new HashMap<>();
       return HttpClient.getInstance()
                .create(GameDetailService.class)
                .fetchGameDetail(2)
                .X3(h.a.q0.d.a.c())
                .F5(h.a.d1.b.c());
    }

    @Override
    public s<GetMyGamesQuery.Data> getGamesData() {
        return null;
    }

}
