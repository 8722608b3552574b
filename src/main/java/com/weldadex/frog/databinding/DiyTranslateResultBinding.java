/*
 * Gives typed access to the diy_translate_result layout through static factories; the layout
 * exposes no child views, so the binding carries only its root. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and bind wraps a view tree that already
 * exists. Overloads without a component argument pass DataBindingUtil's default component.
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
 * Holds the views of R.layout.diy_translate_result.
 */
public abstract class DiyTranslateResultBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; the local field count tells the base class how many observable
   * fields to track, and the subclass here passes zero.
   */
  protected DiyTranslateResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DiyTranslateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiyTranslateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the new view stays detached; with
    // true, the binding is still what comes back, not the parent.
    return ViewDataBinding.<DiyTranslateResultBinding>inflateInternal(inflater, R.layout.diy_translate_result, root, attachToRoot, component);
  }

  @NonNull
  public static DiyTranslateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiyTranslateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout params from a container until the
    // caller adds getRoot() somewhere.
    return ViewDataBinding.<DiyTranslateResultBinding>inflateInternal(inflater, R.layout.diy_translate_result, null, false, component);
  }

  public static DiyTranslateResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiyTranslateResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for the view, which is what makes this
    // cast hold.
    return (DiyTranslateResultBinding)bind(component, view, R.layout.diy_translate_result);
  }
}
