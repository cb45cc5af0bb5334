/*
 * Wraps the item_main_hot_list layout in a binding object. The static inflate methods build the
 * views from the layout, and bind wraps a view tree that already exists. Each short overload
 * passes the app's default binding component on to a longer overload, which makes the real call.
 * The class exposes no child views, so callers reach the content only through getRoot.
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

public abstract class ItemMainHotListBinding extends ViewDataBinding {
  protected ItemMainHotListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true, the new views are added to root. With false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ItemMainHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainHotListBinding>inflateInternal(inflater, R.layout.item_main_hot_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainHotListBinding>inflateInternal(inflater, R.layout.item_main_hot_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_main_hot_list. The cast then returns this
   * layout's binding.
   */
  public static ItemMainHotListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainHotListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainHotListBinding)bind(component, view, R.layout.item_main_hot_list);
  }
}
