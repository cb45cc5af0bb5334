/*
 * Concrete binding for fragment_label. A single walk of the inflated tree by mapBindings fills a
 * 25-slot array: slot 0 holds the FrameLayout root and slots 1 to 24 hold the views listed in
 * sViewsWithIds. The constructor casts each slot to its widget type and passes them all to the
 * superclass. The layout has no variables or observed fields, so the cycle of invalidateAll,
 * requestRebind and executeBindings changes no views. It only tracks whether a rebind is still
 * pending.
 */
package com.velvirio.gamecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvirio.gamecenter.R;

public class FragmentLabelBindingImpl extends FragmentLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, with every bit set, so the binding counts as pending from the moment it
     * exists.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The second number is a slot index in the bindings array, not a view id. This mapping
        // decides which array element each widget lands in.
        sViewsWithIds.put(R.id.fragment_label_header_ll, 1);
        sViewsWithIds.put(R.id.fragment_label_header_tv, 2);
        sViewsWithIds.put(R.id.fragment_label_hot_rv, 3);
        sViewsWithIds.put(R.id.fragment_label_visit_rv, 4);
        sViewsWithIds.put(R.id.fragment_label_recommend_rv, 5);
        sViewsWithIds.put(R.id.fragment_label_tag_ll, 6);
        sViewsWithIds.put(R.id.fragment_label_navigation_rv, 7);
        sViewsWithIds.put(R.id.fragment_label_more_tag_tv, 8);
        sViewsWithIds.put(R.id.fragment_label_sandbox_more_tv, 9);
        sViewsWithIds.put(R.id.fragment_label_sandbox_rv, 10);
        sViewsWithIds.put(R.id.fragment_label_single_more_tv, 11);
        sViewsWithIds.put(R.id.fragment_label_single_games_rv, 12);
        sViewsWithIds.put(R.id.fragment_label_filter_ll, 13);
        sViewsWithIds.put(R.id.fragment_label_sort_ll, 14);
        sViewsWithIds.put(R.id.fragment_label_filter_hot_tv, 15);
        sViewsWithIds.put(R.id.fragment_label_filter_new_tv, 16);
        sViewsWithIds.put(R.id.fragment_label_action_ll, 17);
        sViewsWithIds.put(R.id.fragment_label_empty_tv, 18);
        // Slot 19 is cast to SmartRefreshLayout in the constructor, so the view carrying this id
        // must be one.
        sViewsWithIds.put(R.id.refresh_layout, 19);
        sViewsWithIds.put(R.id.fragment_label_main_sort_games_rv, 20);
        sViewsWithIds.put(R.id.fragment_label_bottom_ll, 21);
        sViewsWithIds.put(R.id.fragment_label_reset_tv, 22);
        sViewsWithIds.put(R.id.fragment_label_sure_tv, 23);
        // Slot 24 is cast to LoadView, the highest slot, which is why the array needs 25 entries.
        sViewsWithIds.put(R.id.loadview, 24);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots are the root plus 24 ids. A new id needs this count raised too, or its slot
        // index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first is slot 2 (the header TextView), the second is slot 1 (the header
        // LinearLayout) and the last is slot 19 (the refresh layout). Each cast throws
        // ClassCastException during construction if the view at that id has a different type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.velvirio.core.ui.view.widget.LoadView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19]
            );
        // Slot 0 is always the layout root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings stays true until that pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for everything; with no variables there are no other bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change can call
        // for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flags under the same
            // lock as invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
