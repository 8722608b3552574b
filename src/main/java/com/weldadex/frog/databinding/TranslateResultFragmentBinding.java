/*
 * Holds typed references to the views of the translate_result_fragment layout and offers static
 * ways to get them, either by inflating the layout or by wrapping a view that is already inflated.
 * Every public factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.translate_result_fragment. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() as the component. The class is abstract, so the object
 * returned is always a subclass, and its nineteen final view fields are set once through the
 * protected constructor.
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

@SuppressWarnings("unused")
public abstract class TranslateResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDst;

  @NonNull
  public final ImageView ivResultCover;

  @NonNull
  public final ImageView ivResultFloat;

  @NonNull
  public final ImageView ivSrc;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llClipboard;

  @NonNull
  public final LinearLayout llCpSrc;

  @NonNull
  public final LinearLayout llDst;

  @NonNull
  public final LinearLayout llResultCover;

  @NonNull
  public final LinearLayout llResultFloat;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlReplace;

  @NonNull
  public final SwitchCompat scClear;

  @NonNull
  public final SwitchCompat scClipboard;

  @NonNull
  public final SwitchCompat scTime;

  @NonNull
  public final AppCompatSeekBar seekTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Subclasses pass each view already found in the layout, in exactly this parameter order. Many
   * parameters share a type, so two swapped views of the same type would compile and point a field
   * at the wrong view. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected TranslateResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAll, ImageView ivBack, ImageView ivDst, ImageView ivResultCover,
      ImageView ivResultFloat, ImageView ivSrc, LinearLayout llAll, LinearLayout llClipboard,
      LinearLayout llCpSrc, LinearLayout llDst, LinearLayout llResultCover,
      LinearLayout llResultFloat, LinearLayout llTime, RelativeLayout rlReplace,
      SwitchCompat scClear, SwitchCompat scClipboard, SwitchCompat scTime,
      AppCompatSeekBar seekTime, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAll = ivAll;
    this.ivBack = ivBack;
    this.ivDst = ivDst;
    this.ivResultCover = ivResultCover;
    this.ivResultFloat = ivResultFloat;
    this.ivSrc = ivSrc;
    this.llAll = llAll;
    this.llClipboard = llClipboard;
    this.llCpSrc = llCpSrc;
    this.llDst = llDst;
    this.llResultCover = llResultCover;
    this.llResultFloat = llResultFloat;
    this.llTime = llTime;
    this.rlReplace = rlReplace;
    this.scClear = scClear;
    this.scClipboard = scClipboard;
    this.scTime = scTime;
    this.seekTime = seekTime;
    this.tvTime = tvTime;
  }

  /**
   * Delegates to the four-argument overload with the default component. With attachToRoot true the
   * new view is added to root; with false, root only supplies layout parameters and the caller
   * must add the view itself.
   */
  @NonNull
  public static TranslateResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use 
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static TranslateResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces the same view tree whatever
    // component is passed, including null.
    return ViewDataBinding.<TranslateResultFragmentBinding>inflateInternal(inflater, R.layout.translate_result_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, because the two-argument overload passes a null root and false. The
   * returned root view therefore has no parent-based layout parameters until the caller adds it
   * somewhere.
   */
  @NonNull
  public static TranslateResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use 
   * {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static TranslateResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TranslateResultFragmentBinding>inflateInternal(inflater, R.layout.translate_result_fragment, null, false, component);
  }

  /**
   * Wraps a view the caller already inflated from translate_result_fragment instead of creating
   * new views, using the default component.
   */
  @NonNull
  public static TranslateResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use 
   * {@link #bind(View)} 
   */
  @Deprecated
  public static TranslateResultFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for the layout id, so the cast narrows it to this
    // type.
    return (TranslateResultFragmentBinding)bind(component, view, R.layout.translate_result_fragment);
  }
}
