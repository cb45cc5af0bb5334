package com.velvirio.gamecenter.view.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list spacing: space dp between items, top dp above the first and bottom dp below the
 * last.
 */
public class VerticalItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int top;
    private final int bottom;

    public VerticalItemDecoration(int spaceDp, Context context) {
        this(spaceDp, 0, 0, context);
    }

    public VerticalItemDecoration(int spaceDp, int topDp, int bottomDp, Context context) {
        this.space = HorizontalItemDecoration.dp(spaceDp, context);
        this.top = HorizontalItemDecoration.dp(topDp, context);
        this.bottom = HorizontalItemDecoration.dp(bottomDp, context);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.top = position == 0 ? top : space;
        outRect.bottom = position == count - 1 ? bottom : 0;
    }
}
