/*
 * Gives typed access to five views of the translate_style_float_fragment layout (two seek bars,
 * two image views and a LinearLayout) and offers static factories that inflate the layout or bind
 * an existing view to it. All factories pass R.layout.translate_style_float_fragment to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The non-deprecated overloads forward
 * DataBindingUtil.getDefaultComponent() as the component. The fields are final and are filled once
 * by a subclass through the protected constructor.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

@SuppressWarnings("unused")
public abstract class TranslateStyleFloatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDiyFloat;

  @NonNull
  public final AppCompatSeekBar seekAlpha;

  @NonNull
  public final AppCompatSeekBar seekSize;

  /**
   * Only stores the views passed in. bg and ivBack share a type, as do seekAlpha and seekSize, so
   * a swap between them would compile unnoticed.
   */
  protected TranslateStyleFloatFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bg, ImageView ivBack, LinearLayout llDiyFloat,
      AppCompatSeekBar seekAlpha, AppCompatSeekBar seekSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.ivBack = ivBack;
    this.llDiyFloat = llDiyFloat;
    this.seekAlpha = seekAlpha;
    this.seekSize = seekSize;
  }

  @NonNull
  public static TranslateStyleFloatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use 
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static TranslateStyleFloatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TranslateStyleFloatFragmentBinding>inflateInternal(inflater, R.layout.translate_style_float_fragment, root, attachToRoot, component);
  }

  /**
   * Delegates with a null parent and attachToRoot false, so the returned view is not attached
   * anywhere.
   */
  @NonNull
  public static TranslateStyleFloatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use 
   * {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static TranslateStyleFloatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TranslateStyleFloatFragmentBinding>inflateInternal(inflater, R.layout.translate_style_float_fragment, null, false, component);
  }

  @NonNull
  public static TranslateStyleFloatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use 
   * {@link #bind(View)} 
   */
  @Deprecated
  public static TranslateStyleFloatFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding returned by the base bind to this binding type.
    return (TranslateStyleFloatFragmentBinding)bind(component, view, R.layout.translate_style_float_fragment);
  }
}
