/*
 * Base binding for the colour select popup layout, with a ColorPickView cp and two TextViews, tvNb
 * and tvTitle, as public final fields. The subclass passes them in through the protected
 * constructor. All static factories resolve to R.layout.popup_color_select. Nothing is bound from
 * data, so callers configure and read these views themselves.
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
import com.weldadex.widget.color.ColorPickView;

/**
 * Holds the id-bearing views of R.layout.popup_color_select. The subclass constructor assigns each
 * field once.
 */
public abstract class PopupColorSelectBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the bindings array and typed as com.weldadex.widget.color.ColorPickView,
   * so the layout must declare that exact class for the cast to succeed.
   */
  @NonNull
  public final ColorPickView cp;

  /**
   * Comes from slot 3, the last id-bearing view in the layout.
   */
  @NonNull
  public final TextView tvNb;

  /**
   * Comes from slot 1, although it is the last constructor argument.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order cp, tvNb, tvTitle maps to slots 2, 3, 1. A subclass must keep that pairing
   * when it casts.
   */
  protected PopupColorSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorPickView cp, TextView tvNb, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cp = cp;
    this.tvNb = tvNb;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupColorSelectBinding>inflateInternal(inflater, R.layout.popup_color_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopupColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupColorSelectBinding>inflateInternal(inflater, R.layout.popup_color_select, null, false, component);
  }

  public static PopupColorSelectBinding bind(@NonNull View view) {
    // Only valid for a root inflated from popup_color_select; otherwise the lookup by layout id
    // and the cast do not hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupColorSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupColorSelectBinding)bind(component, view, R.layout.popup_color_select);
  }
}
