/*
 * Binds a category-query item into item_discover_type, showing its name and making the view holder
 * the click listener of the title container. data must not be null, since name() is called on it
 * directly.
 */
package com.velvirio.gamecenter.ui.discover.item;

import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;
import com.velvirio.gamecenter.R;

public class GameTypeItem extends AbsBaseViewItem<GetGamesByCategoryQuery.Item, BaseViewHolder> {
    private String TAG = GameTypeItem.class.getSimpleName();

    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_discover_type;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, GetGamesByCategoryQuery.Item data, int position) {
        viewHolder.setText(R.id.item_gamelist_title_tv, data.name());
        viewHolder.getView(R.id.item_gamelist_title_ll).setOnClickListener(viewHolder);
    }
}
