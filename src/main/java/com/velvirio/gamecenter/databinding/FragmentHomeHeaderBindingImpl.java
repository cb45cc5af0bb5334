/*
 * Finds every view of the home header layout in one pass over the inflated tree and hands them to
 * the abstract binding's constructor. The static id table maps nineteen view ids to slots 1 to 19.
 * mapBindings fills a 20-slot array with the root in slot 0, and the private constructor casts
 * each slot into the parameter order the superclass expects. mDirtyFlags records a pending rebind:
 * invalidateAll sets it and requests a pass, and executeBindings clears it. This class binds no
 * variables or expressions, so nothing else happens in that pass.
 */
package com.velvirio.gamecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvirio.gamecenter.R;

public class FragmentHomeHeaderBindingImpl extends FragmentHomeHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each put fixes the slot where mapBindings stores that view. For example, slot 1,
        // R.id.view_status_bar, ends up as the last constructor argument, backgroundView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 1);
        sViewsWithIds.put(R.id.fragment_rank_tab_tl, 2);
        sViewsWithIds.put(R.id.titlebar_message_iv, 3);
        sViewsWithIds.put(R.id.titlebar_search_iv, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.loadview, 6);
        sViewsWithIds.put(R.id.home_game_video_list_rv, 7);
        sViewsWithIds.put(R.id.home_guess_like_game_ll, 8);
        sViewsWithIds.put(R.id.home_guess_like_game_title_tv, 9);
        sViewsWithIds.put(R.id.home_guess_like_game_rv, 10);
        sViewsWithIds.put(R.id.home_weekly_game_title_tv, 11);
        sViewsWithIds.put(R.id.home_weekly_banner_iv, 12);
        sViewsWithIds.put(R.id.home_top_categorie_title_tv, 13);
        sViewsWithIds.put(R.id.home_top_categorie_rv, 14);
        sViewsWithIds.put(R.id.home_top_category_games_rv, 15);
        sViewsWithIds.put(R.id.home_elaborate_game_title_tv, 16);
        sViewsWithIds.put(R.id.home_elaborate_rv, 17);
        sViewsWithIds.put(R.id.home_choice_gamelist_title_tv, 18);
        sViewsWithIds.put(R.id.home_choice_gamelist_rv, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 is the root in slot 0 plus the nineteen ids above. Adding an id to the
        // table means raising this count and adding a cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed. The casts follow the superclass
        // parameter order, not the slot numbers: slot 2 (R.id.fragment_rank_tab_tl) goes first as
        // the TabLayout, and slot 1 goes last as backgroundView.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.velvirio.core.ui.view.widget.LoadView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the marker the inflater left on it; setRootTag then stores
        // this binding on the root, so later lookups on that view find it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks the binding dirty so that a first bind pass is scheduled as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which callers of invalidateAll set and the bind pass
        // clears.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
