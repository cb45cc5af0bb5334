/*
 * Renders the weekly card of the home feed: the bound GameWrap's name as a title, and its
 * videoCoverImgUrl loaded into a banner that opens WeeklyActivity when tapped.
 */
package app.home.item;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.home.bean.GameWrap;
import com.velvirio.gamecenter.ui.weekly.WeeklyActivity;

import base.adapter.BaseRecyclerAdapter;
import app.util.GlideUtils;
import app.util.LogUtil;

public class WeeklySection extends BaseRecyclerAdapter<GameWrap, BaseViewHolder> {
    private String tag = WeeklySection.class.getSimpleName();
    private Activity activity;

    public WeeklySection(Activity activity){
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_main_weekly;
    }

    private RecyclerView.RecycledViewPool recycledViewPool;

    public void setRecycledViewPool(RecyclerView.RecycledViewPool recycledViewPool) {
        this.recycledViewPool = recycledViewPool;
    }

    /**
     * The banner's click listener is set anew on every bind, replacing the one left on a recycled
     * holder. It captures only the activity, so it does not depend on which item was bound.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, GameWrap item, int position) {
        holder.setText(R.id.home_weekly_game_title_tv,item.name);
        GlideUtils.loadCenterCrop(activity,item.videoCoverImgUrl,holder.getView(R.id.home_weekly_banner_iv),R.drawable.rect_f1f1f1_20_bg,20);
        holder.getView(R.id.home_weekly_banner_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.logInfo("mWeeklyBannerIv==");
                WeeklyActivity.start(activity);
            }
        });
    }
}
