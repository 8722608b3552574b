/*
 * Exposes five views of the export_dialog_tip layout as public final fields and offers static
 * factories that inflate or bind that layout. The constructor sets each field once from what a
 * subclass passes in, so callers can read them as soon as inflate or bind returns. Overloads
 * without a component use DataBindingUtil's default component; those with one go straight to
 * ViewDataBinding.inflateInternal or bind using the same layout id.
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
 * Holds the views of R.layout.export_dialog_tip.
 */
public abstract class ExportDialogTipBinding extends ViewDataBinding {
  /**
   * Filled from the view with id iv_account; each field here pairs with the id spelled as its
   * snake_case name.
   */
  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivSystem;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must
   * match each argument by name.
   */
  protected ExportDialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAccount,
      ImageView ivSystem,
      LinearLayout llAccount,
      LinearLayout llSystem,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccount = ivAccount;
    this.ivSystem = ivSystem;
    this.llAccount = llAccount;
    this.llSystem = llSystem;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ExportDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExportDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding, not the parent, even when attachToRoot adds the view to root.
    return ViewDataBinding.<ExportDialogTipBinding>inflateInternal(inflater, R.layout.export_dialog_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ExportDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExportDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds getRoot() to a container itself.
    return ViewDataBinding.<ExportDialogTipBinding>inflateInternal(inflater, R.layout.export_dialog_tip, null, false, component);
  }

  public static ExportDialogTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExportDialogTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from export_dialog_tip; the layout id decides which
    // binding class the library builds.
    return (ExportDialogTipBinding)bind(component, view, R.layout.export_dialog_tip);
  }
}
