/*
 * Typed entry point for the fragment_new_games layout, which has no named views or variables. The
 * short inflate and bind overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones. The deprecated ones pass R.layout.fragment_new_games to ViewDataBinding and
 * return the concrete binding cast to this type.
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

public abstract class FragmentNewGamesBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observables watched; the subclass passes 0.
   */
  protected FragmentNewGamesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNewGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentNewGamesBinding>inflateInternal(inflater, R.layout.fragment_new_games, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the XML root's layout attributes unapplied until the view gets a
    // parent.
    return ViewDataBinding.<FragmentNewGamesBinding>inflateInternal(inflater, R.layout.fragment_new_games, null, false, component);
  }

  public static FragmentNewGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_new_games tree; the result is cast to this
    // type.
    return (FragmentNewGamesBinding)bind(component, view, R.layout.fragment_new_games);
  }
}
