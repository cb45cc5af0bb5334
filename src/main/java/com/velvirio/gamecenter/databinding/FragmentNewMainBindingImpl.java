/*
 * Concrete binding for fragment_new_main. mapBindings walks the inflated tree once and fills 13
 * slots: slot 0 gets the FrameLayout root and slots 1 to 12 get the views listed in sViewsWithIds.
 * The constructor casts each slot and passes it to the superclass, which keeps them as public
 * fields. No variables or observed fields exist, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings never touches a view. It only records whether a pass is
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

public class FragmentNewMainBindingImpl extends FragmentNewMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets all 64 bits, so hasPendingBindings is true even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The second number is the slot in the bindings array, not an id; the constructor reads
        // the same indexes.
        sViewsWithIds.put(R.id.top_banner_view, 1);
        sViewsWithIds.put(R.id.left_icon_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.search_iv, 4);
        sViewsWithIds.put(R.id.message_iv, 5);
        sViewsWithIds.put(R.id.red_dot_view, 6);
        sViewsWithIds.put(R.id.right_icon_iv, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        // The view with id main_rv goes to slot 9 and ends up in the superclass field
        // recyclerView.
        sViewsWithIds.put(R.id.main_rv, 9);
        sViewsWithIds.put(R.id.loadview, 10);
        sViewsWithIds.put(R.id.slide_view, 11);
        sViewsWithIds.put(R.id.lottie_view, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNewMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the root plus the 12 mapped ids. Adding an id with slot 13 would also need
        // this count raised to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNewMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, which here matches slot order 1 to
        // 12. If the view at an id has another type, its cast throws ClassCastException while the
        // binding is built.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.velvirio.core.ui.view.dotview.RedDotView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.velvirio.core.ui.view.widget.LoadView) bindings[10]
            , (com.velvirio.gamecenter.view.SlideView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            );
        // Slot 0 is always the root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass; until it runs, the binding reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0 alone means everything must be redone.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the initial -1, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts every id and value, reports success and keeps nothing.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass just clears the flags under the lock that also
            // guards invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
