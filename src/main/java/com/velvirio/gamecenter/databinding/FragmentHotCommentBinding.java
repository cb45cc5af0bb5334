/*
 * Gives typed access to the views of the fragment_hot_comment layout: the rating, comment-area,
 * filter and list views, plus load and refresh containers. Inflate and bind calls all resolve
 * through ViewDataBinding with R.layout.fragment_hot_comment. The concrete binding that comes back
 * assigns every final field once, in the constructor. Overloads without a component fetch the
 * default one and delegate, so each operation has one path.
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
import com.velvirio.gamecenter.view.RatingBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHotCommentBinding extends ViewDataBinding {

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Set from the constructor parameter myGameDefaultLayout; several parameter names here differ
   * from the fields they fill.
   */
  @NonNull
  public final LinearLayout defaultCommentLayout;

  /**
   * Set from the parameter myGameLayout, so searching the constructor for this field's name finds
   * only its assignment.
   */
  @NonNull
  public final LinearLayout myCommentLayout;

  @NonNull
  public final RecyclerView myCommentRecycler;

  @NonNull
  public final TextView filterHotText;

  @NonNull
  public final TextView filterNewText;

  @NonNull
  public final TextView hotCommentEmptyText;

  @NonNull
  public final RecyclerView hotCommentRecycler;

  @NonNull
  public final LoadView loadView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Arguments are positional. The concrete binding passes the LinearLayouts from slots 2 and 4 as
   * myGameDefaultLayout and myGameLayout. Both have the same type, so swapping them would compile
   * without complaint.
   */
  public FragmentHotCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar ratingBar, LinearLayout myGameDefaultLayout, LinearLayout myGameLayout,
      RecyclerView myCommentRecycler, TextView filterHotText, TextView filterNewText,
      TextView hotCommentEmptyText, RecyclerView hotCommentRecycler, LoadView loadView,
      SmartRefreshLayout refreshLayout) {
    // Base arguments go up first, before Java allows any field to be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.defaultCommentLayout = myGameDefaultLayout;
    this.myCommentLayout = myGameLayout;
    this.myCommentRecycler = myCommentRecycler;
    this.filterHotText = filterHotText;
    this.filterNewText = filterNewText;
    this.hotCommentEmptyText = hotCommentEmptyText;
    this.hotCommentRecycler = hotCommentRecycler;
    this.loadView = loadView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentHotCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves attaching the root to the caller.
    return ViewDataBinding.<FragmentHotCommentBinding>inflateInternal(inflater, R.layout.fragment_hot_comment, null, false, component);
  }

  @NonNull
  public static FragmentHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root supplies layout parameters, and attachToRoot decides whether the view is added to
    // it immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotCommentBinding>inflateInternal(inflater, R.layout.fragment_hot_comment, root, attachToRoot, component);
  }

  /**
   * Expects a view that was inflated from fragment_hot_comment.
   */
  public static FragmentHotCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHotCommentBinding)bind(component, view, R.layout.fragment_hot_comment);
  }
}
