/*
 * Declares the binding for the voice_input_status layout: two image views, two text views and one
 * plain View, all public final fields, with no bindable variables. The static inflate and bind
 * methods reach the concrete class through ViewDataBinding. That class passes every view it found
 * by id into this constructor, so the fields are set before the instance is returned.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

/**
 * Holds the id-bearing views of R.layout.voice_input_status. The subclass constructor assigns each
 * field once.
 */
public abstract class VoiceInputStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vCancel2;

  /**
   * vCancel2 is typed as View, so callers get only View methods on it without a cast. The
   * parameter order is fixed, and the subclass must match it.
   */
  protected VoiceInputStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, ImageView ivStatus, TextView tvDesc, TextView tvTip, View vCancel2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivStatus = ivStatus;
    this.tvDesc = tvDesc;
    this.tvTip = tvTip;
    this.vCancel2 = vCancel2;
  }

  @NonNull
  public static VoiceInputStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceInputStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoiceInputStatusBinding>inflateInternal(inflater, R.layout.voice_input_status, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceInputStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceInputStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VoiceInputStatusBinding>inflateInternal(inflater, R.layout.voice_input_status, null, false, component);
  }

  public static VoiceInputStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceInputStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated voice_input_status layout for the cast to match.
    return (VoiceInputStatusBinding)bind(component, view, R.layout.voice_input_status);
  }
}
