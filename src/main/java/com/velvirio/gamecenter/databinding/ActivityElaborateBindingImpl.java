/*
 * Builds the concrete binding for activity_elaborate by walking the inflated tree once, storing
 * the views it finds at fixed indices and handing them to the parent constructor. A bit mask in
 * mDirtyFlags records pending work: invalidateAll sets bit 0x2, a change reported for the title
 * bar sets bit 0x1, and executeBindings clears the mask and then runs the title bar's bindings.
 * Invalidation, lifecycle owner and pending checks are forwarded to the title bar child, so both
 * stay in step.
 */
package com.velvirio.gamecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvirio.gamecenter.R;

public class ActivityElaborateBindingImpl extends ActivityElaborateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for six binding slots. Slot 1, under the root at slot 0, is filled with the
        // binding of title_bar_title_back.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_title_back"},
            new int[] {1},
            new int[] {R.layout.title_bar_title_back});
        // Maps each view id to its slot, so slots 2 to 5 become hotTab, newTab, gamesRecycler and
        // loadView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hot_tab, 2);
        sViewsWithIds.put(R.id.new_tab, 3);
        sViewsWithIds.put(R.id.games_recycler, 4);
        sViewsWithIds.put(R.id.load_view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityElaborateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityElaborateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observable field, the title bar at index 0, which matches the case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.velvirio.core.ui.view.widget.LoadView) bindings[5]
            , (com.velvirio.gamecenter.databinding.TitleBarTitleBackBinding) bindings[1]
            );
        // Makes this binding the container of the title bar binding, so rebind requests from the
        // child go through this one.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it is invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, even when this binding's own mask
        // is 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes LiveData with the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.velvirio.gamecenter.databinding.TitleBarTitleBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.velvirio.gamecenter.databinding.TitleBarTitleBackBinding TitleBar, int fieldId) {
        // Only field id 0 sets bit 0x1. For example, a mask of 0x0 becomes 0x1, and
        // hasPendingBindings returns true until executeBindings resets it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the child runs, so a change raised while the child binds
            // sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
