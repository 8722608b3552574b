/*
 * Provides the typed inflate and bind entry points for the layout_pay_methods layout. This class
 * declares no view fields and no variables. Every overload reaches the layout through
 * ViewDataBinding using that layout id, and the non-deprecated overloads fill in DataBindingUtil's
 * default component.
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
 * Holds the views of R.layout.layout_pay_methods. Every field is final and non-null, and all are set
 * once in the constructor.
 */
public abstract class LayoutPayMethodsBinding extends ViewDataBinding {
  /**
   * Keeps no state of its own; the arguments go straight to ViewDataBinding.
   */
  protected LayoutPayMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPayMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPayMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_pay_methods and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutPayMethodsBinding>inflateInternal(inflater, R.layout.layout_pay_methods, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPayMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPayMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attachment, so the caller must add the returned root view.
    return ViewDataBinding.<LayoutPayMethodsBinding>inflateInternal(inflater, R.layout.layout_pay_methods, null, false, component);
  }

  public static LayoutPayMethodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPayMethodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from layout_pay_methods; the binding found for that layout
    // is cast to this type.
    return (LayoutPayMethodsBinding)bind(component, view, R.layout.layout_pay_methods);
  }
}
