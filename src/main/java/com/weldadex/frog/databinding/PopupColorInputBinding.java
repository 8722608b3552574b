/*
 * Base binding for the colour input popup layout, with three EditTexts (etR, etG, etB) and a
 * TextView tvConfirm as public final fields. The subclass passes them in through the protected
 * constructor. The static inflate and bind methods all resolve to R.layout.popup_color_input. The
 * class only hands out views and has no bound variables, so the caller must read the inputs and
 * handle confirm clicks directly.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

/**
 * Holds the id-bearing views of R.layout.popup_color_input. The subclass constructor assigns each
 * field once.
 */
public abstract class PopupColorInputBinding extends ViewDataBinding {
  /**
   * Comes from slot 3 of the bindings array, even though it is the first view argument of the
   * constructor.
   */
  @NonNull
  public final EditText etB;

  @NonNull
  public final EditText etG;

  /**
   * Comes from slot 1, the first id-bearing view after the root.
   */
  @NonNull
  public final EditText etR;

  @NonNull
  public final TextView tvConfirm;

  /**
   * View parameters run etB, etG, etR, tvConfirm, which is not the slot order. Each subclass cast
   * must match a parameter to the same view, or two EditTexts would swap silently.
   */
  protected PopupColorInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etB, EditText etG, EditText etR, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etB = etB;
    this.etG = etG;
    this.etR = etR;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PopupColorInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupColorInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupColorInputBinding>inflateInternal(inflater, R.layout.popup_color_input, root, attachToRoot, component);
  }

  @NonNull
  public static PopupColorInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where the popup content goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupColorInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupColorInputBinding>inflateInternal(inflater, R.layout.popup_color_input, null, false, component);
  }

  public static PopupColorInputBinding bind(@NonNull View view) {
    // The view must be a popup_color_input root, or the cast after the lookup by layout id does
    // not hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupColorInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupColorInputBinding)bind(component, view, R.layout.popup_color_input);
  }
}
