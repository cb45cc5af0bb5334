/*
 * Binds each CategoryBean to an item_home_category row: the bean's name goes into a
 * CheckedTextView whose checked state mirrors the bean's selected flag, and taps on the row
 * container are passed to the view holder, which acts as the click listener.
 */
package app.home.adapter;

import android.app.Activity;
import android.widget.CheckedTextView;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.home.bean.CategoryBean;

import app.util.LogUtil;
import base.adapter.BaseRecyclerAdapter;

public class CategoryAdapter extends BaseRecyclerAdapter<CategoryBean,BaseViewHolder> {

    private Activity activity;
    private String   tag  =CategoryAdapter.class.getSimpleName();
    public CategoryAdapter(Activity activity){
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_category;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, CategoryBean data, int position) {

        LogUtil.logInfoWithTag(tag,"CategoryItem=="+"position=="+position+"=="+"data=="+data);
        holder.setText(R.id.item_home_category_name_tv, data.getName());
        // Both branches set the state explicitly, so a reused holder never keeps the check mark of
        // the category it showed before.
        if(data.isSelected()){
            ((CheckedTextView)holder.getView(R.id.item_home_category_name_tv)).setChecked(true);
        }else{

            ((CheckedTextView)holder.getView(R.id.item_home_category_name_tv)).setChecked(false);
        }
        holder.getView(R.id.item_home_category_ll).setOnClickListener(holder);



    }

}
