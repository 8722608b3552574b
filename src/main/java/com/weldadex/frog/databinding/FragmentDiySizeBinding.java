/*
 * Holds references to the fifteen views of the fragment_diy_size layout, among them three
 * AppCompatSeekBars, a RadioGroup with two RadioButtons, a SwitchCompat, two LinearLayouts and a
 * FrameLayout. Callers get an instance through the inflate or bind overloads. Each overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the library
 * chooses the concrete subclass. The fields are final and set once by the protected constructor,
 * so they cannot be pointed at other views later.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

/**
 * Holds the views of R.layout.fragment_diy_size.
 */
public abstract class FragmentDiySizeBinding extends ViewDataBinding {
  @NonNull
  public final View divide;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout llControlSize;

  @NonNull
  public final LinearLayout llDiySize;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final RadioButton rbH;

  @NonNull
  public final RadioButton rbV;

  @NonNull
  public final RadioGroup rgScreen;

  @NonNull
  public final AppCompatSeekBar seekBarHeight;

  @NonNull
  public final AppCompatSeekBar seekBarPadding;

  @NonNull
  public final AppCompatSeekBar seekBarWidth;

  @NonNull
  public final SwitchCompat switchDiy;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tvOcr;

  @NonNull
  public final TextView tvTranslate;

  /**
   * The fifteen view parameters are in field name order, not the order the views appear in the
   * layout. Subclasses must pass each view in the matching position: for example, divide comes
   * first and rbH comes before rbV. A mismatch of the same type, such as two seek bars exchanged,
   * would compile and bind the wrong view.
   */
  protected FragmentDiySizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divide,
      ImageView ivBack,
      FrameLayout llControlSize,
      LinearLayout llDiySize,
      LinearLayout llSetting,
      RadioButton rbH,
      RadioButton rbV,
      RadioGroup rgScreen,
      AppCompatSeekBar seekBarHeight,
      AppCompatSeekBar seekBarPadding,
      AppCompatSeekBar seekBarWidth,
      SwitchCompat switchDiy,
      TextView timer,
      TextView tvOcr,
      TextView tvTranslate) {
    // The local field count goes straight to the parent and tells it how many observable fields
    // the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.divide = divide;
    this.ivBack = ivBack;
    this.llControlSize = llControlSize;
    this.llDiySize = llDiySize;
    this.llSetting = llSetting;
    this.rbH = rbH;
    this.rbV = rbV;
    this.rgScreen = rgScreen;
    this.seekBarHeight = seekBarHeight;
    this.seekBarPadding = seekBarPadding;
    this.seekBarWidth = seekBarWidth;
    this.switchDiy = switchDiy;
    this.timer = timer;
    this.tvOcr = tvOcr;
    this.tvTranslate = tvTranslate;
  }

  @NonNull
  public static FragmentDiySizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root supplies layout params, and attachToRoot true
    // also adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiySizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, so the layout id here decides which resource is used.
    return ViewDataBinding.<FragmentDiySizeBinding>inflateInternal(inflater, R.layout.fragment_diy_size, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiySizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiySizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<FragmentDiySizeBinding>inflateInternal(inflater, R.layout.fragment_diy_size, null, false, component);
  }

  public static FragmentDiySizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiySizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view was inflated from fragment_diy_size.
    return (FragmentDiySizeBinding)bind(component, view, R.layout.fragment_diy_size);
  }
}
