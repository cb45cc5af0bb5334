/*
 * Binds a GameBean to the feed's first row by loading its video cover image into the thumbnail
 * view and logging the position and data.
 */
package com.velvirio.gamecenter.ui.home.item;

import android.app.Activity;
import android.widget.ImageView;

import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.core.utils.GlideUtils;
import app.util.LogUtil;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.home.bean.GameBean;

import library.mv.com.mssdklibrary.common.PlayerManager;

public class FirstItem extends AbsBaseViewItem<GameBean, BaseViewHolder> {
    private String TAG = FirstItem.class.getSimpleName();

    private Activity parentActivity;

    private PlayerManager playManager;

    public FirstItem(Activity activity) {
        this.parentActivity = activity;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, GameBean data, int position) {
        // Passes the same default resource for both image arguments, as DailyVideoItem does for
        // its cover.
        GlideUtils.loadImage(context, data.getVideoCoverImgUrl(), (ImageView) holder.getView(R.id.item_game_video_thumbnail_iv), R.mipmap.item_game_video_thumbnail_default, R.mipmap.item_game_video_thumbnail_default);

        LogUtil.i(TAG, "onBindViewHolderDailyVideoItem==position==" + position + "==data==" + data);
    }

    @Override
    public int getViewHolderLayoutId() {
        // Uses its own layout, item_home_first, while sharing the thumbnail view id with the video
        // row.
        return R.layout.item_home_first;
    }
}
