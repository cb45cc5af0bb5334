/*
 * Abstract data-binding class for the common_progressbar layout, exposing its root LinearLayout,
 * its content TextView and a bindable content string. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.common_progressbar, and every bind overload ends
 * in bind with that layout. When the caller gives no binding component, DataBindingUtil's default
 * component is used. CommonProgressbarBindingImpl supplies the setter and the binding logic.
 */
package com.velvirio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvirio.core.R;

public abstract class CommonProgressbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  /**
   * Backing field for getContent; in this code only the subclass setter writes it.
   */
  @Bindable
  public String mContent;

  /**
   * The views arrive already resolved from the inflated tree, and _localFieldCount is the number
   * of observable fields to track, which the Impl passes as 0.
   */
  public CommonProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
  }

  /**
   * CommonProgressbarBindingImpl stores the value in mContent, and its executeBindings writes
   * nothing to tvContent.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static CommonProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static CommonProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy.
    return (CommonProgressbarBinding)ViewDataBinding.<CommonProgressbarBinding>inflateInternal(inflater, R.layout.common_progressbar, null, false, bindingComponent);
  }

  @NonNull
  public static CommonProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static CommonProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return (CommonProgressbarBinding)ViewDataBinding.<CommonProgressbarBinding>inflateInternal(inflater, R.layout.common_progressbar, root, attachToRoot, bindingComponent);
  }

  public static CommonProgressbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static CommonProgressbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated, matching it against R.layout.common_progressbar.
    return (CommonProgressbarBinding)bind(bindingComponent, view, R.layout.common_progressbar);
  }
}
