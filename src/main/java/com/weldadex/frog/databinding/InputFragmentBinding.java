/*
 * Gives typed access to the back icon and the start text of R.layout.input_fragment, and builds
 * the binding either by inflating that layout or by binding an existing view of it. Overloads
 * without a component fetch DataBindingUtil's default one and delegate; InputFragmentBindingImpl
 * finds the two views and passes them to the constructor.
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
 * Holds the views of R.layout.input_fragment. Every field is final and non-null, and all are set
 * once in the constructor.
 */
public abstract class InputFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvStart;

  /**
   * ivBack and tvStart are stored as given; InputFragmentBindingImpl supplies them from its mapped
   * array.
   */
  protected InputFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvStart = tvStart;
  }

  @NonNull
  public static InputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the row is not added
    // to it.
    return ViewDataBinding.<InputFragmentBinding>inflateInternal(inflater, R.layout.input_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so nothing is attached and no container provides layout parameters.
    return ViewDataBinding.<InputFragmentBinding>inflateInternal(inflater, R.layout.input_fragment, null, false, component);
  }

  public static InputFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast, so view must be the root of an input_fragment layout.
    return (InputFragmentBinding)bind(component, view, R.layout.input_fragment);
  }
}
