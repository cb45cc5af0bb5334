/*
 * Binds category chips for the more-labels screen: each row shows a CategoryBean's name, sets its
 * checked state from the bean's selection, and sends taps on its container to the view holder.
 * Unlike the other category chip adapter, it leaves the font weight unchanged.
 */
package app.game.list.adapter;

import android.app.Activity;
import android.widget.CheckedTextView;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.home.bean.CategoryBean;

import base.adapter.BaseRecyclerAdapter;

public class MoreLabelCategoryAdapter extends BaseRecyclerAdapter<CategoryBean, BaseViewHolder> {
    private String tag = MoreLabelCategoryAdapter.class.getSimpleName();
    private Activity activity;

    public MoreLabelCategoryAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_more_label_category;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, CategoryBean data, int position) {
        holder.setText(R.id.item_home_category_name_tv, data.getName());
        // Both branches set the check, so a reused row never keeps another bean's state.
        if (data.isSelected()) {
            ((CheckedTextView) holder.getView(R.id.item_home_category_name_tv)).setChecked(true);
        } else {
            ((CheckedTextView) holder.getView(R.id.item_home_category_name_tv)).setChecked(false);
        }
        holder.getView(R.id.item_home_category_ll).setOnClickListener(holder);
    }


}
