/*
 * Gives callers typed access to the six views with ids in setting_translate_home_fragment: a back
 * image, four linear layouts and a mode text view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the
 * inherited bind with the same id. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

/**
 * Holds the id-bearing views of R.layout.setting_translate_home_fragment. The subclass constructor assigns each
 * field once.
 */
public abstract class SettingTranslateHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final TextView tvMode;

  /**
   * Parameters follow alphabetical field order (ivBack, llContent, llMode, llResult, llStyle,
   * tvMode), not slot order, so a subclass must match each view to its name: llMode is slot 2 but
   * the third argument.
   */
  protected SettingTranslateHomeFragmentBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ImageView ivBack, LinearLayout llContent, LinearLayout llMode, LinearLayout
      llResult, LinearLayout llStyle, TextView tvMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.llMode = llMode;
    this.llResult = llResult;
    this.llStyle = llStyle;
    this.tvMode = tvMode;
  }

  @NonNull
  public static SettingTranslateHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingTranslateHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout parameters to the fragment's root view and becomes its parent
    // only if attachToRoot is true.
    return ViewDataBinding.<SettingTranslateHomeFragmentBinding>inflateInternal(inflater, R.layout.setting_translate_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingTranslateHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingTranslateHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view has no parent; the caller must attach it or return it to its host.
    return ViewDataBinding.<SettingTranslateHomeFragmentBinding>inflateInternal(inflater, R.layout.setting_translate_home_fragment, null, false, component);
  }

  public static SettingTranslateHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingTranslateHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being setting_translate_home_fragment, the id passed
    // here.
    return (SettingTranslateHomeFragmentBinding)bind(component, view, R.layout.setting_translate_home_fragment);
  }
}
