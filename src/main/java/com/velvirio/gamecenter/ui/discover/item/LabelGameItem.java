/*
 * Binds a GameBean into item_label_gamelist with its name, StartHelper score text, a rounded icon,
 * up to four tag slots, an optional subtitle and a ProgressButton bound to the package name.
 * Button taps go to the view holder; taps elsewhere on the row send tracking event 3_1005 and open
 * GameDetailsActivity for the game's id.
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

public class LabelGameItem extends AbsBaseViewItem<GameBean, BaseViewHolder> {
    private String TAG = LabelGameItem.class.getSimpleName();

    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_label_gamelist;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, GameBean data, int position) {
        // With null data nothing is rebound, so the row keeps its previous texts, images and
        // listeners.
        if (data == null){
            return;
        }
        viewHolder.setText(R.id.item_gamelist_title_tv, data.getName());
        viewHolder.setText(R.id.item_game_score_tv, StartHelper.getStartShow(data.getScore()));
        // context is inherited from the AbsBaseViewItem base class.
        GlideUtils.loadImageRoundCorner(context, data.getIcon(),(ImageView) viewHolder.getView(R.id.item_account_icon_iv), R.drawable.rect_f1f1f1_14_default_bg,14);
        // Each of the four slots checks its own index against the list size and needs a non-null
        // entry, hiding the slot otherwise; with three tags, slots one to three show and the
        // fourth is GONE, and a null second entry hides only the second slot.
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
        if (data.getTags() != null && data.getTags().size() >2 && data.getTags().get(2) != null) {
            viewHolder.setText(R.id.item_tag_third_tv, data.getTags().get(2).getName());
            viewHolder.getView(R.id.item_tag_third_tv).setVisibility(View.VISIBLE);
        } else {
            viewHolder.getView(R.id.item_tag_third_tv).setVisibility(View.GONE);
        }
        if (data.getTags() != null && data.getTags().size() >3 && data.getTags().get(3) != null) {
            viewHolder.setText(R.id.item_tag_four_tv, data.getTags().get(3).getName());
            viewHolder.getView(R.id.item_tag_four_tv).setVisibility(View.VISIBLE);
        } else {
            viewHolder.getView(R.id.item_tag_four_tv).setVisibility(View.GONE);
        }
        viewHolder.setText(R.id.item_gamelist_subtitle_tv, data.getSubtitle());
        // A null or empty subtitle hides the line, since TextUtils.isEmpty accepts null.
        viewHolder.getView(R.id.item_gamelist_subtitle_tv).setVisibility(TextUtils.isEmpty(data.getSubtitle()) ? View.GONE : View.VISIBLE);
        ProgressButton downloadButton = (ProgressButton) viewHolder.getView(R.id.item_gamelist_play_tv);
        downloadButton.bindSource(data.getPackageName());
        // The holder is the button's click listener, and the button takes its own touches, so
        // pressing it does not reach the row listener.
        downloadButton.setOnClickListener(viewHolder);
        // The listener captures this bind's data and replaces any earlier one on the reused row.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i(TAG,"onBindViewHolder==onClick=="+v.getId());
                TrackEventHelper.trackEvent("3_1005");
                GameDetailsActivity.launcher.start(v.getContext(),data.getId());
            }
        });
    }
}
