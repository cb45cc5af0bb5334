/*
 * Binds a GameWrap as the weekly header. The item's icon loads as the background image, and the
 * bottom view gets a gradient built with the item's colour. The subtitle fills the description
 * text, and the game strip takes the same colour as its background.
 */
package app.games.weekly.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.home.bean.GameWrap;

import app.helper.BackgroundUtils;
import base.adapter.BaseRecyclerAdapter;
import app.util.GlideUtils;
import app.util.LogUtil;
public class WeeklyHeaderAdapter extends BaseRecyclerAdapter<GameWrap, BaseViewHolder> {
    private Activity activity;
    public RecyclerView.RecycledViewPool recycledViewPool;

    @Override
    public int getLayoutId() {
        return R.layout.item_header_weekly;
    }

    public WeeklyHeaderAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, GameWrap data, final int position) {
        LogUtil.logInfo("onBindViewHolder==position==" + position + "==data==" + data);
        GlideUtils.loadUrl(data.getIcon(), holder.getView(R.id.item_header_weekly_bg_iv));

        View viewBottom = holder.getView(R.id.item_header_weekly_bg_bottom_iv);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // data.color must be in a form such as "#RRGGBB" or "#AARRGGBB".
        BackgroundUtils.setGradientBackground(viewBottom, 0, Color.parseColor(data.color));
        holder.setText(R.id.item_header_weekly_des_tv, data.getSubtitle());

        holder.getView(R.id.item_header_weekly_game_ll).setBackgroundColor(Color.parseColor(data.color));
    }

    public void setRecycledViewPool(RecyclerView.RecycledViewPool recycledViewPool) {
        this.recycledViewPool = recycledViewPool;
    }
}
