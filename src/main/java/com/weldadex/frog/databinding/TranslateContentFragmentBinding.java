/*
 * Gives typed access to ten views of the translate_content_fragment layout through Android data
 * binding: several ImageViews, two TextViews, a RelativeLayout and a SwitchCompat. The static
 * inflate overloads inflate the layout and return the binding the library registered for it, while
 * bind wraps a view that is already inflated. In both cases the concrete subclass supplies the
 * views to the protected constructor. Each overload without a component forwards to its deprecated
 * twin using DataBindingUtil's default component.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

public abstract class TranslateContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fingerAnimation;

  @NonNull
  public final TextView fingerRect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivRect;

  @NonNull
  public final ImageView rectAnimation;

  @NonNull
  public final ImageView rectRect;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final SwitchCompat scFilter;

  @NonNull
  public final TextView tip;

  /**
   * Parameters follow alphabetical field order. The generated subclass supplies each one from its
   * index table, so any change here must match that table.
   */
  protected TranslateContentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fingerAnimation, TextView fingerRect, ImageView ivBack,
      ImageView ivFinger, ImageView ivRect, ImageView rectAnimation, ImageView rectRect,
      RelativeLayout rl, SwitchCompat scFilter, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerAnimation = fingerAnimation;
    this.fingerRect = fingerRect;
    this.ivBack = ivBack;
    this.ivFinger = ivFinger;
    this.ivRect = ivRect;
    this.rectAnimation = rectAnimation;
    this.rectRect = rectRect;
    this.rl = rl;
    this.scFilter = scFilter;
    this.tip = tip;
  }

  @NonNull
  public static TranslateContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under LayoutInflater's rules, attachToRoot has no effect when root is null, and the view is
    // then returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TranslateContentFragmentBinding>inflateInternal(inflater, R.layout.translate_content_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach gives a detached view without parent LayoutParams.
    return ViewDataBinding.<TranslateContentFragmentBinding>inflateInternal(inflater, R.layout.translate_content_fragment, null, false, component);
  }

  public static TranslateContentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateContentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id, which selects the binding subclass built for this layout.
    return (TranslateContentFragmentBinding)bind(component, view, R.layout.translate_content_fragment);
  }
}
