/*
 * Declares the binding for the vh_video_record layout, exposing its two text views and three image
 * views as public final fields, with no bindable variables. The static inflate and bind methods
 * obtain the concrete class through ViewDataBinding. That class's constructor passes each view it
 * found by id into this constructor, so the fields are set before any caller sees the instance.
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
 * Holds the id-bearing views of R.layout.vh_video_record. The subclass constructor assigns each
 * field once.
 */
public abstract class VhVideoRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The five views arrive in parameter order, not layout order, and the subclass must cast each
   * array slot to the matching type.
   */
  protected VhVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel, ImageView ivPlay, ImageView ivShare, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static VhVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhVideoRecordBinding>inflateInternal(inflater, R.layout.vh_video_record, root, attachToRoot, component);
  }

  @NonNull
  public static VhVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VhVideoRecordBinding>inflateInternal(inflater, R.layout.vh_video_record, null, false, component);
  }

  public static VhVideoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of an inflated vh_video_record layout.
    return (VhVideoRecordBinding)bind(component, view, R.layout.vh_video_record);
  }
}
