/*
 * Data binding for the activity_account layout, exposing the nickname field and two text views.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_account. ActivityAccountBindingImpl fills the three fields through the
 * protected constructor, passing views from its bindings array.
 */
package com.velvirio.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvirio.gamecenter.R;

/**
 * Views of the activity_account layout that its screen uses.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final TextView accountDoneTv;

  @NonNull
  public final TextView accountPassTv;

  /**
   * Parameter order must match the slots the subclass passes: nickname_edit, account_done_tv and
   * account_pass_tv, which are slots 1 to 3.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nicknameEdit, TextView accountDoneTv, TextView accountPassTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nicknameEdit = nicknameEdit;
    this.accountDoneTv = accountDoneTv;
    this.accountPassTv = accountPassTv;
  }

  /**
   * Passes the default component on; the overloads that take a component are deprecated.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false, so the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_account, using the default component.
   */
  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountBinding) bind(component, view, R.layout.activity_account);
  }
}
