/*
 * Gives callers typed access to the number picker and the confirm text view of
 * popup_number_select. The inflate overloads funnel into ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads into the inherited bind. Forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

/**
 * Holds the id-bearing views of R.layout.popup_number_select. The subclass constructor assigns each
 * field once.
 */
public abstract class PopupNumberSelectBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker np;

  @NonNull
  public final TextView tvConfirm;

  /**
   * np comes before tvConfirm; the subclass fills them from slots 1 and 2 in that order.
   */
  protected PopupNumberSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker np, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.np = np;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PopupNumberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNumberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout parameters to the popup's root view even when attachToRoot
    // is false, and becomes the parent only when it is true.
    return ViewDataBinding.<PopupNumberSelectBinding>inflateInternal(inflater, R.layout.popup_number_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopupNumberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNumberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<PopupNumberSelectBinding>inflateInternal(inflater, R.layout.popup_number_select, null, false, component);
  }

  public static PopupNumberSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupNumberSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from popup_number_select, the layout id
    // passed here.
    return (PopupNumberSelectBinding)bind(component, view, R.layout.popup_number_select);
  }
}
