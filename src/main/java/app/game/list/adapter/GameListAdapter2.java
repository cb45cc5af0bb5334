/*
 * Binds a user's game items (GetMyGamesQuery.Item) into rows of the item_home_gamelist layout,
 * showing name, score and icon. Tapping a row opens that game's details page.
 */
package app.game.list.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.GetMyGamesQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;

import base.adapter.BaseRecyclerAdapter;
import app.util.GlideUtils;
import app.util.LogUtil;
public class GameListAdapter2 extends BaseRecyclerAdapter<GetMyGamesQuery.Item, BaseViewHolder> {
    private String tag = GameListAdapter2.class.getSimpleName();
    private Activity activity;

    public GameListAdapter2(Activity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, GetMyGamesQuery.Item data, int position) {
        LogUtil.logInfoWithTag(tag,"onBindViewHolder==position=="+position+"==data=="+data);
        holder.setText(R.id.item_gamelist_title_tv,data.name());
        // The displayed rating is the item's score divided by 10, converted to text.
        holder.setText(R.id.item_gamelist_rating_tv,String.valueOf(data.score()/10));
        GlideUtils.loadCenterCrop(context, data.icon(),(ImageView) holder.getView(R.id.item_account_icon_iv),
                R.drawable.rect_f1f1f1_20_bg,20);
        // A new listener is set on each bind, so a recycled row opens the game of the item it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.logInfoWithTag(tag,"onBindViewHolder==onClick=="+view.getId());
                GameDetailsActivity.launcher.start(view.getContext(),data.id());

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_gamelist;
    }
}
