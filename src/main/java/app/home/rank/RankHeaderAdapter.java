/*
 * Binds the header cell of a rank list, which shows three games side by side in one
 * item_header_rank row. The bound GameBean is only a container: its childList must hold exactly
 * three games. Children 0, 1 and 2 fill the slots whose view ids carry no digit, a 1 and a 3, in
 * that order. Each slot gets an icon, a title, a score and a play button. The play buttons and
 * slot frames send their clicks to the view holder, so click handling lives wherever the holder's
 * listener is set up.
 */
package app.home.rank;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.view.ProgressButton;

import app.helper.ScoreFormatter;
import app.util.GlideUtils;
import app.util.LogUtil;
import base.adapter.BaseRecyclerAdapter;

public class RankHeaderAdapter extends BaseRecyclerAdapter<GameBean, BaseViewHolder> {

    private Activity activity;
    public static final int viewTypeHeader = 1;
    /**
     * Shared view pool handed in by the owner through setRecycledViewPool. The field is public, so
     * callers can also assign it directly.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;

    public RankHeaderAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, GameBean data, int position) {
        LogUtil.logInfo("RankHeaderItem==position==" + position + "==data==" + data);
        // A null item, or a childList of any size other than three, returns before any view is
        // touched. The row's views then keep whatever they already showed.
        if (data == null) return;
        if (data.childList == null || data.childList.size() !=3) return;
        GameBean bean = data.childList.get(0);
        // First slot. The icon is loaded center-cropped with the same placeholder drawable and
        // final argument 14 as the other two slots; the title and score follow.
        GlideUtils.loadCenterCrop(context, bean.getIcon(), (ImageView) holder.getView(R.id.item_rank_icon_iv), R.drawable.rect_f1f1f1_14_default_bg, 14);
        holder.setText(R.id.item_rank_title_tv, bean.getName());
        TextView score = (TextView) holder.getView(R.id.item_rank_score_tv);
        // The score view is looked up by id and formatted only when the layout has one. All three
        // slots pass 12 and 10 here, where the list rows in RankItemAdapter pass 14 and 10.
        if (score != null) {
            ScoreFormatter.setScoreText(bean.getScore(), 12, 10, score);
        }
        ProgressButton item_rank_play_tv = (ProgressButton) holder.getView(R.id.item_rank_play_tv);
        // bindSource ties the button to the game's package name. The button click and the frame
        // click both go to the holder, so the adapter's item click handling receives them.
        item_rank_play_tv.bindSource(bean.getPackageName());
        item_rank_play_tv.setOnClickListener(holder);
        holder.getView(R.id.item_rank_fl).setOnClickListener(holder);

        // The second child fills the rank1 views with the same steps; bean, score and
        // item_rank_play_tv are reused from the first slot.
        bean = data.childList.get(1);
        GlideUtils.loadCenterCrop(context, bean.getIcon(), (ImageView) holder.getView(R.id.item_rank1_icon_iv), R.drawable.rect_f1f1f1_14_default_bg, 14);
        holder.setText(R.id.item_rank1_title_tv, bean.getName());
        score = (TextView) holder.getView(R.id.item_rank1_score_tv);
        if (score != null) {
            ScoreFormatter.setScoreText(bean.getScore(), 12, 10, score);
        }
        item_rank_play_tv = (ProgressButton) holder.getView(R.id.item_rank1_play_tv);
        item_rank_play_tv.bindSource(bean.getPackageName());
        item_rank_play_tv.setOnClickListener(holder);
        holder.getView(R.id.item_rank1_fl).setOnClickListener(holder);

        // The third child goes to the views whose ids carry rank3.
        bean = data.childList.get(2);
        GlideUtils.loadCenterCrop(context, bean.getIcon(), (ImageView) holder.getView(R.id.item_rank3_icon_iv), R.drawable.rect_f1f1f1_14_default_bg, 14);
        holder.setText(R.id.item_rank3_title_tv, bean.getName());
        score = (TextView) holder.getView(R.id.item_rank3_score_tv);
        if (score != null) {
            ScoreFormatter.setScoreText(bean.getScore(), 12, 10, score);
        }
        item_rank_play_tv = (ProgressButton) holder.getView(R.id.item_rank3_play_tv);
        item_rank_play_tv.bindSource(bean.getPackageName());
        item_rank_play_tv.setOnClickListener(holder);
        holder.getView(R.id.item_rank3_fl).setOnClickListener(holder);
    }

    @Override
    public int getLayoutId() {
        // Every header row uses this one layout.
        return R.layout.item_header_rank;
    }

    public void setRecycledViewPool(RecyclerView.RecycledViewPool recycledViewPool) {
        this.recycledViewPool = recycledViewPool;
    }

}
