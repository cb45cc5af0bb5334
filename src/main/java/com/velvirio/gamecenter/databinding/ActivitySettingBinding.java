/*
 * Holds final, typed references to the settings screen's title bar, its account, space, agreement,
 * privacy, about and version rows, the account title and the footer text. The subclass constructor
 * fills them once. The static inflate and bind overloads resolve the activity_setting layout
 * through ViewDataBinding, using either the default DataBindingComponent or a given one, and cast
 * the result to this type.
 */
package com.velvirio.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvirio.core.ui.view.widget.TitleBar;
import com.velvirio.gamecenter.R;

/**
 * Views of the activity_setting layout that its screen uses.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Custom bar type from the core UI package; the subclass casts slot 1 of its bindings array to
   * it.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Slots 2 to 8 in the subclass fill accountLayout, accountTitle and the five row layouts, in the
   * order of the constructor parameters.
   */
  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final ConstraintLayout spaceLayout;

  @NonNull
  public final ConstraintLayout agreementLayout;

  @NonNull
  public final ConstraintLayout privacyLayout;

  @NonNull
  public final ConstraintLayout aboutLayout;

  @NonNull
  public final ConstraintLayout versionLayout;

  /**
   * The last view, taken from slot 9.
   */
  @NonNull
  public final TextView footerText;

  /**
   * Arguments arrive in slot order 1 to 9. Swapping two ConstraintLayout or TextView arguments
   * still compiles but binds the wrong rows.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, ConstraintLayout accountLayout, TextView accountTitle,
      ConstraintLayout spaceLayout, ConstraintLayout agreementLayout,
      ConstraintLayout privacyLayout, ConstraintLayout aboutLayout, ConstraintLayout versionLayout,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned only here, so a reference never changes for the life of the
    // binding.
    this.titleBar = titleBar;
    this.accountLayout = accountLayout;
    this.accountTitle = accountTitle;
    this.spaceLayout = spaceLayout;
    this.agreementLayout = agreementLayout;
    this.privacyLayout = privacyLayout;
    this.aboutLayout = aboutLayout;
    this.versionLayout = versionLayout;
    this.footerText = footerText;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, giving the same result as the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout parameters to the inflated view, and attachToRoot true also
    // adds the view to it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // view must already be the root of an inflated activity_setting layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.activity_setting; the cast expects the binding for that layout to
    // be this type.
    return (ActivitySettingBinding) bind(component, view, R.layout.activity_setting);
  }
}
