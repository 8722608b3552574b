/*
 * Declares typed, non-null handles to the back image and the two LinearLayouts of
 * translate_style_fragment, plus the static entry points that produce them. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal with the layout id, and bind goes through
 * ViewDataBinding.bind, so callers receive a subclass instance with the fields already filled.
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
 * Holds the id-bearing views of R.layout.translate_style_fragment. The subclass constructor assigns each
 * field once.
 */
public abstract class TranslateStyleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFloat;

  @NonNull
  public final LinearLayout llText;

  /**
   * The local field count goes straight to ViewDataBinding, where it sizes the table of observed
   * fields; the views arrive already located by the subclass.
   */
  protected TranslateStyleFragmentBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ImageView ivBack, LinearLayout llFloat, LinearLayout llText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llFloat = llFloat;
    this.llText = llText;
  }

  @NonNull
  public static TranslateStyleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component; the four-argument form that takes a component
    // is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateStyleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TranslateStyleFragmentBinding>inflateInternal(inflater, R.layout.translate_style_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateStyleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateStyleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and its
    // layout parameters are not resolved against any parent.
    return ViewDataBinding.<TranslateStyleFragmentBinding>inflateInternal(inflater, R.layout.translate_style_fragment, null, false, component);
  }

  public static TranslateStyleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateStyleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TranslateStyleFragmentBinding)bind(component, view, R.layout.translate_style_fragment);
  }
}
