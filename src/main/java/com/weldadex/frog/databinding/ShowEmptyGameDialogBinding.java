/*
 * Gives typed inflate and bind entry points for show_empty_game_dialog, whose binding exposes no
 * view fields. Inflate overloads funnel into ViewDataBinding.inflateInternal with that layout id,
 * and bind overloads into the inherited bind. Forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

/**
 * Base of the binding for R.layout.show_empty_game_dialog, which has no views with ids.
 */
public abstract class ShowEmptyGameDialogBinding extends ViewDataBinding {
  /**
   * With no view fields to set, only the component, the root and the local field count reach the
   * base.
   */
  protected ShowEmptyGameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShowEmptyGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowEmptyGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout parameters to the dialog's root view and becomes its parent
    // only if attachToRoot is true.
    return ViewDataBinding.<ShowEmptyGameDialogBinding>inflateInternal(inflater, R.layout.show_empty_game_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ShowEmptyGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowEmptyGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must hand the returned root view to the dialog or a parent.
    return ViewDataBinding.<ShowEmptyGameDialogBinding>inflateInternal(inflater, R.layout.show_empty_game_dialog, null, false, component);
  }

  public static ShowEmptyGameDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowEmptyGameDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from show_empty_game_dialog.
    return (ShowEmptyGameDialogBinding)bind(component, view, R.layout.show_empty_game_dialog);
  }
}
