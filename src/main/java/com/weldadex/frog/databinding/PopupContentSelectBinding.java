/*
 * Base binding for the content select popup layout, with its single id-bearing view, a
 * RecyclerView, as a public final field. The subclass passes it in through the protected
 * constructor. Every static inflate overload ends in inflateInternal with
 * R.layout.popup_content_select, and every bind overload ends in the base bind with that id.
 * Callers then attach an adapter and layout manager to the RecyclerView themselves.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldadex.frog.R;

/**
 * Holds the id-bearing views of R.layout.popup_content_select. The subclass constructor assigns each
 * field once.
 */
public abstract class PopupContentSelectBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the bindings array, because slot 0 is always the root.
   */
  @NonNull
  public final RecyclerView rv;

  protected PopupContentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static PopupContentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupContentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupContentSelectBinding>inflateInternal(inflater, R.layout.popup_content_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopupContentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupContentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupContentSelectBinding>inflateInternal(inflater, R.layout.popup_content_select, null, false, component);
  }

  public static PopupContentSelectBinding bind(@NonNull View view) {
    // The view must be a popup_content_select root for the lookup by layout id and the cast to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupContentSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupContentSelectBinding)bind(component, view, R.layout.popup_content_select);
  }
}
