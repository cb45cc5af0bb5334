/*
 * Holds the two views of the title_bar_title_back layout that callers use: a back ImageView and a
 * title TextView. The Impl subclass fills them from mapped binding slots. The static factories
 * inflate the layout or bind an existing root. Short overloads add DataBindingUtil's default
 * component and forward to the long ones, which hand the layout id to ViewDataBinding. Both fields
 * are final and set once.
 */
package com.velvirio.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvirio.gamecenter.R;

/**
 * Views of the title_bar_title_back layout that its screen uses.
 */
public abstract class TitleBarTitleBackBinding extends ViewDataBinding {
  /**
   * Comes from binding slot 1, which is mapped from R.id.back_view.
   */
  @NonNull
  public final ImageView backView;

  /**
   * Comes from binding slot 2, which is mapped from R.id.title_view.
   */
  @NonNull
  public final TextView titleView;

  /**
   * The subclass passes the arguments in slot order: back view first, then title view.
   */
  protected TitleBarTitleBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.titleView = titleView;
  }

  @NonNull
  public static TitleBarTitleBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarTitleBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates title_bar_title_back and returns a binding whose backView and titleView are already
    // set.
    return ViewDataBinding.<TitleBarTitleBackBinding>inflateInternal(inflater, R.layout.title_bar_title_back, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarTitleBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarTitleBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<TitleBarTitleBackBinding>inflateInternal(inflater, R.layout.title_bar_title_back, null, false, component);
  }

  public static TitleBarTitleBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarTitleBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a title_bar_title_back inflation, otherwise the cast fails.
    return (TitleBarTitleBackBinding) bind(component, view, R.layout.title_bar_title_back);
  }
}
