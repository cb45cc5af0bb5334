/*
 * Exposes five RadioButton fields of the activity_main layout: home, discover, video, rank and me.
 * Callers create the tree with an inflate overload or wrap an existing one with bind. All of these
 * reach the data binding library with this layout's id and a binding component, the default one
 * unless a deprecated overload passes another.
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

import com.velvirio.gamecenter.R;

/**
 * Views of the activity_main layout that its screen uses.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbMainHome;

  @NonNull
  public final RadioButton rbMainDiscover;

  @NonNull
  public final RadioButton rbMainVideo;

  @NonNull
  public final RadioButton rbMainRank;

  @NonNull
  public final RadioButton rbMainMe;

  /**
   * The buttons arrive from the subclass in the same order as the fields: home, discover, video,
   * rank, me.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbMainHome, RadioButton rbMainDiscover, RadioButton rbMainVideo,
      RadioButton rbMainRank, RadioButton rbMainMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbMainHome = rbMainHome;
    this.rbMainDiscover = rbMainDiscover;
    this.rbMainVideo = rbMainVideo;
    this.rbMainRank = rbMainRank;
    this.rbMainMe = rbMainMe;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null; root and attachToRoot work as they do for
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the root unattached, so the caller adds it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be inflated from activity_main for the cast to hold.
    return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
  }
}
