/*
 * Exposes the ten views of the item_game_manager layout as final typed fields. These include a
 * RelativeLayout, an ImageView, three TextViews, a LinearLayout, three plain Views and a
 * ProgressButton from this app's own view package. An instance is created either by inflating the
 * layout or by binding an existing view. In both cases the data binding library builds the
 * concrete subclass and hands the views to the protected constructor, after which the fields do
 * not change.
 */
package com.velvirio.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.view.ProgressButton;

public abstract class ItemGameManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemAccountIconIv;

  @NonNull
  public final View itemClipLine;

  @NonNull
  public final LinearLayout itemGameInfoMiddleLl;

  @NonNull
  public final View itemGameManagerHelper;

  @NonNull
  public final RelativeLayout itemGameManagerLayout;

  @NonNull
  public final View itemGameManagerMore;

  @NonNull
  public final TextView itemGameSize;

  @NonNull
  public final TextView itemGameTip;

  /**
   * If the layout puts another view type under this id, the cast in the subclass fails with a
   * ClassCastException while the binding is being constructed.
   */
  @NonNull
  public final ProgressButton itemGamelistPlayTv;

  @NonNull
  public final TextView itemGamelistTitleTv;

  /**
   * Arguments are matched by position. The subclass must supply them in this exact order, or views
   * end up in the wrong fields.
   */
  protected ItemGameManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemAccountIconIv, View itemClipLine, LinearLayout itemGameInfoMiddleLl,
      View itemGameManagerHelper, RelativeLayout itemGameManagerLayout, View itemGameManagerMore,
      TextView itemGameSize, TextView itemGameTip, ProgressButton itemGamelistPlayTv,
      TextView itemGamelistTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAccountIconIv = itemAccountIconIv;
    this.itemClipLine = itemClipLine;
    this.itemGameInfoMiddleLl = itemGameInfoMiddleLl;
    this.itemGameManagerHelper = itemGameManagerHelper;
    this.itemGameManagerLayout = itemGameManagerLayout;
    this.itemGameManagerMore = itemGameManagerMore;
    this.itemGameSize = itemGameSize;
    this.itemGameTip = itemGameTip;
    this.itemGamelistPlayTv = itemGamelistPlayTv;
    this.itemGamelistTitleTv = itemGamelistTitleTv;
  }

  @NonNull
  public static ItemGameManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. When the parent is non-null it provides layout
    // parameters, and it also adopts the item if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameManagerBinding>inflateInternal(inflater, R.layout.item_game_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, and returns the detached root.
    return ViewDataBinding.<ItemGameManagerBinding>inflateInternal(inflater, R.layout.item_game_manager, null, false, component);
  }

  public static ItemGameManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from item_game_manager and casts the result to this type.
    return (ItemGameManagerBinding)bind(component, view, R.layout.item_game_manager);
  }
}
