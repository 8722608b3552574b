/*
 * Gives typed access to R.layout.accessibility_fragment, which exposes no view fields or variables
 * here. Its members are only the inflate and bind factories, and each of them ends at that layout
 * id.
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
 * Holds the views of R.layout.accessibility_fragment.
 */
public abstract class AccessibilityFragmentBinding extends ViewDataBinding {
  /**
   * No view fields to set, so only the observable slot count goes to the parent.
   */
  protected AccessibilityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AccessibilityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessibilityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<AccessibilityFragmentBinding>inflateInternal(inflater, R.layout.accessibility_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessibilityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessibilityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result comes back unattached.
    return ViewDataBinding.<AccessibilityFragmentBinding>inflateInternal(inflater, R.layout.accessibility_fragment, null, false, component);
  }

  public static AccessibilityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessibilityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for the root view of accessibility_fragment.
    return (AccessibilityFragmentBinding)bind(component, view, R.layout.accessibility_fragment);
  }
}
