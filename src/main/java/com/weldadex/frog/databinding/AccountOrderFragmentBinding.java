/*
 * Gives typed access to R.layout.account_order_fragment through inflate and bind factories only,
 * with no view fields and no variables. Every overload resolves to that one layout id.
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
 * Holds the views of R.layout.account_order_fragment.
 */
public abstract class AccountOrderFragmentBinding extends ViewDataBinding {
  /**
   * No views to keep, so the constructor only forwards the observable slot count.
   */
  protected AccountOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AccountOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as parent, attaching it only if attachToRoot is true.
    return ViewDataBinding.<AccountOrderFragmentBinding>inflateInternal(inflater, R.layout.account_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned unattached.
    return ViewDataBinding.<AccountOrderFragmentBinding>inflateInternal(inflater, R.layout.account_order_fragment, null, false, component);
  }

  public static AccountOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of account_order_fragment, or the cast fails.
    return (AccountOrderFragmentBinding)bind(component, view, R.layout.account_order_fragment);
  }
}
