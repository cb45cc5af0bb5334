/*
 * Binds a game's tag list: each row shows the tag name, and tapping it opens MoreLabelActivity
 * with a CategoryBean built from that tag's name and id, with the flag true.
 */
package app.game.detail.adapter;

import android.app.Activity;
import android.view.View;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.discover.label.MoreLabelActivity;
import com.velvirio.gamecenter.ui.home.bean.CategoryBean;
import com.velvirio.gamecenter.ui.home.bean.GameBean;

import app.util.LogUtil;
import base.adapter.BaseRecyclerAdapter;

public class LabelAdapter extends BaseRecyclerAdapter<GameBean.Tag, BaseViewHolder> {
    private String tag = LabelAdapter.class.getSimpleName();
    /**
     * Stored by the one-argument constructor; the click code takes its context from the clicked
     * view instead.
     */
    private Activity activity;

    public LabelAdapter() {
    }

    public LabelAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_detail_label;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, final GameBean.Tag label, int position) {
        LogUtil.logInfoWithTag(tag, "onBindViewHolder==Comment==position==" + position + "==data==" + label);
        holder.setText(R.id.item_detail_label_tv, label.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.logInfoWithTag(tag, "onBindViewHolder==onClick==" + v.getId());
                // The bean is built per click from the final label captured at bind time, so each
                // row opens the tag it shows.
                CategoryBean bean = new CategoryBean(label.getName(), true, label.getId());
                MoreLabelActivity.startLabelActivityWithBean(v.getContext(), bean);
            }
        });
    }
}
