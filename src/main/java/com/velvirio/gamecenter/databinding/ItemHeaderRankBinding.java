/*
 * Inflates or attaches the item_header_rank layout and returns a typed binding for it. The
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated overloads. Those hand the layout id to ViewDataBinding, which builds the concrete
 * subclass. This type exposes no child views or variables, so callers use it mainly for getRoot().
 */
package com.velvirio.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvirio.gamecenter.R;

public abstract class ItemHeaderRankBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes 0 here because this binding watches no observable fields.
   */
  protected ItemHeaderRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHeaderRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderRankBinding>inflateInternal(inflater, R.layout.item_header_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, nothing is attached; the caller must place getRoot() in a
    // parent itself.
    return ViewDataBinding.<ItemHeaderRankBinding>inflateInternal(inflater, R.layout.item_header_rank, null, false, component);
  }

  public static ItemHeaderRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating; the cast holds only for a view built
    // from item_header_rank.
    return (ItemHeaderRankBinding)bind(component, view, R.layout.item_header_rank);
  }
}
