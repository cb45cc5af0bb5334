/*
 * Binds category game items to rows of the item_home_gamelist layout. Each row shows the name, a
 * score formatted by ScoreFormatter and a center-cropped icon, and a tap starts
 * GameDetailsActivity with the item's id.
 */
package app.home.gamelist.adapter;

import android.view.View;
import android.widget.ImageView;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;

import base.adapter.BaseRecyclerAdapter;
import app.helper.ScoreFormatter;
import app.util.GlideUtils;
import app.util.LogUtil;
public class CategoryGameAdapter extends BaseRecyclerAdapter<GetGamesByCategoryQuery.Item, BaseViewHolder> {

    private String tag = CategoryGameAdapter.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.item_home_gamelist;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, final GetGamesByCategoryQuery.Item item, int position) {
        LogUtil.logInfoWithTag(tag, "onBindViewHolder==position==" + position +"==data=="+item);
        holder.setText(R.id.item_gamelist_title_tv, item.name());
        // The score goes through ScoreFormatter, whereas MyGameAdapter divides by ten and converts
        // to text, so the same score can read differently in the two lists.
        holder.setText(R.id.item_gamelist_rating_tv, ScoreFormatter.format(item.score()));
        GlideUtils.loadCenterCrop(context, item.icon(), (ImageView) holder.getView(R.id.item_account_icon_iv), R.drawable.rect_f1f1f1_20_bg, 20);
        // A new listener is set on every bind and replaces the one from the row's earlier item, so
        // a recycled row always opens the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.logInfoWithTag(tag, "onBindViewHolder==onClick==" + v.getId());
                GameDetailsActivity.launcher.start(v.getContext(),item.id());
            }
        });
    }

}
