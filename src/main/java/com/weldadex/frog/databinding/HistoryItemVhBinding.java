/*
 * Exposes one history list row as a binding with two variables: the row's HistoryVhModel item and
 * the listener that row clicks go to. The binding is built by inflating R.layout.history_item_vh
 * or by binding an existing view, and the overloads without a component use DataBindingUtil's
 * default one. HistoryItemVhBindingImpl implements both setters and keeps the values in mItem and
 * mListener.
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
import com.weldadex.frog.history.HistoryVhModel;

/**
 * Holds the views of R.layout.history_item_vh.
 */
public abstract class HistoryItemVhBinding extends ViewDataBinding {
  /**
   * Last value given to setItem, possibly null.
   */
  @Bindable
  protected HistoryVhModel mItem;

  /**
   * Last value given to setListener; getListener returns it unchanged.
   */
  @Bindable
  protected HistoryVhModel.OnItemEventListener mListener;

  /**
   * No row views are declared as fields, so callers reach the row only through the root view and
   * the two variables.
   */
  protected HistoryItemVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable HistoryVhModel Item);

  @Nullable
  public HistoryVhModel getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable HistoryVhModel.OnItemEventListener Listener);

  @Nullable
  public HistoryVhModel.OnItemEventListener getListener() {
    return mListener;
  }

  @NonNull
  public static HistoryItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the row's layout parameters.
    return ViewDataBinding.<HistoryItemVhBinding>inflateInternal(inflater, R.layout.history_item_vh, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HistoryItemVhBinding>inflateInternal(inflater, R.layout.history_item_vh, null, false, component);
  }

  public static HistoryItemVhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryItemVhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means view must be the root of a history_item_vh layout.
    return (HistoryItemVhBinding)bind(component, view, R.layout.history_item_vh);
  }
}
