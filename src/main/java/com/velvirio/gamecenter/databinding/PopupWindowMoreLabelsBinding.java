/*
 * Gives typed inflate and bind entry points for popup_window_more_labels. Each short overload
 * fills in DataBindingUtil's default component and calls the overload that takes one. The two long
 * overloads hand the layout id to ViewDataBinding, which builds the binding. That binding is the
 * Impl class, and it maps the root. Callers that create a popup from it would use getRoot as the
 * popup's content view.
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

/**
 * Binding for the popup_window_more_labels layout; no view of it is used by code, so only the root is bound.
 */
public abstract class PopupWindowMoreLabelsBinding extends ViewDataBinding {
  protected PopupWindowMoreLabelsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the root joins the parent at once. With false, the parent only lends
   * layout parameters.
   */
  @NonNull
  public static PopupWindowMoreLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowMoreLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded as is. A null means no binding component.
    return ViewDataBinding.<PopupWindowMoreLabelsBinding>inflateInternal(inflater, R.layout.popup_window_more_labels, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowMoreLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowMoreLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is fixed to null and attachToRoot to false, so the views are always returned
    // detached.
    return ViewDataBinding.<PopupWindowMoreLabelsBinding>inflateInternal(inflater, R.layout.popup_window_more_labels, null, false, component);
  }

  /**
   * The view has to be the root of an inflated popup_window_more_labels for the cast to hold.
   */
  public static PopupWindowMoreLabelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowMoreLabelsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupWindowMoreLabelsBinding) bind(component, view, R.layout.popup_window_more_labels);
  }
}
