/*
 * Exposes the two ImageViews of the float_new_style layout, ivBg and ivFg, through an abstract
 * binding type. Four inflate overloads and two bind overloads route into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The library then
 * supplies the concrete subclass, whose constructor passes both views in.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

/**
 * Holds the views of R.layout.float_new_style.
 */
public abstract class FloatNewStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFg;

  /**
   * The parameter order (ivBg, then ivFg) must match what subclasses pass. Swapping them would
   * silently assign the wrong view to each field.
   */
  protected FloatNewStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg,
      ImageView ivFg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivFg = ivFg;
  }

  @NonNull
  public static FloatNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Passing a root affects layout params, and attachToRoot decides
    // whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FloatNewStyleBinding>inflateInternal(inflater, R.layout.float_new_style, root, attachToRoot, component);
  }

  @NonNull
  public static FloatNewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<FloatNewStyleBinding>inflateInternal(inflater, R.layout.float_new_style, null, false, component);
  }

  public static FloatNewStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatNewStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from float_new_style.
    return (FloatNewStyleBinding)bind(component, view, R.layout.float_new_style);
  }
}
