/*
 * Declares typed, non-null handles to the nine id-bearing views of
 * translate_style_result_fragment, among them text views, a switch, a seek bar and three sibling
 * RelativeLayouts, plus the static inflate and bind entry points. Each entry point ends in
 * ViewDataBinding with this layout id and returns a subclass instance whose constructor has filled
 * the fields.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

/**
 * Holds the id-bearing views of R.layout.translate_style_result_fragment. The subclass constructor assigns each
 * field once.
 */
public abstract class TranslateStyleResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RelativeLayout rlDstBlack;

  @NonNull
  public final RelativeLayout rlDstMore;

  @NonNull
  public final RelativeLayout rlDstWhite;

  @NonNull
  public final SwitchCompat scResult;

  @NonNull
  public final AppCompatSeekBar seekAlpha;

  @NonNull
  public final TextView tvDst;

  @NonNull
  public final TextView tvSrc;

  /**
   * Parameters are in alphabetical field order, ivBack through tvSrc, and a subclass must pass the
   * views in that order; the order of the ids in the layout does not matter here.
   */
  protected TranslateStyleResultFragmentBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ImageView ivBack, LinearLayout llBg, RelativeLayout rlDstBlack,
      RelativeLayout rlDstMore, RelativeLayout rlDstWhite, SwitchCompat scResult, AppCompatSeekBar
      seekAlpha, TextView tvDst, TextView tvSrc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llBg = llBg;
    this.rlDstBlack = rlDstBlack;
    this.rlDstMore = rlDstMore;
    this.rlDstWhite = rlDstWhite;
    this.scResult = scResult;
    this.seekAlpha = seekAlpha;
    this.tvDst = tvDst;
    this.tvSrc = tvSrc;
  }

  @NonNull
  public static TranslateStyleResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies DataBindingUtil's default component and hands off to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateStyleResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; either way the returned binding
    // wraps the tree built from this layout.
    return ViewDataBinding.<TranslateStyleResultFragmentBinding>inflateInternal(inflater, R.layout.translate_style_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateStyleResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateStyleResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TranslateStyleResultFragmentBinding>inflateInternal(inflater, R.layout.translate_style_result_fragment, null, false, component);
  }

  public static TranslateStyleResultFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated translate_style_result_fragment layout; the cast in
    // the overload below assumes the binding found for it is of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateStyleResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TranslateStyleResultFragmentBinding)bind(component, view, R.layout.translate_style_result_fragment);
  }
}
