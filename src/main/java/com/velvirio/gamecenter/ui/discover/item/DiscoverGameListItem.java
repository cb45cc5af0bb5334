/*
 * Binds a GameBean into one item_discover_gamelist row: name, StartHelper score text, a rounded
 * icon, up to two tags, an optional subtitle and a ProgressButton tied to the package name. Button
 * taps go to the view holder as its click listener, while taps elsewhere on the row record
 * tracking event 3_1003 and open GameDetailsActivity for the game's id.
 */
package com.velvirio.gamecenter.ui.discover.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.core.utils.GlideUtils;
import app.util.LogUtil;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.track.inside.TrackEventHelper;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.utils.StartHelper;
import com.velvirio.gamecenter.view.ProgressButton;

public class DiscoverGameListItem extends AbsBaseViewItem<GameBean, BaseViewHolder> {
    private String TAG = DiscoverGameListItem.class.getSimpleName();
    /**
     * Stays -1 until setTotalCount is called.
     */
    private int totalCount = -1;

    public void setTotalCount(int count){
        this.totalCount = count;
    }
    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_discover_gamelist;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, GameBean data, int position) {
        // A null item leaves every view of the row as it was, including any click listener from an
        // earlier bind.
        if (data == null){
            return;
        }
        viewHolder.setText(R.id.item_gamelist_title_tv, data.getName());
        viewHolder.setText(R.id.item_game_score_tv, StartHelper.getStartShow(data.getScore()));
        // context is inherited from the AbsBaseViewItem base class.
        GlideUtils.loadImageRoundCorner(context, data.getIcon(),(ImageView) viewHolder.getView(R.id.item_account_icon_iv), R.drawable.rect_f1f1f1_14_default_bg,14);
        // A tag slot is filled only when the list reaches that index and the entry is non-null;
        // otherwise it is set GONE so a reused row shows no old tag. With tags [A], the first slot
        // shows A and the second is hidden.
        if (data.getTags() != null && data.getTags().size()>0 && data.getTags().get(0) != null) {
            viewHolder.setText(R.id.item_tag_frist_tv, data.getTags().get(0).getName());
            viewHolder.getView(R.id.item_tag_frist_tv).setVisibility(View.VISIBLE);
        } else {
            viewHolder.getView(R.id.item_tag_frist_tv).setVisibility(View.GONE);
        }
        if (data.getTags() != null && data.getTags().size() >1 && data.getTags().get(1) != null) {
            viewHolder.setText(R.id.item_tag_second_tv, data.getTags().get(1).getName());
            viewHolder.getView(R.id.item_tag_second_tv).setVisibility(View.VISIBLE);
        } else {
            viewHolder.getView(R.id.item_tag_second_tv).setVisibility(View.GONE);
        }
        viewHolder.setText(R.id.item_gamelist_subtitle_tv, data.getSubtitle());
        // TextUtils.isEmpty treats null as empty, so a null or empty subtitle hides the line.
        viewHolder.getView(R.id.item_gamelist_subtitle_tv).setVisibility(TextUtils.isEmpty(data.getSubtitle()) ? View.GONE : View.VISIBLE);
        ProgressButton downloadButton = (ProgressButton) viewHolder.getView(R.id.item_gamelist_play_tv);
        downloadButton.bindSource(data.getPackageName());
        // The holder handles the button's click, and because the button consumes its own touches,
        // tapping it does not trigger the row listener below.
        downloadButton.setOnClickListener(viewHolder);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i(TAG,"onBindViewHolder==onClick=="+v.getId());
                TrackEventHelper.trackEvent("3_1003");
                GameDetailsActivity.launcher.start(v.getContext(),data.getId());
            }
        });
    }

}
