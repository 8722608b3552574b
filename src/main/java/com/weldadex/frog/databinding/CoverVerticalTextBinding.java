/*
 * Gives typed entry points for the cover_vertical_text layout. Callers inflate it or bind an
 * existing view, and both routes reach ViewDataBinding with R.layout.cover_vertical_text. The
 * overloads without a component fill in DataBindingUtil's default component first. The class
 * exposes no view fields, so its use is limited to reaching the root.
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
 * Holds the views of R.layout.cover_vertical_text.
 */
public abstract class CoverVerticalTextBinding extends ViewDataBinding {
  /**
   * The count of observable fields; the implementation passes zero.
   */
  protected CoverVerticalTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CoverVerticalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that only the component-taking overload calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverVerticalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoverVerticalTextBinding>inflateInternal(inflater, R.layout.cover_vertical_text, root, attachToRoot, component);
  }

  @NonNull
  public static CoverVerticalTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverVerticalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag return a detached root for the caller to place.
    return ViewDataBinding.<CoverVerticalTextBinding>inflateInternal(inflater, R.layout.cover_vertical_text, null, false, component);
  }

  public static CoverVerticalTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverVerticalTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cover_vertical_text, because the lookup is
    // keyed by that layout id.
    return (CoverVerticalTextBinding)bind(component, view, R.layout.cover_vertical_text);
  }
}
