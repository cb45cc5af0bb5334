package com.velvirio.gamecenter.view.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list spacing: gap dp between items and edge dp before the first and after the last.
 */
public class HorizontalPaddingItemDecoration extends RecyclerView.ItemDecoration {
    private final int gap;
    private final int edge;

    public HorizontalPaddingItemDecoration(int gapDp, int edgeDp, Context context) {
        this.gap = HorizontalItemDecoration.dp(gapDp, context);
        this.edge = HorizontalItemDecoration.dp(edgeDp, context);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.left = position == 0 ? edge : gap;
        outRect.right = position == count - 1 ? edge : 0;
    }
}
