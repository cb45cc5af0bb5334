/*
 * Snaps a scrolled linear list so that an item's start edge lines up with the list's padded start
 * rather than its centre. findSnapView picks the first visible item when at least half of it
 * shows, or the next item otherwise, and gives no target once the last item is fully visible.
 * calculateDistanceToFinalSnap then returns the scroll offset from that item's start. The
 * orientation helpers are created lazily and cached per instance.
 */
package com.velvirio.gamecenter.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class StartSnapHelper extends LinearSnapHelper {
    /**
     * Built on first use and reused afterwards, so each helper stays tied to the layout manager it
     * was first created with.
     */
    private OrientationHelper verticalHelper;
    private OrientationHelper horizontalHelper;

    /**
     * 根据LayoutManager获取辅助类
     */
    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    private OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    /**
     * 用于获取view距离RecyclerView起始位置的距离
     * 公式：  helper.getDecoratedStart(targetView) - helper.getStartAfterPadding()
     */

    private int distanceToStart(View targetView, OrientationHelper helper) {
        // Negative when the view starts before the padded start: with the start at -80 and padding
        // 0, the result -80 scrolls the list 80 pixels back.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        // An axis gets an offset only if the layout manager scrolls that way; the other axis stays
        // 0.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Layout managers that are not linear fall back to the centre-based choice of
        // LinearSnapHelper.
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally())
                return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
            else {
                return findCenterView(layoutManager, getVerticalHelper(layoutManager));
            }
        }
        return super.findSnapView(layoutManager);
    }

    private View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            boolean lastItemFullyVisible = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;

            // If no item is visible, or the last item is already fully shown, there is no snap,
            // which lets the list rest at its end.
            if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastItemFullyVisible) {
                return null;
            }

            View firstChildView = layoutManager.findViewByPosition(firstVisibleItemPosition);
            //第一个Child露出的部分是否不少于一半

            if (helper.getDecoratedEnd(firstChildView) >= helper.getDecoratedMeasurement(firstChildView) / 2 && helper.getDecoratedEnd(firstChildView) > 0) {
                return firstChildView;
            } else {
                if (((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    return null;
                }
                // The item after the mostly hidden first one.
                return layoutManager.findViewByPosition(firstVisibleItemPosition + 1);
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }
}
