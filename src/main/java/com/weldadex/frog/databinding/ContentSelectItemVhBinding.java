/*
 * Declares the binding contract for one row of a content picker. The row holds a ContentVhModel
 * item and an OnItemEventListener, both marked @Bindable. Their setters are abstract so the
 * implementation can record dirty state and schedule a rebind. Getters return the stored fields,
 * which stay null until set. The static factories inflate content_select_item_vh or bind to a view
 * already built from it.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;
import com.weldadex.widget.popup.ContentVhModel;

/**
 * Holds the views of R.layout.content_select_item_vh.
 */
public abstract class ContentSelectItemVhBinding extends ViewDataBinding {
  /**
   * Protected so the implementation's setters and click handler can read it directly; it is null
   * until setItem runs.
   */
  @Bindable
  protected ContentVhModel mItem;

  /**
   * Read by the implementation when a click happens, not when binding runs.
   */
  @Bindable
  protected ContentVhModel.OnItemEventListener mListener;

  protected ContentSelectItemVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and request a rebind; assigning mItem directly would
   * leave the views showing the old content.
   */
  public abstract void setItem(@Nullable ContentVhModel Item);

  @Nullable
  public ContentVhModel getItem() {
    return mItem;
  }

  /**
   * Replacing the listener needs no view refresh, because the click path reads the current
   * listener.
   */
  public abstract void setListener(@Nullable ContentVhModel.OnItemEventListener Listener);

  @Nullable
  public ContentVhModel.OnItemEventListener getListener() {
    return mListener;
  }

  @NonNull
  public static ContentSelectItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSelectItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentSelectItemVhBinding>inflateInternal(inflater, R.layout.content_select_item_vh, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSelectItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSelectItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used for rows built without a parent; the root comes back unattached.
    return ViewDataBinding.<ContentSelectItemVhBinding>inflateInternal(inflater, R.layout.content_select_item_vh, null, false, component);
  }

  public static ContentSelectItemVhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSelectItemVhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from content_select_item_vh.
    return (ContentSelectItemVhBinding)bind(component, view, R.layout.content_select_item_vh);
  }
}
