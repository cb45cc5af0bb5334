/*
 * Binds the user's game items to rows of the same item_home_gamelist layout used for category
 * games. Each row shows the name, the score divided by ten and a center-cropped icon, and a tap
 * starts GameDetailsActivity with that item's id.
 */
package app.home.gamelist.adapter;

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
public class MyGameAdapter extends BaseRecyclerAdapter<GetMyGamesQuery.Item, BaseViewHolder> {

    private String tag = MyGameAdapter.class.getSimpleName();
    private Activity activity;

    public MyGameAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_gamelist;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, final GetMyGamesQuery.Item item, int position) {
        LogUtil.logInfoWithTag(tag, "onBindViewHolder==position==" + position +"==data=="+item);
        holder.setText(R.id.item_gamelist_title_tv, item.name());
        // The score is divided by ten and then turned into text with String.valueOf, with no
        // further formatting such as a fixed number of digits.
        holder.setText(R.id.item_gamelist_rating_tv, String.valueOf(item.score()/10));
        GlideUtils.loadCenterCrop(context, item.icon(), (ImageView) holder.getView(R.id.item_account_icon_iv), R.drawable.rect_f1f1f1_20_bg, 20);
        // Because the listener is replaced on each bind, a recycled row never keeps a click target
        // left over from the item it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.logInfoWithTag(tag, "onBindViewHolder==onClick==" + v.getId());
                GameDetailsActivity.launcher.start(v.getContext(), item.id());
            }
        });
    }

}
