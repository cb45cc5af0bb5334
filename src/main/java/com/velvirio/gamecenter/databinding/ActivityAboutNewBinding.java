/*
 * Data binding for the activity_about_new layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_about_new.
 * ActivityAboutNewBindingImpl fills the view field through the protected constructor.
 */
package com.velvirio.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvirio.gamecenter.R;

/**
 * Views of the activity_about_new layout that its screen uses.
 */
public abstract class ActivityAboutNewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, from the view that the subclass maps for logo_iv.
   */
  @NonNull
  public final ImageView logoIv;

  protected ActivityAboutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoIv = logoIv;
  }

  /**
   * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to their
   * deprecated counterparts.
   */
  @NonNull
  public static ActivityAboutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutNewBinding>inflateInternal(inflater, R.layout.activity_about_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller has to place the returned root
   * view itself.
   */
  @NonNull
  public static ActivityAboutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutNewBinding>inflateInternal(inflater, R.layout.activity_about_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_about_new, using the default component.
   */
  public static ActivityAboutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutNewBinding) bind(component, view, R.layout.activity_about_new);
  }
}
