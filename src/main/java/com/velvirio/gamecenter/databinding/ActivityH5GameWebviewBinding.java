/*
 * Gives typed, final access to the views of the activity_h5_game_webview layout: an ImageButton, a
 * RelativeLayout, an ImageView, a WebView, a plain View and a TextView. A caller gets an instance
 * in one of two ways: inflating the layout through the static inflate overloads, or attaching to a
 * view that is already inflated through bind. Both paths hand the layout id to the data binding
 * library, which builds the concrete subclass and passes every view to the protected constructor.
 */
package com.velvirio.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvirio.gamecenter.R;

public abstract class ActivityH5GameWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton fusionMediaBackBt;

  @NonNull
  public final RelativeLayout fusionMediaTitleRl;

  @NonNull
  public final ImageView fusionMediaTransIv;

  @NonNull
  public final WebView prvacyWebviewContent;

  @NonNull
  public final View scrollLineV;

  @NonNull
  public final TextView titleTv;

  /**
   * Only the library-created subclass calls this. Each view argument must already be resolved from
   * the inflated tree, because the fields are final and never reassigned afterwards.
   */
  protected ActivityH5GameWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton fusionMediaBackBt, RelativeLayout fusionMediaTitleRl, ImageView fusionMediaTransIv,
      WebView prvacyWebviewContent, View scrollLineV, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fusionMediaBackBt = fusionMediaBackBt;
    this.fusionMediaTitleRl = fusionMediaTitleRl;
    this.fusionMediaTransIv = fusionMediaTransIv;
    this.prvacyWebviewContent = prvacyWebviewContent;
    this.scrollLineV = scrollLineV;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityH5GameWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. The parent supplies layout parameters and,
    // when attachToRoot is true, also receives the inflated tree as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityH5GameWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityH5GameWebviewBinding>inflateInternal(inflater, R.layout.activity_h5_game_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityH5GameWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityH5GameWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent. The caller
    // must add it to a view hierarchy itself.
    return ViewDataBinding.<ActivityH5GameWebviewBinding>inflateInternal(inflater, R.layout.activity_h5_game_webview, null, false, component);
  }

  public static ActivityH5GameWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityH5GameWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that was already inflated from activity_h5_game_webview,
    // then casts the result to this type.
    return (ActivityH5GameWebviewBinding)bind(component, view, R.layout.activity_h5_game_webview);
  }
}
