/*
 * Gives typed access to the ten views of translate_mode_fragment through Android data binding: a
 * back ImageView, four RelativeLayout rows and five further ImageViews. Callers either inflate the
 * layout through a static inflate overload or wrap an existing view with bind. In both cases the
 * data binding library supplies the concrete subclass, which calls the protected constructor with
 * the views it found. Each overload without a component forwards to its deprecated twin with
 * DataBindingUtil's default component.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

public abstract class TranslateModeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlAuto;

  @NonNull
  public final RelativeLayout rlFull;

  @NonNull
  public final RelativeLayout rlSt;

  @NonNull
  public final RelativeLayout rlStory;

  /**
   * This is an ImageView, not a switch, so it has no checked state of its own.
   */
  @NonNull
  public final ImageView scAuto;

  @NonNull
  public final ImageView scFull;

  @NonNull
  public final ImageView scJp;

  @NonNull
  public final ImageView scStandard;

  @NonNull
  public final ImageView scStory;

  protected TranslateModeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlAuto, RelativeLayout rlFull, RelativeLayout rlSt,
      RelativeLayout rlStory, ImageView scAuto, ImageView scFull, ImageView scJp,
      ImageView scStandard, ImageView scStory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlAuto = rlAuto;
    this.rlFull = rlFull;
    this.rlSt = rlSt;
    this.rlStory = rlStory;
    this.scAuto = scAuto;
    this.scFull = scFull;
    this.scJp = scJp;
    this.scStandard = scStandard;
    this.scStory = scStory;
  }

  @NonNull
  public static TranslateModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding the library creates and returns as this
    // type.
    return ViewDataBinding.<TranslateModeFragmentBinding>inflateInternal(inflater, R.layout.translate_mode_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TranslateModeFragmentBinding>inflateInternal(inflater, R.layout.translate_mode_fragment, null, false, component);
  }

  public static TranslateModeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateModeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class by this layout id, so the view should come from
    // translate_mode_fragment.
    return (TranslateModeFragmentBinding)bind(component, view, R.layout.translate_mode_fragment);
  }
}
