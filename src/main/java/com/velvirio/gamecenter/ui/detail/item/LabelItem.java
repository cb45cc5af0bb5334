/*
 * Shows one game tag as a text label in a list row. A tap starts MoreLabelActivity with a
 * CategoryBean built from the tag's name and id.
 */
package com.velvirio.gamecenter.ui.detail.item;

import android.app.Activity;
import android.view.View;

import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import app.util.LogUtil;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.discover.label.MoreLabelActivity;
import com.velvirio.gamecenter.ui.home.bean.CategoryBean;
import com.velvirio.gamecenter.ui.home.bean.GameBean;

public class LabelItem extends AbsBaseViewItem<GameBean.Tag, BaseViewHolder> {

    private String TAG = LabelItem.class.getSimpleName();
    private Activity activity;

    public LabelItem() {
    }

    public LabelItem(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, GameBean.Tag data, int position) {
        LogUtil.i(TAG, "onBindViewHolder==Comment==position==" + position +  "==data==" + data);
        holder.setText(R.id.item_detail_label_tv, data.getName());
        // The listener is set again on each bind, so a reused row opens the tag it now shows
        // rather than an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.i(TAG, "onBindViewHolder==onClick==" + view.getId());
                // Uses the tapped view's context rather than the activity field. Because of this,
                // items built with the no-arg constructor still open the activity.
                MoreLabelActivity.startLabelActivity(view.getContext(),new CategoryBean(data.getName(),true,data.getId()));
            }
        });
    }

    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_detail_label;
    }
}
