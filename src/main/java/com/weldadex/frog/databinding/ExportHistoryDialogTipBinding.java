/*
 * Exposes nine views of export_history_dialog_tip as public final fields: four image views, four
 * LinearLayout rows and a confirm TextView. The constructor stores them once, from views a
 * subclass has already resolved. Static inflate overloads build the layout, optionally into a
 * parent, and bind wraps a hierarchy already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

/**
 * Holds the views of R.layout.export_history_dialog_tip.
 */
public abstract class ExportHistoryDialogTipBinding extends ViewDataBinding {
  /**
   * Filled from the view with id iv_image_ocr; every field maps to the id spelled as its
   * snake_case name.
   */
  @NonNull
  public final ImageView ivImageOcr;

  @NonNull
  public final ImageView ivImageTranslate;

  @NonNull
  public final ImageView ivTextOcr;

  @NonNull
  public final ImageView ivTextTranslate;

  @NonNull
  public final LinearLayout llImageOcr;

  @NonNull
  public final LinearLayout llImageTranslate;

  @NonNull
  public final LinearLayout llTextOcr;

  @NonNull
  public final LinearLayout llTextTranslate;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Parameters are alphabetical by field name, so image views come first, then rows, then
   * tvConfirm, unlike the order of their slots in the mapped array.
   */
  protected ExportHistoryDialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageOcr,
      ImageView ivImageTranslate,
      ImageView ivTextOcr,
      ImageView ivTextTranslate,
      LinearLayout llImageOcr,
      LinearLayout llImageTranslate,
      LinearLayout llTextOcr,
      LinearLayout llTextTranslate,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageOcr = ivImageOcr;
    this.ivImageTranslate = ivImageTranslate;
    this.ivTextOcr = ivTextOcr;
    this.ivTextTranslate = ivTextTranslate;
    this.llImageOcr = llImageOcr;
    this.llImageTranslate = llImageTranslate;
    this.llTextOcr = llTextOcr;
    this.llTextTranslate = llTextTranslate;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ExportHistoryDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExportHistoryDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding even when attachToRoot adds the view to root; getRoot() gives the
    // inflated view.
    return ViewDataBinding.<ExportHistoryDialogTipBinding>inflateInternal(inflater, R.layout.export_history_dialog_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ExportHistoryDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExportHistoryDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root carries no container layout params until the caller attaches
    // it.
    return ViewDataBinding.<ExportHistoryDialogTipBinding>inflateInternal(inflater, R.layout.export_history_dialog_tip, null, false, component);
  }

  public static ExportHistoryDialogTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExportHistoryDialogTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the given view.
    return (ExportHistoryDialogTipBinding)bind(component, view, R.layout.export_history_dialog_tip);
  }
}
