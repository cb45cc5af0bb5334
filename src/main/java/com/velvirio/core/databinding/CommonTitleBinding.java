/*
 * Abstract data-binding class for the common_title layout. It holds the close button, information
 * message text, divider, title and subtitle views as final fields. It also holds three bindable
 * variables (a divider-hidden flag, a title and a subtitle) with getters and abstract setters.
 * Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.common_title, and the binding component defaults to DataBindingUtil's.
 * CommonTitleBindingImpl implements the setters and turns the variables into view state in
 * executeBindings.
 */
package com.velvirio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvirio.core.R;

public abstract class CommonTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView informationMessageText;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Boxed so it can be null; the Impl unboxes null as false, which leaves the divider visible.
   */
  @Bindable
  public Boolean mDividerHidden;

  @Bindable
  public String mTitle;

  @Bindable
  public String mSubtitle;

  /**
   * Parameter order must match how the Impl hands over mapBindings slots: close 4, message 5,
   * divider 3, title 1, subtitle 2.
   */
  public CommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton close, TextView informationMessageText, View lineDivider, TextView title,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.informationMessageText = informationMessageText;
    this.lineDivider = lineDivider;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * In CommonTitleBindingImpl this only marks a dirty bit and requests a rebind; the divider
   * changes on the next executeBindings.
   */
  public abstract void setDividerHidden(@Nullable Boolean dividerHidden);

  @Nullable
  public Boolean getDividerHidden() {
    return mDividerHidden;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and does not attach, so the caller adds the returned root view.
    return (CommonTitleBinding)ViewDataBinding.<CommonTitleBinding>inflateInternal(inflater, R.layout.common_title, null, false, bindingComponent);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return (CommonTitleBinding)ViewDataBinding.<CommonTitleBinding>inflateInternal(inflater, R.layout.common_title, root, attachToRoot, bindingComponent);
  }

  public static CommonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static CommonTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated, matching it against R.layout.common_title.
    return (CommonTitleBinding)bind(bindingComponent, view, R.layout.common_title);
  }
}
