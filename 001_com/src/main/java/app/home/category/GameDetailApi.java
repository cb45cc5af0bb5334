package app.home.category;

import com.velvirio.core.bean.BaseResp;

import h.a.z;

import q.r.f_2;
import q.r.t;

public interface GameDetailApi {
    /**
     * The only shown caller passes id 2.
     */
    @f_2("/GetGameDetail")
    z<BaseResp> fetchGameDetail(@t("id") int id);

}
