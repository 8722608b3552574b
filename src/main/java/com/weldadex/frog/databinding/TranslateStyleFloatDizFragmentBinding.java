/*
 * Holds final references to six views of the translate_style_float_diz_fragment layout, four
 * ImageViews and two LinearLayouts, and provides static factories that inflate the layout or bind
 * an existing view to it. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.translate_style_float_diz_fragment. The non-deprecated
 * overloads only add DataBindingUtil.getDefaultComponent(). Because the class is abstract,
 * instances come from a subclass that finds the views and passes them to the protected
 * constructor.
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

@SuppressWarnings("unused")
public abstract class TranslateStyleFloatDizFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivSelf;

  @NonNull
  public final ImageView ivStandard;

  @NonNull
  public final LinearLayout llSelf;

  @NonNull
  public final LinearLayout llStandard;

  /**
   * Each argument must already be the matching view of the inflated layout. The constructor only
   * stores them, so the fields never change after construction.
   */
  protected TranslateStyleFloatDizFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivFile, ImageView ivSelf,
      ImageView ivStandard, LinearLayout llSelf, LinearLayout llStandard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFile = ivFile;
    this.ivSelf = ivSelf;
    this.ivStandard = ivStandard;
    this.llSelf = llSelf;
    this.llStandard = llStandard;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static TranslateStyleFloatDizFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use 
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static TranslateStyleFloatDizFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TranslateStyleFloatDizFragmentBinding>inflateInternal(inflater, R.layout.translate_style_float_diz_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so nothing is attached.
   */
  @NonNull
  public static TranslateStyleFloatDizFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use 
   * {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static TranslateStyleFloatDizFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TranslateStyleFloatDizFragmentBinding>inflateInternal(inflater, R.layout.translate_style_float_diz_fragment, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than creating new views.
   */
  @NonNull
  public static TranslateStyleFloatDizFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use 
   * {@link #bind(View)} 
   */
  @Deprecated
  public static TranslateStyleFloatDizFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TranslateStyleFloatDizFragmentBinding)bind(component, view, R.layout.translate_style_float_diz_fragment);
  }
}
