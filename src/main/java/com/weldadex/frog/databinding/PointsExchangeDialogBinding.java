/*
 * Exposes the five id-bearing TextViews of R.layout.points_exchange_dialog as public final fields.
 * The protected constructor sets them once, in the order tvCancel, tvConfirm, tvCur, tvPoints,
 * tvTitle. Callers get an instance from an inflate overload, which builds a new view tree, or from
 * bind, which wraps an existing one. The overloads without a component use DataBindingUtil's
 * default and delegate to the deprecated ones.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

/**
 * Holds the id-bearing views of R.layout.points_exchange_dialog. The subclass constructor assigns each
 * field once.
 */
public abstract class PointsExchangeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCur;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in this parameter order, which is alphabetical by field name
   * and differs from their slot order in the layout map.
   */
  protected PointsExchangeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvCur, TextView tvPoints, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCur = tvCur;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PointsExchangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsExchangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the dialog's root view; with
    // true, that view is also added to root.
    return ViewDataBinding.<PointsExchangeDialogBinding>inflateInternal(inflater, R.layout.points_exchange_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PointsExchangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsExchangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointsExchangeDialogBinding>inflateInternal(inflater, R.layout.points_exchange_dialog, null, false, component);
  }

  public static PointsExchangeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsExchangeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointsExchangeDialogBinding)bind(component, view, R.layout.points_exchange_dialog);
  }
}
