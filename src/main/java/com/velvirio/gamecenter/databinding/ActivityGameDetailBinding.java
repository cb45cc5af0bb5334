/*
 * Declares the typed view holder for the activity_game_detail layout. Each view the layout gives
 * an id, plus the included title bar binding, is exposed as a public final field that the concrete
 * subclass fills once in its constructor. The static inflate overloads pass
 * R.layout.activity_game_detail to ViewDataBinding.inflateInternal, and the bind overloads pass it
 * to ViewDataBinding.bind, so callers get the generated subclass back typed as this class.
 * Overloads without a component argument take DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads that accept one.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velvirio.core.ui.view.viewpager.CustomViewPager;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.view.ProgressButton;
import com.velvirio.gamecenter.view.RatingBar;

import library.mv.com.mssdklibrary.ui.MSVideoView;

public abstract class ActivityGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bannerRv;

  @NonNull
  public final ConstraintLayout detailBottomCl;

  @NonNull
  public final RecyclerView commentsRv;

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
  public final LinearLayout mainLl;

  @NonNull
  public final NestedScrollView mainNsv;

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
   * Unlike the other fields this is a nested binding for the included title bar layout, not a
   * view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView detailTitleBgTv;

  /**
   * The LinearLayout that holds the title bar include; the subclass reads it from slot 1, the slot
   * that sIncludes names as the include's parent.
   */
  @NonNull
  public final LinearLayout titleBarContainer;

  @NonNull
  public final TextView titleBarSave;

  @NonNull
  public final TextView titleBarShare;

  /**
   * Only stores the views handed in; the subclass chooses which slot feeds each parameter, so this
   * parameter order has to stay in step with its super call. _localFieldCount tells
   * ViewDataBinding how many observed local fields to track, and the subclass passes 1 for the
   * title bar.
   */
  public ActivityGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bannerRv, ConstraintLayout detailBottomCl, RecyclerView commentsRv,
      CustomViewPager contentBannerVp, TabLayout contentTabsTl, LinearLayout iconCll,
      ImageView iconIv, TextView lableTv, RecyclerView lablesRv, TextView lineTv,
      LinearLayout mainLl, NestedScrollView mainNsv, ProgressButton playTv, TextView playersTv,
      LinearLayout scoreLl, RatingBar scoreStartRb, TextView scoreTv, TextView sizeTv,
      TextView titleTv, ProgressBar videoLoading, SeekBar videoSb, ImageView videoThumbnailBgIv,
      ImageView videoThumbnailIv, CheckBox videoVolumeIv, MSVideoView videoVv,
      TitleBarBinding titleBar, TextView detailTitleBgTv, LinearLayout titleBarContainer,
      TextView titleBarSave, TextView titleBarShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerRv = bannerRv;
    this.detailBottomCl = detailBottomCl;
    this.commentsRv = commentsRv;
    this.contentBannerVp = contentBannerVp;
    this.contentTabsTl = contentTabsTl;
    this.iconCll = iconCll;
    this.iconIv = iconIv;
    this.lableTv = lableTv;
    this.lablesRv = lablesRv;
    this.lineTv = lineTv;
    this.mainLl = mainLl;
    this.mainNsv = mainNsv;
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
    this.titleBar = titleBar;
    this.detailTitleBgTv = detailTitleBgTv;
    this.titleBarContainer = titleBarContainer;
    this.titleBarSave = titleBarSave;
    this.titleBarShare = titleBarShare;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * binding's root view itself.
   */
  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component goes to inflateInternal unchanged and may be null; the generated subclass
   * constructor accepts a null component.
   */
  @Deprecated
  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(inflater, R.layout.activity_game_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root are not applied until the
   * view is added to a parent.
   */
  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(inflater, R.layout.activity_game_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_game_detail, such as an activity's content view,
   * instead of inflating a new one.
   */
  public static ActivityGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the component-taking ViewDataBinding.bind with the fixed layout id; the cast narrows
    // its ViewDataBinding result to this class.
    return (ActivityGameDetailBinding) bind(component, view, R.layout.activity_game_detail);
  }
}
