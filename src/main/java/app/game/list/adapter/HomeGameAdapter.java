/*
 * Binds the home screen's game list from GetMyGamesQuery items: each row shows the name and a
 * rating derived from the score, and tapping a row opens the game details screen for that item's
 * id. The stored Activity is not read while binding; clicks take their context from the clicked
 * view.
 */
package app.game.list.adapter;

import android.app.Activity;
import android.view.View;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.GetMyGamesQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;

import app.util.LogUtil;
import base.adapter.BaseRecyclerAdapter;

public class HomeGameAdapter extends BaseRecyclerAdapter<GetMyGamesQuery.Item, BaseViewHolder> {
    private String tag = HomeGameAdapter.class.getSimpleName();
    private Activity activity;

    public HomeGameAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_gamelist;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, final GetMyGamesQuery.Item item, int position) {
        LogUtil.logInfoWithTag(tag, "onBindViewHolder==position==" + position + "==data==" + item);
        holder.setText(R.id.item_gamelist_title_tv, item.name());
        // The raw score is divided by ten before it is turned into text.
        holder.setText(R.id.item_gamelist_rating_tv, String.valueOf(item.score() / 10));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.logInfoWithTag(tag, "onBindViewHolder==onClick==" + v.getId());
                GameDetailsActivity.launcher.start(v.getContext(), item.id());
            }
        });
    }
}
