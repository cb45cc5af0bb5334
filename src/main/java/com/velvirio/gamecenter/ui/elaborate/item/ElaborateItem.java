/*
 * Binds one game card in a multi-type list. It loads the rounded icon, sets the title and
 * subtitle, shows a star text derived from the score, binds the play button to the package name,
 * and fills up to four tag slots. Clicks on the card container and the play button go to the view
 * holder as listener. A click on the whole item opens the game details screen for that game, using
 * the activity given at construction.
 */
package com.velvirio.gamecenter.ui.elaborate.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.core.utils.GlideUtils;
import app.util.LogUtil;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.utils.StartHelper;
import com.velvirio.gamecenter.view.ProgressButton;

/**
 * Elaborate精品推荐
 */
public class ElaborateItem extends AbsBaseViewItem<GameBean, BaseViewHolder> {

    /**
     * Activity used to start the details screen; this item holds a reference to it for its whole
     * life.
     */
    private Activity parentActivity;

    private String TAG = ElaborateItem.class.getSimpleName();

    public ElaborateItem(Activity activity) {
        this.parentActivity = activity;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, GameBean gameBean, int position) {

        LogUtil.i(TAG, "onBindViewHolder==position==" + position + "==data==" + gameBean);

        // The icon is loaded with a corner radius of 14 and a default background drawable, both
        // passed through to GlideUtils.
        GlideUtils.loadImageRoundCorner(context, gameBean.getIcon(), (ImageView) viewHolder.getView(R.id.item_account_icon_iv), R.drawable.rect_f1f1f1_14_default_bg, 14);
        viewHolder.setText(R.id.item_gamelist_title_tv, gameBean.getName());
        ProgressButton play = viewHolder.getView(R.id.item_gamelist_play_tv);
        // The play button is bound to the game's package name rather than its id.
        play.bindSource(gameBean.getPackageName());

        // The view holder is the listener; the same listener is set again on this button near the
        // end of the method.
        play.setOnClickListener(viewHolder);
        viewHolder.setText(R.id.item_game_score_tv, StartHelper.getStartShow(gameBean.getScore()));
        viewHolder.setText(R.id.item_gamelist_subtitle_tv, gameBean.getSubtitle());
        // All four tag slots are hidden first because a recycled view may still show tags from a
        // previous game.
        viewHolder.getView(R.id.item_tag_frist_tv).setVisibility(View.GONE);
        viewHolder.getView(R.id.item_tag_second_tv).setVisibility(View.GONE);
        viewHolder.getView(R.id.item_tag_third_tv).setVisibility(View.GONE);
        viewHolder.getView(R.id.item_tag_four_tv).setVisibility(View.GONE);
        if (gameBean.getTags() != null && gameBean.getTags().size() > 0) {
            for (int i = 0; i < gameBean.getTags().size(); i++) {
                GameBean.Tag tag = gameBean.getTags().get(i);
                // A null tag or a tag list shorter than four leaves that slot hidden, as all
                // slots are hidden above before the tags are applied.
                if (tag != null) {
                    // Only indices 0 to 3 have a slot; a fifth or later tag matches no case and is
                    // skipped, so five tags fill four slots and drop the last.
                    switch (i) {
                        case 0:
                            viewHolder.setText(R.id.item_tag_frist_tv, tag.getName());
                            // A tag whose name is null or empty keeps its slot hidden, even though
                            // its text was set.
                            viewHolder.getView(R.id.item_tag_frist_tv).setVisibility(TextUtils.isEmpty(tag.getName()) ? View.GONE : View.VISIBLE);
                            break;
                        case 1:
                            viewHolder.setText(R.id.item_tag_second_tv, tag.getName());
                            viewHolder.getView(R.id.item_tag_second_tv).setVisibility(TextUtils.isEmpty(tag.getName()) ? View.GONE : View.VISIBLE);
                            break;
                        case 2:
                            viewHolder.setText(R.id.item_tag_third_tv, tag.getName());
                            viewHolder.getView(R.id.item_tag_third_tv).setVisibility(TextUtils.isEmpty(tag.getName()) ? View.GONE : View.VISIBLE);
                            break;
                        case 3:
                            viewHolder.setText(R.id.item_tag_four_tv, tag.getName());
                            viewHolder.getView(R.id.item_tag_four_tv).setVisibility(TextUtils.isEmpty(tag.getName()) ? View.GONE : View.VISIBLE);
                            break;
                    }
                }
            }
        }
        // The card container and the play button share the view holder as listener, while the
        // whole item view gets its own listener below.
        viewHolder.getView(R.id.item_home_elaborate_game_ll).setOnClickListener(viewHolder);
        viewHolder.getView(R.id.item_gamelist_play_tv).setOnClickListener(viewHolder);
        // A new listener is created on each bind and captures this gameBean, so a recycled view
        // opens the game it currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i(TAG, "onBindViewHolder==onClick==" + v.getId());
                // The details screen is started from parentActivity with the game's id.
                GameDetailsActivity.launcher.start(parentActivity, gameBean.getId());
            }
        });
    }


    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_elaborate;
    }
}
