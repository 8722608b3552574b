/*
 * Exposes the title, content and confirm TextViews of common_dialog_bottom_tip as final fields, so
 * a dialog can set the texts and the confirm click directly. Instances come only from the static
 * inflate and bind factories, which pass the layout id to ViewDataBinding. The implementation
 * class resolves the three views and hands them to the protected constructor.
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
 * Holds the views of R.layout.common_dialog_bottom_tip.
 */
public abstract class CommonDialogBottomTipBinding extends ViewDataBinding {
  /**
   * Final and non-null: the binding cannot exist unless mapBindings found the view.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is confirm, content, title, and the implementation relies on it when it
   * passes slots 3, 2 and 1.
   */
  protected CommonDialogBottomTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonDialogBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogBottomTipBinding>inflateInternal(inflater, R.layout.common_dialog_bottom_tip, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is returned unattached, and the caller must add it to a window or
    // container.
    return ViewDataBinding.<CommonDialogBottomTipBinding>inflateInternal(inflater, R.layout.common_dialog_bottom_tip, null, false, component);
  }

  public static CommonDialogBottomTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogBottomTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a common_dialog_bottom_tip layout,
    // because the lookup is keyed by that id.
    return (CommonDialogBottomTipBinding)bind(component, view, R.layout.common_dialog_bottom_tip);
  }
}
