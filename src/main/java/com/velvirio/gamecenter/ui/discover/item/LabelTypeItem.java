/*
 * Binds a CategoryBean into item_label_category as a label whose checked state and typeface follow
 * isSelected, and makes the view holder the click listener of the label container. Both branches
 * set the state explicitly, so a reused row never keeps an earlier item's selection.
 */
package com.velvirio.gamecenter.ui.discover.item;

import android.app.Activity;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.home.bean.CategoryBean;
import com.velvirio.gamecenter.utils.TypefaceHelper;

public class LabelTypeItem extends AbsBaseViewItem<CategoryBean, BaseViewHolder> {
    private String TAG = LabelTypeItem.class.getSimpleName();
    private Activity parentActivity;

    public LabelTypeItem(Activity activity) {
        this.parentActivity = activity;
    }

    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_label_category;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, CategoryBean data, int position) {
        viewHolder.setText(R.id.item_home_category_name_tv, data.getName());
        // The name view must be a CheckedTextView or the casts throw ClassCastException;
        // TypefaceHelper gets true for a selected label and false otherwise.
        if (data.isSelected()) {
            ((CheckedTextView) viewHolder.getView(R.id.item_home_category_name_tv)).setChecked(true);
            TypefaceHelper.setTypeface((TextView)viewHolder.getView(R.id.item_home_category_name_tv),true);
        }else {
            ((CheckedTextView) viewHolder.getView(R.id.item_home_category_name_tv)).setChecked(false);
            TypefaceHelper.setTypeface((TextView)viewHolder.getView(R.id.item_home_category_name_tv),false);
        }
        viewHolder.getView(R.id.item_home_category_ll).setOnClickListener(viewHolder);
    }
}
