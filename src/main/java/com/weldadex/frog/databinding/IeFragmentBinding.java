/*
 * Gives typed access to the back icon and the start text of R.layout.ie_fragment. The binding is
 * built either by inflating that layout or by binding an inflated view. Overloads without a
 * component pass DataBindingUtil's default one on, and IeFragmentBindingImpl looks up the two
 * views and hands them to the constructor.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

/**
 * Holds the views of R.layout.ie_fragment. Every field is final and non-null, and all are set
 * once in the constructor.
 */
public abstract class IeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvStart;

  /**
   * The two views are stored as received; IeFragmentBindingImpl takes them from its mapped array.
   */
  protected IeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvStart = tvStart;
  }

  @NonNull
  public static IeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<IeFragmentBinding>inflateInternal(inflater, R.layout.ie_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and no container supplies layout parameters.
    return ViewDataBinding.<IeFragmentBinding>inflateInternal(inflater, R.layout.ie_fragment, null, false, component);
  }

  public static IeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means view must be the root of an ie_fragment layout.
    return (IeFragmentBinding)bind(component, view, R.layout.ie_fragment);
  }
}
