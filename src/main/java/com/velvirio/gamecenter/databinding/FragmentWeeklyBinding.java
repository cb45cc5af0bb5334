/*
 * Inflates or attaches the fragment_weekly layout and returns a typed binding that exposes its
 * RecyclerView as weeklyList. The overloads without a component supply DataBindingUtil's default
 * component and pass through to the deprecated overloads, which give the layout id to
 * ViewDataBinding. The concrete subclass locates the RecyclerView and passes it to this
 * constructor. It is the only child view this type exposes.
 */
package com.velvirio.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvirio.gamecenter.R;

public abstract class FragmentWeeklyBinding extends ViewDataBinding {
  /**
   * Filled once by the subclass from bindings slot 1, which mapBindings fills from the view with
   * id fragment_weekly_rv.
   */
  @NonNull
  public final RecyclerView weeklyList;

  protected FragmentWeeklyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView weeklyList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned after super so the base class is set up before the field is visible; it is final
    // and never reassigned.
    this.weeklyList = weeklyList;
  }

  @NonNull
  public static FragmentWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeeklyBinding>inflateInternal(inflater, R.layout.fragment_weekly, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, nothing is attached here; the caller must add getRoot() to its
    // container.
    return ViewDataBinding.<FragmentWeeklyBinding>inflateInternal(inflater, R.layout.fragment_weekly, null, false, component);
  }

  public static FragmentWeeklyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeeklyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating; the cast holds only for a view built from
    // fragment_weekly.
    return (FragmentWeeklyBinding)bind(component, view, R.layout.fragment_weekly);
  }
}
