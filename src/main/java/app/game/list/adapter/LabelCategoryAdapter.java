/*
 * Binds selectable category chips: each row shows a CategoryBean's name, is checked and bold when
 * the bean is selected and unchecked and regular otherwise, and sends taps on its container to the
 * view holder. Selection lives in the beans, so changing it means updating isSelected and
 * rebinding the rows.
 */
package app.game.list.adapter;

import android.app.Activity;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.home.bean.CategoryBean;

import app.helper.TypefaceUtils;
import base.adapter.BaseRecyclerAdapter;

public class LabelCategoryAdapter extends BaseRecyclerAdapter<CategoryBean, BaseViewHolder> {
    private String tag = LabelCategoryAdapter.class.getSimpleName();
    private Activity activity;

    public LabelCategoryAdapter(Activity activity) {
        this.activity = activity;
    }

  @Override
    public int getLayoutId() {
        return R.layout.item_label_category;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, CategoryBean data, int position) {
        holder.setText(R.id.item_home_category_name_tv, data.getName());
        // Both branches set the check and the weight, so a reused row drops the previous bean's
        // selected look.
        if (data.isSelected()) {
            ((CheckedTextView)holder.getView(R.id.item_home_category_name_tv)).setChecked(true);
            TypefaceUtils.setBold(((TextView)holder.getView(R.id.item_home_category_name_tv)), true);
        } else {
            ((CheckedTextView)holder.getView(R.id.item_home_category_name_tv)).setChecked(false);
            TypefaceUtils.setBold(((TextView)holder.getView(R.id.item_home_category_name_tv)), false);
        }
        holder.getView(R.id.item_home_category_ll).setOnClickListener(holder);
    }


}
