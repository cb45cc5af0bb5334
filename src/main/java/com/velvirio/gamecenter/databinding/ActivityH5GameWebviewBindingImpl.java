/*
 * Builds the concrete binding for the H5 game webview layout: it resolves the views once, and each
 * later rebind does nothing to them. The public constructor walks the root with mapBindings into a
 * seven-slot array. Slot 0 is the root RelativeLayout, and slots 1 to 6 are filled by the id table
 * from the static block. The private constructor casts each slot to the field it fills. A single
 * dirty-flag word records whether a rebind is pending. The binding has no variables or observed
 * fields, so executeBindings only clears that flag.
 */
package com.velvirio.gamecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvirio.gamecenter.R;

public class ActivityH5GameWebviewBindingImpl extends ActivityH5GameWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array. For example, title_tv maps to 4, so the
        // private constructor casts bindings[4] and passes it as titleTv.
        sViewsWithIds.put(R.id.fusion_media_title_rl, 1);
        sViewsWithIds.put(R.id.fusion_media_back_bt, 2);
        sViewsWithIds.put(R.id.fusion_media_trans_iv, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.scroll_line_v, 5);
        sViewsWithIds.put(R.id.prvacy_webview_content, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityH5GameWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the root plus the six mapped ids. It has to grow along with
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityH5GameWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.webkit.WebView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to that same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a rebind as pending, and requestRebind then schedules it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for any id; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
