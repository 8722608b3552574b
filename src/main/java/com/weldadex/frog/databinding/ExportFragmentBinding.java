/*
 * Exposes the back image and two LinearLayout rows of export_fragment as public final fields, each
 * set once in the constructor. The static inflate overloads build the views from the layout,
 * optionally into a parent, while bind wraps a hierarchy that already exists. Forms without a
 * component pass DataBindingUtil's default component, and all of them name the same layout id.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

/**
 * Holds the views of R.layout.export_fragment.
 */
public abstract class ExportFragmentBinding extends ViewDataBinding {
  /**
   * Filled from the view with id iv_back and non-null once construction finishes.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llExport;

  @NonNull
  public final LinearLayout llImport;

  /**
   * Parameters run in alphabetical order of field name; subclasses depend on that order when
   * passing mapped views.
   */
  protected ExportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      LinearLayout llExport,
      LinearLayout llImport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llExport = llExport;
    this.llImport = llImport;
  }

  @NonNull
  public static ExportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's getRoot() is the inflated view whether or not it was attached to
    // root.
    return ViewDataBinding.<ExportFragmentBinding>inflateInternal(inflater, R.layout.export_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ExportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller decides where the root goes.
    return ViewDataBinding.<ExportFragmentBinding>inflateInternal(inflater, R.layout.export_fragment, null, false, component);
  }

  public static ExportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (ExportFragmentBinding)bind(component, view, R.layout.export_fragment);
  }
}
