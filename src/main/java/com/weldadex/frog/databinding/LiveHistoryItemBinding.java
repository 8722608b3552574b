/*
 * Base type for the binding of a saved live-text row. It keeps the history item model and its
 * item-event listener as bindable fields whose setters the subclass implements. Its static
 * factories inflate R.layout.live_history_item or bind to a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated forms that take one.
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

/**
 * Holds the views of R.layout.live_history_item. Every field is final and non-null, and all are set
 * once in the constructor.
 */
public abstract class LiveHistoryItemBinding extends ViewDataBinding {
  /**
   * The subclass reads this both when it rebinds the text and when a share or delete button is
   * clicked, so a click uses the item current at that moment.
   */
  @Bindable
  protected com.weldadex.frog.accessibility.model.LiveContentHistoryVhModel mItem;

  /**
   * Null until setListener is called; the subclass ignores clicks made while it is null.
   */
  @Bindable
  protected com.weldadex.frog.accessibility.model.LiveContentHistoryVhModel.OnItemEventListener mListener;

  protected LiveHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.weldadex.frog.accessibility.model.LiveContentHistoryVhModel item);

  @Nullable
  public com.weldadex.frog.accessibility.model.LiveContentHistoryVhModel getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.weldadex.frog.accessibility.model.LiveContentHistoryVhModel.OnItemEventListener listener);

  @Nullable
  public com.weldadex.frog.accessibility.model.LiveContentHistoryVhModel.OnItemEventListener getListener() {
    return mListener;
  }

  @NonNull
  public static LiveHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params and, when attachToRoot is true, also receives the inflated
    // row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveHistoryItemBinding>inflateInternal(inflater, R.layout.live_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiveHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveHistoryItemBinding>inflateInternal(inflater, R.layout.live_history_item, null, false, component);
  }

  public static LiveHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (LiveHistoryItemBinding)bind(component, view, R.layout.live_history_item);
  }
}
