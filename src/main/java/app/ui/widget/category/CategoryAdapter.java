/*
 * Feeds a list of categories to a list view and keeps one selected position. The selected row is
 * drawn with bold text, its own colors and a visible marker, and the other rows are drawn plain.
 * Changing the list or the selection calls notifyDataSetChanged, so the view asks getView again
 * for each visible row. Rows reuse recycled views through a ViewHolder stored in the view's tag.
 */
package app.ui.widget.category;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.helper.TypefaceUtils;
import app.util.LogUtil;
import com.velvirio.gamecenter.GetCategoriesQuery;
import com.velvirio.gamecenter.R;

import java.util.List;

/**
 * 分类列表的适配器
 */
public class CategoryAdapter extends BaseAdapter {

    private Context context;
    private List<GetCategoriesQuery.Category> categories;
    /**
     * Starts at 0 and is not adjusted when setCategories swaps the list.
     */
    private int selectedPosition = 0;

    public CategoryAdapter(Context context, List<GetCategoriesQuery.Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Reads the list at the stored position, so that position must lie within the current list;
     * null only when no list is set.
     */
    public GetCategoriesQuery.Category getSelectedCategory() {
        if (null != categories) {
            return categories.get(selectedPosition);
        }

        return null;
    }

    public void setCategories(List<GetCategoriesQuery.Category> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }


    /**
     * Negative positions become 0 and there is no upper bound check; for example,
     * setSelectedPosition(-3) stores 0 and redraws the rows.
     */
    public void setSelectedPosition(int position) {
        if (position < 0) {
            position = 0;
        }
        this.selectedPosition = position;
        LogUtil.logInfo("setSelectItem==" + position);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories == null ? null : categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row slot, not the category, when
        // the list changes.
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated only when there is no view to recycle; otherwise the holder saved
        // in the tag by an earlier call is reused.
        if (convertView == null && categories != null && categories.size() != 0) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_discover_type, null);
            viewHolder.setTitleView(convertView.findViewById(R.id.item_gamelist_title_tv));
            viewHolder.setSelectedTextView(convertView.findViewById(R.id.item_game_type_selected_tv));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every style property is set in both branches because a recycled row may still carry the
        // opposite state from the position it showed before.
        viewHolder.getTitleView().setText(categories.get(position).name());
        if (selectedPosition == position) {
            viewHolder.getTitleView().setSelected(true);
            viewHolder.getTitleView().setPressed(true);

            TypefaceUtils.setBold(viewHolder.getTitleView(), true);
            viewHolder.getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewHolder.getTitleView().setTextColor(Color.parseColor("#343434"));
            viewHolder.getSelectedTextView().setVisibility(View.VISIBLE);
            viewHolder.getTitleView().setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            viewHolder.getTitleView().setSelected(false);
            viewHolder.getTitleView().setPressed(false);
            TypefaceUtils.setBold(viewHolder.getTitleView(), false);
            viewHolder.getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewHolder.getTitleView().setTextColor(Color.parseColor("#999999"));
            viewHolder.getTitleView().setBackgroundColor(Color.parseColor("#F5F5F5"));
            viewHolder.getSelectedTextView().setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the row's title and selected-marker views so getView does not search the layout again
     * when a row is reused.
     */
    public class ViewHolder {

        private TextView titleView;
        private LinearLayout indicator;
        private TextView selectedTextView;

        private ViewHolder() {
        }

        public TextView getTitleView() {
            return titleView;
        }

        public void setTitleView(TextView titleView) {
            this.titleView = titleView;
        }

        public TextView getSelectedTextView() {
            return selectedTextView;
        }

        public void setSelectedTextView(TextView selectedTextView) {
            this.selectedTextView = selectedTextView;
        }
    }
}
