/*
 * Declares typed, non-null handles to the twenty-two id-bearing views of
 * translate_style_text_fragment, plus the static inflate and bind entry points for that layout.
 * Twelve of the views are RelativeLayouts in four groups of three, named with bg, src, dst and
 * stroke prefixes. The destination text is a StrokeTextView rather than a plain TextView. The
 * subclass constructor hands every view in once, in the parameter order below, and each inflate or
 * bind call returns that subclass with the fields set.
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
import com.weldadex.widget.stroke.StrokeTextView;

/**
 * Holds the id-bearing views of R.layout.translate_style_text_fragment. The subclass constructor assigns each
 * field once.
 */
public abstract class TranslateStyleTextFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llStrokeConfig;

  @NonNull
  public final RelativeLayout rlBgBlack;

  @NonNull
  public final RelativeLayout rlBgMore;

  @NonNull
  public final RelativeLayout rlBgWhite;

  @NonNull
  public final RelativeLayout rlDstBlack;

  @NonNull
  public final RelativeLayout rlDstMore;

  @NonNull
  public final RelativeLayout rlDstWhite;

  @NonNull
  public final RelativeLayout rlSrcBlack;

  @NonNull
  public final RelativeLayout rlSrcMore;

  @NonNull
  public final RelativeLayout rlSrcWhite;

  @NonNull
  public final RelativeLayout rlStrokeBlack;

  @NonNull
  public final RelativeLayout rlStrokeMore;

  @NonNull
  public final RelativeLayout rlStrokeWhite;

  @NonNull
  public final SwitchCompat scResult;

  @NonNull
  public final SwitchCompat scStroke;

  @NonNull
  public final AppCompatSeekBar seekAlpha;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatSeekBar seekWidth;

  /**
   * Typed as StrokeTextView, so code reading this field gets that widget's own methods; the view
   * declared for this id must be of that class or the subclass cast fails.
   */
  @NonNull
  public final StrokeTextView tvDst;

  @NonNull
  public final TextView tvSrc;

  /**
   * Twenty-two views in alphabetical field order; since twelve of them are RelativeLayouts, a
   * subclass that passes two in swapped positions compiles and runs but attaches the wrong views
   * to the names.
   */
  protected TranslateStyleTextFragmentBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ImageView ivBack, LinearLayout llBg, LinearLayout llStrokeConfig,
      RelativeLayout rlBgBlack, RelativeLayout rlBgMore, RelativeLayout rlBgWhite, RelativeLayout
      rlDstBlack, RelativeLayout rlDstMore, RelativeLayout rlDstWhite, RelativeLayout rlSrcBlack,
      RelativeLayout rlSrcMore, RelativeLayout rlSrcWhite, RelativeLayout rlStrokeBlack,
      RelativeLayout rlStrokeMore, RelativeLayout rlStrokeWhite, SwitchCompat scResult, SwitchCompat
      scStroke, AppCompatSeekBar seekAlpha, AppCompatSeekBar seekBar, AppCompatSeekBar seekWidth,
      StrokeTextView tvDst, TextView tvSrc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llBg = llBg;
    this.llStrokeConfig = llStrokeConfig;
    this.rlBgBlack = rlBgBlack;
    this.rlBgMore = rlBgMore;
    this.rlBgWhite = rlBgWhite;
    this.rlDstBlack = rlDstBlack;
    this.rlDstMore = rlDstMore;
    this.rlDstWhite = rlDstWhite;
    this.rlSrcBlack = rlSrcBlack;
    this.rlSrcMore = rlSrcMore;
    this.rlSrcWhite = rlSrcWhite;
    this.rlStrokeBlack = rlStrokeBlack;
    this.rlStrokeMore = rlStrokeMore;
    this.rlStrokeWhite = rlStrokeWhite;
    this.scResult = scResult;
    this.scStroke = scStroke;
    this.seekAlpha = seekAlpha;
    this.seekBar = seekBar;
    this.seekWidth = seekWidth;
    this.tvDst = tvDst;
    this.tvSrc = tvSrc;
  }

  @NonNull
  public static TranslateStyleTextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateStyleTextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TranslateStyleTextFragmentBinding>inflateInternal(inflater, R.layout.translate_style_text_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateStyleTextFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateStyleTextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<TranslateStyleTextFragmentBinding>inflateInternal(inflater, R.layout.translate_style_text_fragment, null, false, component);
  }

  public static TranslateStyleTextFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view tree that was inflated from translate_style_text_fragment, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateStyleTextFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the base class returns for this layout id to the abstract
    // type.
    return (TranslateStyleTextFragmentBinding)bind(component, view, R.layout.translate_style_text_fragment);
  }
}
