/*
 * Exposes the one TextView of the float_helper_toast layout as tvText and gives callers inflate
 * and bind entry points that return it through this abstract type. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The data binding library, not this class, picks the concrete binding
 * object, and the subclass constructor fills tvText.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

/**
 * Holds the views of R.layout.float_helper_toast.
 */
public abstract class FloatHelperToastBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * Subclasses hand over the TextView already found in the inflated tree. Because the field is
   * final, the reference stays fixed for the life of the binding.
   */
  protected FloatHelperToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static FloatHelperToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. A non-null root supplies layout params, and attachToRoot
    // true also adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatHelperToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FloatHelperToastBinding>inflateInternal(inflater, R.layout.float_helper_toast, root, attachToRoot, component);
  }

  @NonNull
  public static FloatHelperToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatHelperToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a view with no parent and no layout params taken from a parent,
    // so the caller must attach it.
    return ViewDataBinding.<FloatHelperToastBinding>inflateInternal(inflater, R.layout.float_helper_toast, null, false, component);
  }

  public static FloatHelperToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatHelperToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from float_helper_toast.
    return (FloatHelperToastBinding)bind(component, view, R.layout.float_helper_toast);
  }
}
