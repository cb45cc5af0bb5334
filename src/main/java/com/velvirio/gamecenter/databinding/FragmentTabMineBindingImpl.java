/*
 * Builds the concrete binding for the fragment_tab_mine layout and wires its views a single time.
 * The public constructor has mapBindings fill a seventeen-slot array. Slot 0 is the root
 * SwipeRefreshLayout, and slots 1 to 16 come from the id table in the static block. The private
 * constructor casts those slots into the base constructor's parameter order. After that, the only
 * state is one dirty-flag word. invalidateAll sets the flag, and executeBindings clears it without
 * touching any view, since no variables or observed fields exist.
 */
package com.velvirio.gamecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvirio.gamecenter.R;

public class FragmentTabMineBindingImpl extends FragmentTabMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: mine_setting_tv goes to slot 1, and the private constructor passes bindings[1]
        // as the last argument, which becomes mineSettingTv.
        sViewsWithIds.put(R.id.mine_setting_tv, 1);
        sViewsWithIds.put(R.id.mine_account_cl, 2);
        sViewsWithIds.put(R.id.item_account_icon_iv, 3);
        sViewsWithIds.put(R.id.mine_account_info_ll, 4);
        sViewsWithIds.put(R.id.mine_account_name_tv, 5);
        sViewsWithIds.put(R.id.mine_account_tip_tv, 6);
        sViewsWithIds.put(R.id.mine_login_tv, 7);
        sViewsWithIds.put(R.id.fragment_mine_task_tv, 8);
        sViewsWithIds.put(R.id.fragment_mine_coin_tv, 9);
        sViewsWithIds.put(R.id.fragment_mine_coupon_tv, 10);
        sViewsWithIds.put(R.id.fragment_main_game_manager_tv, 11);
        sViewsWithIds.put(R.id.fragment_main_game_collect_tv, 12);
        sViewsWithIds.put(R.id.fragment_main_game_record_tv, 13);
        sViewsWithIds.put(R.id.fragment_main_game_create_tv, 14);
        sViewsWithIds.put(R.id.home_gamelist_rv, 15);
        sViewsWithIds.put(R.id.fragment_tab_mine_nogame, 16);
    }

    public FragmentTabMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at index 0 plus the sixteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTabMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, which is alphabetical by field
        // name, not slot order. So fragmentMainGameCollectTv comes from slot 12, and mainSrl comes
        // from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // mainSrl is the root view. Its tag is cleared first, and then setRootTag stores this
        // binding on it.
        this.mainSrl.setTag(null);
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
            // Any variable id is accepted and reported as set, though the value is discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no observable is registered, and no
        // change can invalidate this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag. No view property is set here, so all view state is
            // left to the code holding the binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
