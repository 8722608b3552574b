/*
 * Abstract data binding for the more_fragment layout. It exposes an ImageView, five LinearLayout
 * rows, a SwitchCompat and two TextViews as final fields, each filled once by the constructor. Its
 * static inflate and bind factories all delegate to ViewDataBinding with R.layout.more_fragment.
 * They use DataBindingUtil.getDefaultComponent() when no component is given and cast the resulting
 * binding to this type.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

public abstract class MoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDiySize;

  @NonNull
  public final LinearLayout llExportImport;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final LinearLayout llSimulator;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final SwitchCompat scFilter;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExit;

  /**
   * Views arrive in a fixed order, and a subclass must pass each one in its matching position.
   */
  protected MoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llDiySize, LinearLayout llExportImport,
      LinearLayout llPermission, LinearLayout llSimulator, LinearLayout llVideo,
      SwitchCompat scFilter, TextView tvDelete, TextView tvExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llDiySize = llDiySize;
    this.llExportImport = llExportImport;
    this.llPermission = llPermission;
    this.llSimulator = llSimulator;
    this.llVideo = llVideo;
    this.scFilter = scFilter;
    this.tvDelete = tvDelete;
    this.tvExit = tvExit;
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreFragmentBinding>inflateInternal(inflater, R.layout.more_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places getRoot() in the hierarchy itself.
    return ViewDataBinding.<MoreFragmentBinding>inflateInternal(inflater, R.layout.more_fragment, null, false, component);
  }

  public static MoreFragmentBinding bind(@NonNull View view) {
    // view must already be the root of an inflated more_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoreFragmentBinding)bind(component, view, R.layout.more_fragment);
  }
}
