/*
 * Concrete binding for common_title that pushes three variables into views. mapBindings fills six
 * slots: the root LinearLayout in 0, title in 1, subtitle in 2 and the divider in 3. The close
 * button and message text, which have ids but no expressions, take slots 4 and 5. Each setter
 * stores its value, ORs in its dirty bit (dividerHidden 0x1, title 0x2, subtitle 0x4), notifies
 * property observers and requests a rebind, while invalidateAll sets 0x8. executeBindings takes a
 * snapshot of the flags, clears them under the lock, and then updates only the views whose own bit
 * or the 0x8 bit is set.
 */
package com.velvirio.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvirio.core.R;

import com.velvirio.core.BR;

public class CommonTitleBindingImpl extends CommonTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are reached only by id, so they take the slots after the four tagged
        // views.
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.information_message_text, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public CommonTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The base class has no field for the root, so it is kept privately here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the marker tags the layout used to locate these views for mapBindings.
        this.lineDivider.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means invalidate all; each mask in executeBindings includes it, so all three
                // views refresh.
                mDirtyFlags = 8;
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

    /**
     * An unknown id returns false, and a known id is cast for its typed setter, so a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dividerHidden == variableId) {
            setDividerHidden((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDividerHidden(@Nullable Boolean DividerHidden) {
        this.mDividerHidden = DividerHidden;
        synchronized(this) {
            // Bits accumulate across setter calls until executeBindings consumes them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dividerHidden);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a setter racing with this pass leaves its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean dividerHidden = mDividerHidden;
        String title = mTitle;
        String subtitle = mSubtitle;
        boolean androidxDatabindingViewDataBindingSafeUnboxDividerHidden = false;
        int lineDividerViewVISIBLEViewGONE = 0;

        // Example: after setDividerHidden and setTitle the flags are 0x3, so 0x3 & 0x9 refreshes
        // the divider, 0x3 & 0xa refreshes the title, and 0x3 & 0xc is 0, which skips the
        // subtitle.
        if ((dirtyFlags & 0x9L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(dividerHidden)
                androidxDatabindingViewDataBindingSafeUnboxDividerHidden = androidx.databinding.ViewDataBinding.safeUnbox(dividerHidden);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDividerHidden) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(dividerHidden) ? View.GONE : View.VISIBLE
            lineDividerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDividerHidden) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.lineDivider.setVisibility(lineDividerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null title is passed through to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to and false is returned.
        return false;
    }
}
