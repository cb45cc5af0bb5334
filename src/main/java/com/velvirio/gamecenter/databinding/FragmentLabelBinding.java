/*
 * Exposes typed references to the twenty-four views of the fragment_label layout, built either by
 * inflating that layout or by binding an existing view. The overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding with R.layout.fragment_label. A subclass supplies every view positionally
 * through the constructor, which assigns each final field exactly once. No variables or observable
 * state live in this class.
 */
package com.velvirio.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvirio.core.ui.view.widget.LoadView;
import com.velvirio.gamecenter.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLabelBinding extends ViewDataBinding {

  /**
   * Fields are declared in the same order as the constructor parameters. A new view therefore
   * needs a field, a parameter and an assignment at matching positions.
   */
  @NonNull
  public final TextView labelHeaderText;

  @NonNull
  public final LinearLayout labelHeaderLayout;

  /**
   * Seven fields share the RecyclerView type, so when a subclass calls the constructor, only
   * parameter position tells them apart.
   */
  @NonNull
  public final RecyclerView labelRecycler;

  @NonNull
  public final TextView labelNameText;

  @NonNull
  public final TextView labelCountText;

  @NonNull
  public final LinearLayout labelFilterLayout;

  @NonNull
  public final LinearLayout labelSortLayout;

  @NonNull
  public final LinearLayout labelTagLayout;

  @NonNull
  public final RecyclerView labelTagRecycler;

  @NonNull
  public final TextView labelTagText;

  @NonNull
  public final RecyclerView labelGameRecycler;

  @NonNull
  public final RecyclerView labelListRecycler;

  @NonNull
  public final RecyclerView labelGridRecycler;

  @NonNull
  public final TextView labelMoreText;

  @NonNull
  public final RecyclerView labelBannerRecycler;

  @NonNull
  public final TextView labelStatusText;

  @NonNull
  public final TextView labelEmptyText;

  @NonNull
  public final RecyclerView labelCommentRecycler;

  /**
   * loadView and refreshLayout keep the same names and types as in the other fragment bindings
   * here, so code using those two fields reads the same across them.
   */
  @NonNull
  public final LoadView loadView;

  @NonNull
  public final TextView labelFooterText;

  @NonNull
  public final TextView labelFooterCountText;

  @NonNull
  public final LinearLayout labelBottomLayout;

  @NonNull
  public final LinearLayout labelActionLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Takes twenty-four views after the three base arguments. Because TextView, LinearLayout and
   * RecyclerView each repeat, a misplaced argument still compiles, and only position guards
   * against wiring the wrong view.
   */
  public FragmentLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelHeaderText, LinearLayout labelHeaderLayout, RecyclerView labelRecycler,
      TextView labelNameText, TextView labelCountText, LinearLayout labelFilterLayout,
      LinearLayout labelSortLayout, LinearLayout labelTagLayout, RecyclerView labelTagRecycler,
      TextView labelTagText, RecyclerView labelGameRecycler, RecyclerView labelListRecycler,
      RecyclerView labelGridRecycler, TextView labelMoreText, RecyclerView labelBannerRecycler,
      TextView labelStatusText, TextView labelEmptyText, RecyclerView labelCommentRecycler,
      LoadView loadView, TextView labelFooterText, TextView labelFooterCountText,
      LinearLayout labelBottomLayout, LinearLayout labelActionLayout,
      SmartRefreshLayout refreshLayout) {
    // Base arguments are passed up first, as Java requires before any final field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelHeaderText = labelHeaderText;
    this.labelHeaderLayout = labelHeaderLayout;
    this.labelRecycler = labelRecycler;
    this.labelNameText = labelNameText;
    this.labelCountText = labelCountText;
    this.labelFilterLayout = labelFilterLayout;
    this.labelSortLayout = labelSortLayout;
    this.labelTagLayout = labelTagLayout;
    this.labelTagRecycler = labelTagRecycler;
    this.labelTagText = labelTagText;
    this.labelGameRecycler = labelGameRecycler;
    this.labelListRecycler = labelListRecycler;
    this.labelGridRecycler = labelGridRecycler;
    this.labelMoreText = labelMoreText;
    this.labelBannerRecycler = labelBannerRecycler;
    this.labelStatusText = labelStatusText;
    this.labelEmptyText = labelEmptyText;
    this.labelCommentRecycler = labelCommentRecycler;
    this.loadView = loadView;
    this.labelFooterText = labelFooterText;
    this.labelFooterCountText = labelFooterCountText;
    this.labelBottomLayout = labelBottomLayout;
    this.labelActionLayout = labelActionLayout;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout parameters are not resolved against any container.
    return ViewDataBinding.<FragmentLabelBinding>inflateInternal(inflater, R.layout.fragment_label, null, false, component);
  }

  @NonNull
  public static FragmentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root supplies layout parameters, and attachToRoot decides whether the view is added to
    // it immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLabelBinding>inflateInternal(inflater, R.layout.fragment_label, root, attachToRoot, component);
  }

  public static FragmentLabelBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_label; unlike inflate, this method carries no @NonNull
    // annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for R.layout.fragment_label to this type.
    return (FragmentLabelBinding)bind(component, view, R.layout.fragment_label);
  }
}
