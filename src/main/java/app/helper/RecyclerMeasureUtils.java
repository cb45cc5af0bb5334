/*
 * Sizes a RecyclerView so all its items fit without scrolling. It builds and binds a throwaway
 * holder for item 0, measures it at the list's current width, then sets the list height to that
 * height times the item count. The result is exact only when every item is as tall as item 0.
 */
package app.helper;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.LogUtil;
public class RecyclerMeasureUtils {


    public static void measureAdapterItemHeight(RecyclerView recyclerView) {
        int measuredHeight = 0;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // An adapter must already be attached; the count is read from it directly.
        int itemCount = adapter.getItemCount();
        if (itemCount > 0) {
            RecyclerView.ViewHolder viewHolder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(0));
            adapter.onBindViewHolder(viewHolder, 0);
            // The width is read from the RecyclerView now, so it must already be laid out; before
            // layout getWidth() is 0 and the item is measured at zero width.
            int childWidthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            viewHolder.itemView.measure(childWidthSpec, heightSpec);
            viewHolder.itemView.layout(0, 0, viewHolder.itemView.getMeasuredWidth(), viewHolder.itemView.getMeasuredHeight());
            viewHolder.itemView.setDrawingCacheEnabled(true);
            viewHolder.itemView.buildDrawingCache();
            measuredHeight = viewHolder.itemView.getMeasuredHeight();
            LogUtil.logInfo("measuredHeight==" + measuredHeight);
        }
        // With no items, measuredHeight stays 0 and the list gets height 0. Example: item 0
        // measures 120px and there are 5 items, giving 600px. These new ConstraintLayout params
        // replace the old ones, so any constraints set earlier are not carried over.
        recyclerView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, measuredHeight * itemCount));
    }
}
