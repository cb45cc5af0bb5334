/*
 * Binds each GameBean to an item_home_first row by loading the game's video cover into the
 * thumbnail view and logging the bind; no other field of the bean is shown on the row.
 */
package app.home.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.home.bean.GameBean;

import app.util.GlideUtils;
import app.util.LogUtil;
import base.adapter.BaseRecyclerAdapter;

import library.mv.com.mssdklibrary.common.PlayerManager;

public class DailyVideoAdapter extends BaseRecyclerAdapter<GameBean, BaseViewHolder> {
    private PlayerManager player;

    private String tag = DailyVideoAdapter.class.getSimpleName();
    private Activity activity;

    public DailyVideoAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_first;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, GameBean data, int position) {

        // The same default drawable fills both fallback slots, so a missing or failing cover URL
        // still leaves the default thumbnail showing; context is the adapter's inherited field.
        GlideUtils.loadImageWithError(context, data.getVideoCoverImgUrl(),
                (ImageView) holder.getView(R.id.item_game_video_thumbnail_iv),
                R.mipmap.item_game_video_thumbnail_default,
                R.mipmap.item_game_video_thumbnail_default);


            LogUtil.logInfoWithTag(tag, "onBindViewHolderDailyVideoItem==" + "position==" + position + "==" + "data==" + data);


    }
}
