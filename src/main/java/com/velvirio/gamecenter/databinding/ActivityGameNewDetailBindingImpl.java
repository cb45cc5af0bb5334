/*
 * Fills the ActivityGameNewDetailBinding fields for activity_game_new_detail and tracks the
 * included title bar as its only observed field. sIncludes puts the title_bar include in slot 2
 * under the ConstraintLayout in slot 1, and sViewsWithIds gives the app bar, collapsing toolbar
 * and content views slots 3 to 27. The public constructor has mapBindings fill a 28-slot array
 * from the view tree, and the private one casts each slot into its superclass field. mDirtyFlags
 * then gates rebinds: invalidateAll and title bar changes set bits, and executeBindings clears
 * them and runs only the title bar's bindings.
 */
package com.velvirio.gamecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvirio.gamecenter.R;

public class ActivityGameNewDetailBindingImpl extends ActivityGameNewDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // 28 slots, 0 to 27: 0 is the CoordinatorLayout root, 1 the ConstraintLayout holding the
    // include, 2 the title bar binding, and 3 to 27 the views with ids.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
    sIncludes.setIncludes(1, 
        new String[] {"title_bar"},
        new int[] {2},
        new int[] {R.layout.title_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    // app_bar and toolbar_layout take the first free slots; the content views follow from 5, and
    // activity_detail_play_tv at 27 is the highest slot, which sets the size of 28.
    sViewsWithIds.put(R.id.app_bar, 3);
    sViewsWithIds.put(R.id.toolbar_layout, 4);
    sViewsWithIds.put(R.id.activity_detail_video_thumbnail_bg_iv, 5);
    sViewsWithIds.put(R.id.activity_detail_video_vv, 6);
    sViewsWithIds.put(R.id.activity_detail_video_thumbnail_iv, 7);
    sViewsWithIds.put(R.id.activity_detail_video_volume_iv, 8);
    sViewsWithIds.put(R.id.activity_detail_video_loading, 9);
    sViewsWithIds.put(R.id.activity_detail_video_sb, 10);
    sViewsWithIds.put(R.id.activity_detail_icon_cll, 11);
    sViewsWithIds.put(R.id.activity_detail_icon_iv, 12);
    sViewsWithIds.put(R.id.activity_detail_lable_tv, 13);
    sViewsWithIds.put(R.id.activity_detail_title_tv, 14);
    sViewsWithIds.put(R.id.activity_detail_players_tv, 15);
    sViewsWithIds.put(R.id.activity_detail_line_tv, 16);
    sViewsWithIds.put(R.id.activity_detail_size_tv, 17);
    sViewsWithIds.put(R.id.activity_detail_lables_rv, 18);
    sViewsWithIds.put(R.id.activity_detail_score_ll, 19);
    sViewsWithIds.put(R.id.activity_detail_score_tv, 20);
    sViewsWithIds.put(R.id.activity_detail_score_start_rb, 21);
    sViewsWithIds.put(R.id.activity_detail_content_tabls_tl, 22);
    sViewsWithIds.put(R.id.activity_detail_content_banner_vp, 23);
    sViewsWithIds.put(R.id.activity_detail_bottom_cl, 24);
    sViewsWithIds.put(R.id.titlebar_save_iv, 25);
    sViewsWithIds.put(R.id.titlebar_share_iv, 26);
    sViewsWithIds.put(R.id.activity_detail_play_tv, 27);
  }
  /**
   * Slots 0 and 1 have no public fields here, so both references are kept in this class only to
   * clear their tags.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public ActivityGameNewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 28 has to match the size given to sIncludes and cover slot 27.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private ActivityGameNewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 covers titleBar. Arguments follow the superclass order, not slot order;
    // bottomCl comes first from slot 24 and appBar later from slot 3.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (com.velvirio.core.ui.view.viewpager.CustomViewPager) bindings[23]
        , (com.google.android.material.tabs.TabLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (com.velvirio.gamecenter.view.ProgressButton) bindings[27]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[19]
        , (com.velvirio.gamecenter.view.RatingBar) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ProgressBar) bindings[9]
        , (android.widget.SeekBar) bindings[10]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.CheckBox) bindings[8]
        , (library.mv.com.mssdklibrary.ui.MSVideoView) bindings[6]
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.velvirio.gamecenter.databinding.TitleBarBinding) bindings[2]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
        );
    // Links titleBar to this binding so its rebind requests are passed up here.
    setContainedBinding(this.titleBar);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the layout tags that mapBindings used to locate the root and the include holder.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Tags the root so later lookups on it return this binding; invalidateAll then schedules the
    // first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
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
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitleBar((com.velvirio.gamecenter.databinding.TitleBarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * A whole-object change sets bit 0x1 and returns true to ask for a rebind; other field ids
   * return false.
   */
  private boolean onChangeTitleBar(com.velvirio.gamecenter.databinding.TitleBarBinding TitleBar, int fieldId) {
    // field id 0 means every field of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
  }
  /**
   * Starts as all ones; the constructor's invalidateAll sets it to 0x2, a whole title bar change
   * makes it 0x3, and executeBindings resets it to 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
