/*
 * Base type for the binding of a live line row. It holds the item model and the adapter listener
 * as bindable fields and leaves their setters to the subclass that writes the views. Its static
 * entry points build a binding either by inflating R.layout.live_display_item_vh or by attaching
 * to a view already inflated from it. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one,
 * which call ViewDataBinding.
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
 * Holds the views of R.layout.live_display_item_vh. Every field is final and non-null, and all are set
 * once in the constructor.
 */
public abstract class LiveDisplayItemVhBinding extends ViewDataBinding {
  /**
   * Holds the last model passed to setItem; it is null until then, and the subclass reads it on
   * every rebind.
   */
  @Bindable
  protected com.weldadex.widget.live.LiveDisplayVhModel mItem;

  @Bindable
  protected com.weldadex.widget.live.LiveDisplayAdapter.OnAdapterEventListener mListener;

  protected LiveDisplayItemVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable com.weldadex.widget.live.LiveDisplayVhModel item);

  @Nullable
  public com.weldadex.widget.live.LiveDisplayVhModel getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.weldadex.widget.live.LiveDisplayAdapter.OnAdapterEventListener listener);

  @Nullable
  public com.weldadex.widget.live.LiveDisplayAdapter.OnAdapterEventListener getListener() {
    return mListener;
  }

  @NonNull
  public static LiveDisplayItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. root supplies the parent's layout
    // params, and attachToRoot decides whether the row is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDisplayItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveDisplayItemVhBinding>inflateInternal(inflater, R.layout.live_display_item_vh, root, attachToRoot, component);
  }

  @NonNull
  public static LiveDisplayItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDisplayItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveDisplayItemVhBinding>inflateInternal(inflater, R.layout.live_display_item_vh, null, false, component);
  }

  public static LiveDisplayItemVhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDisplayItemVhBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveDisplayItemVhBinding)bind(component, view, R.layout.live_display_item_vh);
  }
}
