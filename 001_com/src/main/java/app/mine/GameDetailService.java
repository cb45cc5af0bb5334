package app.mine;

import com.velvirio.core.bean.BaseResp;

import h.a.z;

import q.r.f_2;
import q.r.t;

public interface GameDetailService {

    /**
     * Calls /GetGameDetail, with id passed under the name "id".
     */
    @f_2("/GetGameDetail")
    z<BaseResp> fetchGameDetail(@t("id") int id);
}
