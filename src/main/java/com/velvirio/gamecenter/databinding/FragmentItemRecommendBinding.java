/*
 * Holds typed references to the four views of the fragment_item_recommend layout: a titled list
 * plus load and refresh views. Each inflate or bind overload routes to ViewDataBinding with
 * R.layout.fragment_item_recommend, and the concrete binding that comes back sets the final fields
 * once. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the ones
 * that take it.
 */
package com.velvirio.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvirio.core.ui.view.widget.LoadView;
import com.velvirio.gamecenter.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentItemRecommendBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView choiceGamelistRecycler;

  @NonNull
  public final TextView choiceGamelistTitle;

  @NonNull
  public final LoadView loadView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters are positional. The concrete binding passes slot 4, the RecyclerView, first and
   * slot 2, the SmartRefreshLayout, last.
   */
  public FragmentItemRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView choiceGamelistRecycler, TextView choiceGamelistTitle,
      LoadView loadView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceGamelistRecycler = choiceGamelistRecycler;
    this.choiceGamelistTitle = choiceGamelistTitle;
    this.loadView = loadView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentItemRecommendBinding>inflateInternal(inflater, R.layout.fragment_item_recommend, null, false, component);
  }

  @NonNull
  public static FragmentItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root supplies layout parameters, and attachToRoot decides whether the view joins it
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemRecommendBinding>inflateInternal(inflater, R.layout.fragment_item_recommend, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from fragment_item_recommend.
   */
  public static FragmentItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentItemRecommendBinding)bind(component, view, R.layout.fragment_item_recommend);
  }
}
