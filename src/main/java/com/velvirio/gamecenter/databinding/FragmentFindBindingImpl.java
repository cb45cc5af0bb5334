/*
 * Builds the find fragment binding by having mapBindings collect the root and five id-tagged views
 * into a six-slot array. Slots 1 to 5 are cast in order for the parent constructor, and slot 0 is
 * kept as the root LinearLayout. With no variables or expressions, a rebind only clears the dirty
 * flag. That flag starts at -1L, becomes 0x1 through invalidateAll in the constructor, and returns
 * to 0 in executeBindings.
 */
package com.velvirio.gamecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvirio.gamecenter.R;

public class FragmentFindBindingImpl extends FragmentFindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit set, so the binding reads as pending from the start.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers must match the cast order below and the parent's parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.fragment_find_refresh_header, 2);
        sViewsWithIds.put(R.id.fragment_find_refresh_foot, 3);
        sViewsWithIds.put(R.id.fragment_find_sort_load_view, 4);
        sViewsWithIds.put(R.id.fragment_find_main_load_view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = root slot 0 plus the five ids above. An id the layout lacks leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose real type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.velvirio.core.ui.view.refresh.CustomRefreshFoot) bindings[2]
            , (com.velvirio.core.ui.view.refresh.CustomRefreshFoot) bindings[3]
            , (com.velvirio.core.ui.view.widget.LoadView) bindings[4]
            , (com.velvirio.core.ui.view.widget.LoadView) bindings[5]
            );
        // Slot 0 is always the root and must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, marking the binding pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it with requestRebind leads to executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the starting -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id and value return true unused.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
