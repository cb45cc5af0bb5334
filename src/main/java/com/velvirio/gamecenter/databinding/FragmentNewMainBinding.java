/*
 * Typed access to the fragment_new_main layout and its twelve named views: several ImageViews, a
 * TextView, a RedDotView, a SmartRefreshLayout, a RecyclerView, a LoadView, a SlideView and a
 * LottieAnimationView. The constructor receives each view once and keeps it in a final public
 * field, so callers reach it directly instead of searching the tree. The inflate and bind
 * overloads all lead into ViewDataBinding with R.layout.fragment_new_main, and those without a
 * component supply DataBindingUtil's default one.
 */
package com.velvirio.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvirio.core.ui.view.dotview.RedDotView;
import com.velvirio.core.ui.view.widget.LoadView;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.view.SlideView;

public abstract class FragmentNewMainBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and set only in the constructor, so it always points
   * into this one inflated tree.
   */
  @NonNull
  public final LinearLayout topBannerView;

  @NonNull
  public final ImageView leftIconIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final ImageView messageIv;

  /**
   * The subclass fills this field from the view with id red_dot_view and casts it to RedDotView.
   */
  @NonNull
  public final RedDotView redDotView;

  @NonNull
  public final ImageView rightIconIv;

  /**
   * Filled from the view with id refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass finds this view under the id main_rv, not under a matching name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LoadView loadView;

  @NonNull
  public final SlideView slideView;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Parameter order is a contract with the subclass, which passes its slots by position. Swapping
   * two parameters of the same type, such as searchIv and messageIv, would still compile but would
   * exchange the fields.
   */
  protected FragmentNewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topBannerView, ImageView leftIconIv, TextView titleTv, ImageView searchIv,
      ImageView messageIv, RedDotView redDotView, ImageView rightIconIv,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, LoadView loadView,
      SlideView slideView, LottieAnimationView lottieView) {
    // Hands the root and local field count to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.topBannerView = topBannerView;
    this.leftIconIv = leftIconIv;
    this.titleTv = titleTv;
    this.searchIv = searchIv;
    this.messageIv = messageIv;
    this.redDotView = redDotView;
    this.rightIconIv = rightIconIv;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.loadView = loadView;
    this.slideView = slideView;
    this.lottieView = lottieView;
  }

  @NonNull
  public static FragmentNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for its layout parameters.
    return ViewDataBinding.<FragmentNewMainBinding>inflateInternal(inflater, R.layout.fragment_new_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's XML layout attributes are not applied until the view
    // is attached.
    return ViewDataBinding.<FragmentNewMainBinding>inflateInternal(inflater, R.layout.fragment_new_main, null, false, component);
  }

  public static FragmentNewMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_new_main tree; the result is cast to this
    // type.
    return (FragmentNewMainBinding)bind(component, view, R.layout.fragment_new_main);
  }
}
