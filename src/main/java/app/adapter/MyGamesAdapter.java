/*
 * Fills one my-games row per item with its icon, name and play time, and routes clicks on the row
 * and the play button to the holder. When the adapter is given a set, it also records the id of
 * each bound item in that set.
 */
package app.adapter;

import android.app.Activity;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.GetMyGamesQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.view.ProgressButton;

import app.util.GlideUtils;
import app.util.LogUtil;
import base.adapter.BaseRecyclerAdapter;

import java.util.Set;

public class MyGamesAdapter extends BaseRecyclerAdapter<GetMyGamesQuery.Item, BaseViewHolder> {
    private String tag = MyGamesAdapter.class.getSimpleName();
    private Set<Integer> selectedIds;
    private Activity activity;

    public MyGamesAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The set is stored by reference, so the caller sees the ids added during binding.
     */
    public MyGamesAdapter(Activity activity, Set<Integer> selectedIds) {
        this.activity = activity;
        this.selectedIds = selectedIds;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mine_mygame;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, GetMyGamesQuery.Item data, int position) {
        LogUtil.logInfoWithTag(tag,"onBindViewHolder==position==" + position + "==data==" + data);
        // Only items that are actually bound get recorded, and binding the same item again adds no
        // duplicate.
        if(selectedIds != null) {
            selectedIds.add(data.id());
        }

        GlideUtils.loadCenterCrop(context, data.icon(), holder.getView(R.id.item_account_icon_iv), R.drawable.rect_f1f1f1_20_bg, 20);
        holder.setText(R.id.item_gamelist_title_tv, data.name());
        // The play time value is divided by 60; with an integer value of 150 the text reads 玩了2分钟,
        // because the remainder is dropped.
        holder.setText(R.id.item_gamelist_playtime_tv, "玩了" + (data.totalPlayTime()/60)+"分钟");
        holder.getView(R.id.item_mine_mygame_ll).setOnClickListener(holder);

        // The play button receives the item's package name before the holder becomes its click
        // listener.
        ProgressButton btn = holder.getView(R.id.item_gamelist_play_tv);
        btn.bindSource(data.packageName());
        btn.setOnClickListener(holder);
    }

}
