/*
 * Fills the ActivityGameDetailBinding fields for activity_game_detail and keeps the included title
 * bar binding in step with this one. Two static tables describe the layout: sIncludes puts the
 * title_bar include in slot 2 under the container in slot 1, and sViewsWithIds gives each other
 * view with an id its slot. The public constructor has mapBindings walk the view tree into a
 * 31-slot array, and the private one casts each slot into the matching superclass field. After
 * that mDirtyFlags records pending work: invalidateAll and title bar changes set bits, and
 * executeBindings clears them and runs the title bar's own bindings, since this layout binds no
 * expressions of its own.
 */
package com.velvirio.gamecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvirio.gamecenter.R;

public class ActivityGameDetailBindingImpl extends ActivityGameDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // 31 slots, indexes 0 to 30: 0 is the root, 1 the title bar container, 2 the included binding
    // and 3 to 30 the views with ids listed below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
    // Slot 1 is the view holding the include; the include's layout title_bar becomes a binding
    // stored in slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"title_bar"},
        new int[] {2},
        new int[] {R.layout.title_bar});
    // Maps view ids to slots. Field names need not follow the ids: activity_detail_main_nsv ends
    // up in mainNsv and activity_detail_content_banner_vp in contentBannerVp.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.activity_detail_main_nsv, 3);
    sViewsWithIds.put(R.id.activity_detail_main_ll, 4);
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
    sViewsWithIds.put(R.id.activity_detail_banner_rv, 22);
    sViewsWithIds.put(R.id.activity_detail_content_tabls_tl, 23);
    sViewsWithIds.put(R.id.activity_detail_content_banner_vp, 24);
    sViewsWithIds.put(R.id.activity_detail_comments_rv, 25);
    sViewsWithIds.put(R.id.activity_detail_bottom_cl, 26);
    sViewsWithIds.put(R.id.titlebar_save_iv, 27);
    sViewsWithIds.put(R.id.titlebar_share_iv, 28);
    sViewsWithIds.put(R.id.activity_detail_play_tv, 29);
    sViewsWithIds.put(R.id.detail_title_bg_tv, 30);
  }
  /**
   * The root ConstraintLayout from slot 0; it has no public field, so this class keeps the
   * reference in order to clear its tag.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's views once and returns the filled array; the size 31 has to
    // cover the highest slot, 30.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private ActivityGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, for the title bar only. Arguments follow the superclass
    // parameter order, not slot order; bannerRv comes first but reads slot 22.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (com.velvirio.core.ui.view.viewpager.CustomViewPager) bindings[24]
        , (com.google.android.material.tabs.TabLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (com.velvirio.gamecenter.view.ProgressButton) bindings[29]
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
        , (com.velvirio.gamecenter.databinding.TitleBarBinding) bindings[2]
        , (android.widget.TextView) bindings[30]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        );
    // Makes this binding the container of titleBar, so a rebind request from titleBar is passed up
    // to this binding.
    setContainedBinding(this.titleBar);
    // The container's layout tag, which mapBindings used to find it, is cleared once read; the
    // root gets the same treatment below.
    this.titleBarContainer.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root view with this binding so later lookups on that view return it.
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
   * A whole-object change sets bit 0x1 and returns true so a rebind is requested; any other field
   * id returns false.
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
   * Every bit is set until the constructor's invalidateAll writes 0x2. Example: 0x2 after
   * construction, 0x3 once titleBar reports a whole change, 0 after executeBindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
