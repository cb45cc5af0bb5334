/*
 * Builds the hot comment binding by letting mapBindings fill an 11-slot array from the id table in
 * a single pass over the inflated tree. The private constructor then casts the slots into the
 * abstract binding's parameter order. mDirtyFlags is the only state. invalidateAll sets it and
 * requests a rebind, and executeBindings just clears it, because no variables or observed fields
 * are bound.
 */
package com.velvirio.gamecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvirio.gamecenter.R;

public class FragmentHotCommentBindingImpl extends FragmentHotCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 keeps hasPendingBindings true from construction until the first bind pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is the root; slots 1 to 10 are keyed by view id. R.id.refresh_layout feeds slot
        // 1, cast to SmartRefreshLayout, and R.id.loadview feeds slot 8, cast to LoadView. The home
        // header and recommend layouts key the same two ids to the same view types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.detail_my_comment_default_ll, 2);
        sViewsWithIds.put(R.id.comment_rb, 3);
        sViewsWithIds.put(R.id.detail_my_comment_ll, 4);
        sViewsWithIds.put(R.id.detail_my_comment_rv, 5);
        sViewsWithIds.put(R.id.fragment_filter_hot_tv, 6);
        sViewsWithIds.put(R.id.fragment_filter_new_tv, 7);
        sViewsWithIds.put(R.id.loadview, 8);
        sViewsWithIds.put(R.id.fragment_hot_comment_rv, 9);
        sViewsWithIds.put(R.id.fragment_hot_comment_empty, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHotCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the root plus the ten mapped ids; it must grow whenever the table does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHotCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (R.id.comment_rb) goes first as the RatingBar, then slot 2 and slot 4 as the two
        // LinearLayouts. The order follows the superclass constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (com.velvirio.gamecenter.view.RatingBar) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.velvirio.core.ui.view.widget.LoadView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the inflater's tag from the root before setRootTag records this binding on it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Schedules the first bind pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without keeping it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is everything a bind pass does here.
            mDirtyFlags = 0;
        }
    }
}
