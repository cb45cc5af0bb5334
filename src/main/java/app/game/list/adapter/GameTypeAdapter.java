/*
 * Binds category rows from GetGamesByCategoryQuery items, showing each item's name and sending
 * taps on the title container to the view holder's click handling.
 */
package app.game.list.adapter;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;
import com.velvirio.gamecenter.R;

import base.adapter.BaseRecyclerAdapter;

public class GameTypeAdapter extends BaseRecyclerAdapter<GetGamesByCategoryQuery.Item, BaseViewHolder> {
    private String tag = GameTypeAdapter.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.item_discover_type;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, GetGamesByCategoryQuery.Item game, int position) {

        holder.setText(R.id.item_gamelist_title_tv, game.name());

        // The holder is the listener, so what a tap does is decided by the holder, not by this
        // adapter.
        holder.getView(R.id.item_gamelist_title_ll).setOnClickListener(holder);

    }

}
