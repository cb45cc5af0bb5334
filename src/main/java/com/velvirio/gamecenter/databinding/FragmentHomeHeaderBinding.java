/*
 * Gives typed handles to the views of the fragment_home_header layout, created either by inflating
 * that layout or by binding a view already inflated from it. Each inflate or bind path ends in
 * ViewDataBinding with R.layout.fragment_home_header. The concrete binding that comes back fills
 * the final fields once, through the constructor. The overloads without a component only fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one, so
 * each operation has a single real path. The class keeps no variables or observable state, only
 * view references.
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

import com.google.android.material.tabs.TabLayout;
import com.velvirio.core.ui.view.widget.LoadView;
import com.velvirio.gamecenter.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeHeaderBinding extends ViewDataBinding {

  /**
   * Every field here is final and set once in the constructor, but the constructor takes its
   * arguments in a different order from these declarations, so match assignments by name, never by
   * position.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final RecyclerView choiceGamelistRecycler;

  @NonNull
  public final TextView choiceGamelistTitle;

  @NonNull
  public final TextView elaborateGameTitle;

  @NonNull
  public final RecyclerView elaborateRecycler;

  @NonNull
  public final RecyclerView gameVideoListRecycler;

  @NonNull
  public final LinearLayout guessLikeGameLayout;

  @NonNull
  public final RecyclerView guessLikeGameRecycler;

  @NonNull
  public final TextView guessLikeGameTitle;

  @NonNull
  public final RecyclerView topCategoryRecycler;

  @NonNull
  public final TextView topCategoryTitle;

  @NonNull
  public final RecyclerView topCategoryGamesRecycler;

  @NonNull
  public final ImageView weeklyBannerImage;

  @NonNull
  public final TextView weeklyGameTitle;

  @NonNull
  public final LoadView loadView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final ImageView searchImage;

  /**
   * Filled from the constructor parameter tabLayout, the only argument whose name differs from the
   * field it sets.
   */
  @NonNull
  public final TabLayout rankTabLayout;


  /**
   * Arguments are positional and the concrete binding must supply them in exactly this order, with
   * the TabLayout first and backgroundView last. Several arguments share a type, such as the
   * RecyclerViews and TextViews, so a swapped pair still compiles but wires the wrong views.
   */
  public FragmentHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, RecyclerView choiceGamelistRecycler, TextView choiceGamelistTitle,
      TextView elaborateGameTitle, RecyclerView elaborateRecycler,
      RecyclerView gameVideoListRecycler, LinearLayout guessLikeGameLayout,
      RecyclerView guessLikeGameRecycler, TextView guessLikeGameTitle,
      RecyclerView topCategoryRecycler, TextView topCategoryTitle,
      RecyclerView topCategoryGamesRecycler, ImageView weeklyBannerImage, TextView weeklyGameTitle,
      LoadView loadView, SmartRefreshLayout refreshLayout,
      ImageView messageImage, ImageView searchImage, View backgroundView) {
    // The local field count goes to the base class first, where it sizes the observer slots; Java
    // requires this call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rankTabLayout = tabLayout;
    this.choiceGamelistRecycler = choiceGamelistRecycler;
    this.choiceGamelistTitle = choiceGamelistTitle;
    this.elaborateGameTitle = elaborateGameTitle;
    this.elaborateRecycler = elaborateRecycler;
    this.gameVideoListRecycler = gameVideoListRecycler;
    this.guessLikeGameLayout = guessLikeGameLayout;
    this.guessLikeGameRecycler = guessLikeGameRecycler;
    this.guessLikeGameTitle = guessLikeGameTitle;
    this.topCategoryRecycler = topCategoryRecycler;
    this.topCategoryTitle = topCategoryTitle;
    this.topCategoryGamesRecycler = topCategoryGamesRecycler;
    this.weeklyBannerImage = weeklyBannerImage;
    this.weeklyGameTitle = weeklyGameTitle;
    this.loadView = loadView;
    this.refreshLayout = refreshLayout;
    this.messageImage = messageImage;
    this.searchImage = searchImage;
    this.backgroundView = backgroundView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters on the XML root are not resolved against any
    // container.
    return ViewDataBinding.<FragmentHomeHeaderBinding>inflateInternal(inflater, R.layout.fragment_home_header, null, false, component);
  }

  @NonNull
  public static FragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when a parent is known: root supplies layout parameters, and attachToRoot
    // decides whether the view is also added to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeHeaderBinding>inflateInternal(inflater, R.layout.fragment_home_header, root, attachToRoot, component);
  }

  public static FragmentHomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeHeaderBinding)bind(component, view, R.layout.fragment_home_header);
  }
}
