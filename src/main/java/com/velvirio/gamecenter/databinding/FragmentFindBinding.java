/*
 * Exposes the find fragment's refresh container, its header and footer, and two load views as
 * final typed fields that the subclass fills once in slot order. The static inflate and bind
 * overloads resolve R.layout.fragment_find through ViewDataBinding with either the default
 * DataBindingComponent or a given one, and cast the result to this type.
 */
package com.velvirio.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvirio.core.ui.view.refresh.CustomRefreshFoot;
import com.velvirio.core.ui.view.widget.LoadView;
import com.velvirio.gamecenter.R;

/**
 * Fields are assigned only in the constructor, from slots 1 to 5 of the subclass's bindings array.
 */
public abstract class FragmentFindBinding extends ViewDataBinding {
  /**
   * View with id refresh_layout, slot 1.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * View with id fragment_find_refresh_header, typed as CustomRefreshFoot like refreshFoot.
   */
  @NonNull
  public final CustomRefreshFoot refreshHeader;

  @NonNull
  public final CustomRefreshFoot refreshFoot;

  /**
   * sortLoadView (slot 4) and mainLoadView (slot 5) share a type, so only the argument order keeps
   * them apart.
   */
  @NonNull
  public final LoadView sortLoadView;

  @NonNull
  public final LoadView mainLoadView;

  /**
   * Parameter order matches slots 1 to 5. The two CustomRefreshFoot and two LoadView arguments can
   * be swapped without a compile error.
   */
  protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefreshLayout, CustomRefreshFoot refreshHeader,
      CustomRefreshFoot refreshFoot, LoadView sortLoadView, LoadView mainLoadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.refreshHeader = refreshHeader;
    this.refreshFoot = refreshFoot;
    this.sortLoadView = sortLoadView;
    this.mainLoadView = mainLoadView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and takes the same path as the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. Otherwise a non-null root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the inflated view gets no parent and no parent layout parameters.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, null, false, component);
  }

  public static FragmentFindBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_find layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for R.layout.fragment_find to be this type.
    return (FragmentFindBinding)bind(component, view, R.layout.fragment_find);
  }
}
