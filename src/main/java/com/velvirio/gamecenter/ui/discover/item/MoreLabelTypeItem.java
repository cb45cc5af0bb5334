/*
 * Binds a CategoryBean into item_more_label_category, checking the name label when the category is
 * selected and unchecking it otherwise, and makes the view holder the click listener of the label
 * container.
 */
package com.velvirio.gamecenter.ui.discover.item;

import android.app.Activity;
import android.widget.CheckedTextView;

import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.home.bean.CategoryBean;

public class MoreLabelTypeItem extends AbsBaseViewItem<CategoryBean, BaseViewHolder> {
    private String TAG = MoreLabelTypeItem.class.getSimpleName();
    private Activity parentActivity;

    public MoreLabelTypeItem(Activity activity) {
        this.parentActivity = activity;
    }

    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_more_label_category;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, CategoryBean data, int position) {
        viewHolder.setText(R.id.item_home_category_name_tv, data.getName());
        // Both branches set the checked state, so a reused row drops the previous item's
        // selection; the view must be a CheckedTextView for the cast to succeed.
        if (data.isSelected()) {
            ((CheckedTextView) viewHolder.getView(R.id.item_home_category_name_tv)).setChecked(true);
        }else {
            ((CheckedTextView) viewHolder.getView(R.id.item_home_category_name_tv)).setChecked(false);
        }
        viewHolder.getView(R.id.item_home_category_ll).setOnClickListener(viewHolder);
    }
}
