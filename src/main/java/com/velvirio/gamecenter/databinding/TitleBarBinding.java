/*
 * Exposes the three ImageViews of the title_bar layout as final fields. The Impl subclass finds
 * these views during mapping and passes them into the constructor. The static inflate and bind
 * overloads work the same way here as for the other bindings: the short forms add
 * DataBindingUtil's default component and call the long forms. The long forms pass
 * R.layout.title_bar to ViewDataBinding. The fields are set once in the constructor and never
 * change. Callers typically attach click handlers to them.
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
 * Views of the title_bar layout that its screen uses.
 */
public abstract class TitleBarBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 1, which the Impl maps from R.id.back_iv.
   */
  @NonNull
  public final ImageView backIv;

  /**
   * Filled from slot 2, which comes from R.id.search_iv.
   */
  @NonNull
  public final ImageView searchIv;

  /**
   * Filled from slot 3, which comes from R.id.share_iv.
   */
  @NonNull
  public final ImageView shareIv;

  /**
   * The subclass passes the views in slot order: back, search, share.
   */
  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView searchIv, ImageView shareIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.searchIv = searchIv;
    this.shareIv = shareIv;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates title_bar and returns its binding with all three image views already assigned.
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, null, false, component);
  }

  public static TitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated title_bar for the cast to succeed.
    return (TitleBarBinding) bind(component, view, R.layout.title_bar);
  }
}
