/*
 * Binding base type for game_handle_flag, which exposes no views as fields, only the root. Its
 * static methods inflate or bind that layout, the plain overloads supplying the default component
 * and the deprecated ones passing the layout id to ViewDataBinding.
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
 * Holds the views of R.layout.game_handle_flag.
 */
public abstract class GameHandleFlagBinding extends ViewDataBinding {
  /**
   * No view arguments: the subclass keeps only the root.
   */
  protected GameHandleFlagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GameHandleFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameHandleFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameHandleFlagBinding>inflateInternal(inflater, R.layout.game_handle_flag, root, attachToRoot, component);
  }

  @NonNull
  public static GameHandleFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameHandleFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameHandleFlagBinding>inflateInternal(inflater, R.layout.game_handle_flag, null, false, component);
  }

  public static GameHandleFlagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameHandleFlagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from game_handle_flag.
    return (GameHandleFlagBinding)bind(component, view, R.layout.game_handle_flag);
  }
}
