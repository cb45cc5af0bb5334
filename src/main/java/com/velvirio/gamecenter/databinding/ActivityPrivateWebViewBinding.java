/*
 * Exposes three views of the activity_private_web_view layout: a back ImageView, a title TextView
 * and a WebView. The static inflate overloads create a new tree from this layout, and the bind
 * overloads wrap one that is already inflated. Each passes a binding component to the data binding
 * library, the default one unless a deprecated overload supplies another.
 */
package com.velvirio.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvirio.gamecenter.R;

/**
 * Views of the activity_private_web_view layout that its screen uses.
 */
public abstract class ActivityPrivateWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  /**
   * Stores the three views handed in by the subclass; nothing here looks them up.
   */
  protected ActivityPrivateWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, TextView titleText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPrivateWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot work as they do for LayoutInflater, and the default component may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The given component, even a null one, goes straight to inflateInternal.
    return ViewDataBinding.<ActivityPrivateWebViewBinding>inflateInternal(inflater, R.layout.activity_private_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivateWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot set to false.
    return ViewDataBinding.<ActivityPrivateWebViewBinding>inflateInternal(inflater, R.layout.activity_private_web_view, null, false, component);
  }

  public static ActivityPrivateWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivateWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from activity_private_web_view; the result is cast to this
    // type.
    return (ActivityPrivateWebViewBinding) bind(component, view, R.layout.activity_private_web_view);
  }
}
