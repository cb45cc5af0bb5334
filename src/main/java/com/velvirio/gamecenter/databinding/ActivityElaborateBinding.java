/*
 * Gives typed access to the views of the activity_elaborate layout: two radio tabs, a games list,
 * a LoadView and the binding of an included title bar. Callers get an instance from one of the
 * static inflate or bind methods, which all reach the data binding library with this layout's
 * resource id. They then read the public final fields directly.
 */
package com.velvirio.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvirio.core.ui.view.widget.LoadView;
import com.velvirio.gamecenter.R;

/**
 * Views of the activity_elaborate layout that its screen uses.
 */
public abstract class ActivityElaborateBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton hotTab;

  @NonNull
  public final RadioButton newTab;

  @NonNull
  public final RecyclerView gamesRecycler;

  @NonNull
  public final LoadView loadView;

  /**
   * Holds a child binding rather than a view, so the included title bar's own fields are reached
   * through it.
   */
  @NonNull
  public final TitleBarTitleBackBinding titleBar;

  /**
   * Takes views that are already located. The concrete subclass finds them in the inflated tree
   * and passes them in, with the number of observable fields it tracks.
   */
  protected ActivityElaborateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton hotTab, RadioButton newTab, RecyclerView gamesRecycler, LoadView loadView,
      TitleBarTitleBackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotTab = hotTab;
    this.newTab = newTab;
    this.gamesRecycler = gamesRecycler;
    this.loadView = loadView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityElaborateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null. root and attachToRoot
    // work as they do for LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElaborateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityElaborateBinding>inflateInternal(inflater, R.layout.activity_elaborate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElaborateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElaborateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<ActivityElaborateBinding>inflateInternal(inflater, R.layout.activity_elaborate, null, false, component);
  }

  public static ActivityElaborateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElaborateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from activity_elaborate; the result is cast to this binding
    // type.
    return (ActivityElaborateBinding) bind(component, view, R.layout.activity_elaborate);
  }
}
