/*
 * Binds one category entry on the home screen: it shows the category name, sets the
 * CheckedTextView's checked state from the bean's selected flag, and routes clicks on the row
 * container through the view holder.
 */
package com.velvirio.gamecenter.ui.home.item;

import android.app.Activity;
import android.widget.CheckedTextView;

import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import app.util.LogUtil;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.home.bean.CategoryBean;

/**
 * @desc 首页分类
 */
public class CategoryItem extends AbsBaseViewItem<CategoryBean, BaseViewHolder> {

    private String TAG = CategoryItem.class.getSimpleName();

    private Activity parentActivity;

    public CategoryItem(Activity parentActivity) {
        this.parentActivity = parentActivity;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, CategoryBean data, int position) {
        LogUtil.i(TAG, "CategoryItem==position==" + position + "==data==" + data);
        baseViewHolder.setText(R.id.item_home_category_name_tv, data.getName());

        // Both branches set the state explicitly, so a reused view never keeps the check mark from
        // an earlier category.
        if (data.isSelected()) {
            ((CheckedTextView) baseViewHolder.getView(R.id.item_home_category_name_tv)).setChecked(true);
        } else {
            ((CheckedTextView) baseViewHolder.getView(R.id.item_home_category_name_tv)).setChecked(false);
        }

        // The click is handled by the view holder, not by this item.
        baseViewHolder.getView(R.id.item_home_category_ll).setOnClickListener(baseViewHolder);
    }

    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_home_category;
    }

}
