/*
 * Inflates or attaches the item_main_guess_like_list layout and returns a typed binding for it.
 * The overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those give the layout id to ViewDataBinding, which constructs the concrete
 * subclass. No child views or variables are exposed here, so the binding is used mainly to reach
 * its root view.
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

public abstract class ItemMainGuessLikeListBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes 0 here, since this binding has no observable fields for the base
   * class to track.
   */
  protected ItemMainGuessLikeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMainGuessLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainGuessLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainGuessLikeListBinding>inflateInternal(inflater, R.layout.item_main_guess_like_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainGuessLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainGuessLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean nothing is attached; the caller must add getRoot() to its
    // parent view itself.
    return ViewDataBinding.<ItemMainGuessLikeListBinding>inflateInternal(inflater, R.layout.item_main_guess_like_list, null, false, component);
  }

  public static ItemMainGuessLikeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainGuessLikeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating a new one; the cast holds only for a view built
    // from item_main_guess_like_list.
    return (ItemMainGuessLikeListBinding)bind(component, view, R.layout.item_main_guess_like_list);
  }
}
