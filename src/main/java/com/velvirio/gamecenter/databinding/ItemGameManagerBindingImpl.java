/*
 * Builds the concrete binding for the item_game_manager layout, which resolves its ten views once
 * when it is constructed. mapBindings fills a ten-slot array in which slot 0 is the root
 * RelativeLayout and slots 1 to 9 follow the static id table. The private constructor casts each
 * slot into the base constructor's field order. A single dirty-flag word tracks pending rebinds.
 * With no variables or observed fields, executeBindings only resets that word to zero.
 */
package com.velvirio.gamecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvirio.gamecenter.R;

public class ItemGameManagerBindingImpl extends ItemGameManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: item_account_icon_iv maps to slot 1, and bindings[1] is passed first, becoming
        // itemAccountIconIv.
        sViewsWithIds.put(R.id.item_account_icon_iv, 1);
        sViewsWithIds.put(R.id.item_gamelist_title_tv, 2);
        sViewsWithIds.put(R.id.item_game_info_middle_ll, 3);
        sViewsWithIds.put(R.id.item_game_size, 4);
        sViewsWithIds.put(R.id.item_game_tip, 5);
        sViewsWithIds.put(R.id.item_game_manager_helper, 6);
        sViewsWithIds.put(R.id.item_game_manager_more, 7);
        sViewsWithIds.put(R.id.item_gamelist_play_tv, 8);
        sViewsWithIds.put(R.id.item_clip_line, 9);
    }

    public ItemGameManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at index 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGameManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, not slot order; for example, itemClipLine is
        // taken from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.velvirio.gamecenter.view.ProgressButton) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // itemGameManagerLayout is the root view. Its tag is cleared before setRootTag stores this
        // binding on it.
        this.itemGameManagerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Every variable id is reported as set, even though the value is never kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag so that hasPendingBindings returns false. No view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
