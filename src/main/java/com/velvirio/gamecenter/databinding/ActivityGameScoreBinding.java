/*
 * Exposes six views of the activity_game_score layout: a TitleBar, an icon ImageView, a name
 * TextView, a RatingBar from the app's view package, a tip TextView and an EditText. The static
 * inflate overloads create a new tree, and the bind overloads wrap a tree that is already
 * inflated. Both reach the library with this layout's id, and the public fields are then read
 * directly.
 */
package com.velvirio.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvirio.core.ui.view.widget.TitleBar;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.view.RatingBar;

/**
 * Views of the activity_game_score layout that its screen uses.
 */
public abstract class ActivityGameScoreBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  /**
   * Typed as the app's own RatingBar, not android.widget.RatingBar, so the view in the layout has
   * to be of that class.
   */
  @NonNull
  public final RatingBar startRatingBar;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final EditText contentEditText;

  /**
   * Stores the views supplied by the subclass, in the same order as the parameters.
   */
  protected ActivityGameScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, ImageView iconImage, TextView nameText, RatingBar startRatingBar,
      TextView tipText, EditText contentEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.startRatingBar = startRatingBar;
    this.tipText = tipText;
    this.contentEditText = contentEditText;
  }

  @NonNull
  public static ActivityGameScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot work as they do for
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameScoreBinding>inflateInternal(inflater, R.layout.activity_game_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root itself.
    return ViewDataBinding.<ActivityGameScoreBinding>inflateInternal(inflater, R.layout.activity_game_score, null, false, component);
  }

  public static ActivityGameScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view that was inflated from activity_game_score and casts the result to
    // this type.
    return (ActivityGameScoreBinding) bind(component, view, R.layout.activity_game_score);
  }
}
