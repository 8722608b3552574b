/*
 * Gives typed access to the float_helper_ad layout, which exposes no child views, so the binding
 * holds only its root. Each inflate overload resolves to ViewDataBinding.inflateInternal with this
 * layout id, and bind wraps a view already inflated from it. Forms without a component pass
 * DataBindingUtil's default component.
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
 * Holds the views of R.layout.float_helper_ad.
 */
public abstract class FloatHelperAdBinding extends ViewDataBinding {
  /**
   * Only subclasses build this; the local field count is how many observable fields the base class
   * tracks.
   */
  protected FloatHelperAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FloatHelperAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatHelperAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root, but the binding is still what comes
    // back.
    return ViewDataBinding.<FloatHelperAdBinding>inflateInternal(inflater, R.layout.float_helper_ad, root, attachToRoot, component);
  }

  @NonNull
  public static FloatHelperAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatHelperAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root detached with no container layout params.
    return ViewDataBinding.<FloatHelperAdBinding>inflateInternal(inflater, R.layout.float_helper_ad, null, false, component);
  }

  public static FloatHelperAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatHelperAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, which is what makes this cast
    // hold.
    return (FloatHelperAdBinding)bind(component, view, R.layout.float_helper_ad);
  }
}
