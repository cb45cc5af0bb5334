/*
 * Inflates or attaches the item_main_elaborate_list layout and returns a typed binding for it. The
 * overloads without a component supply DataBindingUtil's default component and pass through to the
 * deprecated overloads. Those hand the layout id to ViewDataBinding, which builds the concrete
 * subclass. This type exposes neither child views nor variables, so callers mostly use its root
 * view.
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

public abstract class ItemMainElaborateListBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes 0 for _localFieldCount, as no observable fields are tracked.
   */
  protected ItemMainElaborateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMainElaborateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainElaborateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainElaborateListBinding>inflateInternal(inflater, R.layout.item_main_elaborate_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainElaborateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainElaborateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the root detached; the caller is responsible for adding
    // getRoot() to a container.
    return ViewDataBinding.<ItemMainElaborateListBinding>inflateInternal(inflater, R.layout.item_main_elaborate_list, null, false, component);
  }

  public static ItemMainElaborateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainElaborateListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for a view built from
    // item_main_elaborate_list.
    return (ItemMainElaborateListBinding)bind(component, view, R.layout.item_main_elaborate_list);
  }
}
