/*
 * Gives typed access to the fragment_game_detail_info layout, whose one named view is the TextView
 * kept in hotBaseUpdateTimeTv. Every inflate and bind overload ends in one of two ViewDataBinding
 * entry points that take R.layout.fragment_game_detail_info. The overloads without a component
 * argument forward to their deprecated twins with DataBindingUtil's default component. Callers get
 * the concrete instance back already cast to this type, so they never construct it directly.
 */
package com.velvirio.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvirio.gamecenter.R;

public abstract class FragmentGameDetailInfoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never changed. It stays non-null only while the layout
   * keeps a view with the id the subclass looks up.
   */
  @NonNull
  public final TextView hotBaseUpdateTimeTv;

  protected FragmentGameDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hotBaseUpdateTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotBaseUpdateTimeTv = hotBaseUpdateTimeTv;
  }

  @NonNull
  public static FragmentGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentGameDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_game_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout attributes are not applied until the view is added
    // to some parent.
    return ViewDataBinding.<FragmentGameDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_game_detail_info, null, false, component);
  }

  public static FragmentGameDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated fragment_game_detail_info tree, and the result is
    // cast to this type.
    return (FragmentGameDetailInfoBinding)bind(component, view, R.layout.fragment_game_detail_info);
  }
}
