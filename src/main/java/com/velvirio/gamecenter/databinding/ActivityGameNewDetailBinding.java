/*
 * Declares the typed view holder for the activity_game_new_detail layout, whose header sits in an
 * AppBarLayout with a CollapsingToolbarLayout, as public final fields filled once by the generated
 * subclass. Compared with ActivityGameDetailBinding it adds appBar and toolbarLayout and names the
 * bottom bar bottomCl. It has no banner or comment lists, scroll view, title background or title
 * bar container fields. The inflate overloads hand R.layout.activity_game_new_detail to
 * ViewDataBinding.inflateInternal and the bind overloads hand it to ViewDataBinding.bind; the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.velvirio.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velvirio.core.ui.view.viewpager.CustomViewPager;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.view.ProgressButton;
import com.velvirio.gamecenter.view.RatingBar;

import library.mv.com.mssdklibrary.ui.MSVideoView;

public abstract class ActivityGameNewDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final CustomViewPager contentBannerVp;

  @NonNull
  public final TabLayout contentTabsTl;

  @NonNull
  public final LinearLayout iconCll;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView lableTv;

  @NonNull
  public final RecyclerView lablesRv;

  @NonNull
  public final TextView lineTv;

  @NonNull
  public final ProgressButton playTv;

  @NonNull
  public final TextView playersTv;

  @NonNull
  public final LinearLayout scoreLl;

  @NonNull
  public final RatingBar scoreStartRb;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ProgressBar videoLoading;

  @NonNull
  public final SeekBar videoSb;

  @NonNull
  public final ImageView videoThumbnailBgIv;

  @NonNull
  public final ImageView videoThumbnailIv;

  @NonNull
  public final CheckBox videoVolumeIv;

  @NonNull
  public final MSVideoView videoVv;

  /**
   * appBar and toolbarLayout are the collapsing header containers; the subclass maps them from the
   * ids app_bar and toolbar_layout rather than activity_detail_ ids.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * A nested binding for the included title bar layout, not a view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView titleBarSave;

  @NonNull
  public final TextView titleBarShare;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Stores the views only; the parameter order must match the subclass super call, which reads
   * them from scattered slots. _localFieldCount is forwarded so ViewDataBinding can size its
   * observed-field tracking.
   */
  public ActivityGameNewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomCl, CustomViewPager contentBannerVp, TabLayout contentTabsTl,
      LinearLayout iconCll, ImageView iconIv, TextView lableTv, RecyclerView lablesRv,
      TextView lineTv, ProgressButton playTv, TextView playersTv, LinearLayout scoreLl,
      RatingBar scoreStartRb, TextView scoreTv, TextView sizeTv, TextView titleTv,
      ProgressBar videoLoading, SeekBar videoSb, ImageView videoThumbnailBgIv,
      ImageView videoThumbnailIv, CheckBox videoVolumeIv, MSVideoView videoVv, AppBarLayout appBar,
      TitleBarBinding titleBar, TextView titleBarSave, TextView titleBarShare,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCl = bottomCl;
    this.contentBannerVp = contentBannerVp;
    this.contentTabsTl = contentTabsTl;
    this.iconCll = iconCll;
    this.iconIv = iconIv;
    this.lableTv = lableTv;
    this.lablesRv = lablesRv;
    this.lineTv = lineTv;
    this.playTv = playTv;
    this.playersTv = playersTv;
    this.scoreLl = scoreLl;
    this.scoreStartRb = scoreStartRb;
    this.scoreTv = scoreTv;
    this.sizeTv = sizeTv;
    this.titleTv = titleTv;
    this.videoLoading = videoLoading;
    this.videoSb = videoSb;
    this.videoThumbnailBgIv = videoThumbnailBgIv;
    this.videoThumbnailIv = videoThumbnailIv;
    this.videoVolumeIv = videoVolumeIv;
    this.videoVv = videoVv;
    this.appBar = appBar;
    this.titleBar = titleBar;
    this.titleBarSave = titleBarSave;
    this.titleBarShare = titleBarShare;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ActivityGameNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component goes to inflateInternal unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityGameNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameNewDetailBinding>inflateInternal(inflater, R.layout.activity_game_new_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout_ attributes on the layout's root are not applied until
   * the view is added to a parent.
   */
  @NonNull
  public static ActivityGameNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameNewDetailBinding>inflateInternal(inflater, R.layout.activity_game_new_detail, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_game_new_detail instead of inflating a new one.
   */
  public static ActivityGameNewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameNewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this class.
    return (ActivityGameNewDetailBinding) bind(component, view, R.layout.activity_game_new_detail);
  }
}
