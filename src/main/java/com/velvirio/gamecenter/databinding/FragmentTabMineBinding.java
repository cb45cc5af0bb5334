/*
 * Holds typed, final references to the seventeen views of the fragment_tab_mine layout. These are
 * eleven TextViews, one ImageView, two LinearLayouts, a RecyclerView and a SwipeRefreshLayout. An
 * instance comes either from inflating the layout through the static inflate overloads or from
 * binding an existing inflated view with bind. Both routes pass the layout id to the data binding
 * library, which creates the concrete subclass and supplies every view to the protected
 * constructor. Fields are assigned once there and never change.
 */
package com.velvirio.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvirio.gamecenter.R;

public abstract class FragmentTabMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentMainGameCollectTv;

  @NonNull
  public final TextView fragmentMainGameCreateTv;

  @NonNull
  public final TextView fragmentMainGameManagerTv;

  @NonNull
  public final TextView fragmentMainGameRecordTv;

  @NonNull
  public final TextView fragmentMineCoinTv;

  @NonNull
  public final TextView fragmentMineCouponTv;

  @NonNull
  public final TextView fragmentMineTaskTv;

  @NonNull
  public final TextView fragmentTabMineNogame;

  /**
   * This class sets neither an adapter nor a layout manager on the RecyclerView, so the code
   * holding the binding must supply both before any items show.
   */
  @NonNull
  public final RecyclerView homeGamelistRv;

  @NonNull
  public final ImageView itemAccountIconIv;

  /**
   * The subclass takes this view from slot 0, which is the root of the inflated layout, so it is
   * the same view that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout mainSrl;

  @NonNull
  public final LinearLayout mineAccountCl;

  @NonNull
  public final LinearLayout mineAccountInfoLl;

  @NonNull
  public final TextView mineAccountNameTv;

  @NonNull
  public final TextView mineAccountTipTv;

  @NonNull
  public final TextView mineLoginTv;

  @NonNull
  public final TextView mineSettingTv;

  /**
   * The parameters are positional and must match the order in which the subclass passes its casts.
   * Swapping two TextView arguments would still compile but would wire the wrong views to the
   * fields.
   */
  protected FragmentTabMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentMainGameCollectTv, TextView fragmentMainGameCreateTv,
      TextView fragmentMainGameManagerTv, TextView fragmentMainGameRecordTv,
      TextView fragmentMineCoinTv, TextView fragmentMineCouponTv, TextView fragmentMineTaskTv,
      TextView fragmentTabMineNogame, RecyclerView homeGamelistRv, ImageView itemAccountIconIv,
      SwipeRefreshLayout mainSrl, LinearLayout mineAccountCl, LinearLayout mineAccountInfoLl,
      TextView mineAccountNameTv, TextView mineAccountTipTv, TextView mineLoginTv,
      TextView mineSettingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMainGameCollectTv = fragmentMainGameCollectTv;
    this.fragmentMainGameCreateTv = fragmentMainGameCreateTv;
    this.fragmentMainGameManagerTv = fragmentMainGameManagerTv;
    this.fragmentMainGameRecordTv = fragmentMainGameRecordTv;
    this.fragmentMineCoinTv = fragmentMineCoinTv;
    this.fragmentMineCouponTv = fragmentMineCouponTv;
    this.fragmentMineTaskTv = fragmentMineTaskTv;
    this.fragmentTabMineNogame = fragmentTabMineNogame;
    this.homeGamelistRv = homeGamelistRv;
    this.itemAccountIconIv = itemAccountIconIv;
    this.mainSrl = mainSrl;
    this.mineAccountCl = mineAccountCl;
    this.mineAccountInfoLl = mineAccountInfoLl;
    this.mineAccountNameTv = mineAccountNameTv;
    this.mineAccountTipTv = mineAccountTipTv;
    this.mineLoginTv = mineLoginTv;
    this.mineSettingTv = mineSettingTv;
  }

  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the library's default binding component. The parent gives the root its
    // layout parameters and, when attachToRoot is true, becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabMineBinding>inflateInternal(inflater, R.layout.fragment_tab_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached, and the caller has
    // to place it in a hierarchy.
    return ViewDataBinding.<FragmentTabMineBinding>inflateInternal(inflater, R.layout.fragment_tab_mine, null, false, component);
  }

  public static FragmentTabMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_tab_mine and casts the library's result to
    // this type.
    return (FragmentTabMineBinding)bind(component, view, R.layout.fragment_tab_mine);
  }
}
