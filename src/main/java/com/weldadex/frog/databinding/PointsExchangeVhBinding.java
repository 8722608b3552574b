/*
 * Base for the points_exchange_vh row binding, holding two bindable properties: the row's
 * PointsExchangeVhModel and its OnItemEventListener. Subclasses implement setItem and setListener
 * to store the value and schedule a rebind, and getItem and getListener return the stored field.
 * The static inflate overloads build a new row from R.layout.points_exchange_vh and bind wraps an
 * existing one, each passing that layout id to ViewDataBinding.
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
import com.weldadex.frog.points.exchange.PointsExchangeVhModel;

/**
 * Base of the binding for R.layout.points_exchange_vh. Its views take bound values only, so it holds no
 * view fields; the subclass finds them by their binding_N tags.
 */
public abstract class PointsExchangeVhBinding extends ViewDataBinding {
  /**
   * Null until setItem runs; the subclass reads it both when binding and when the row is clicked.
   */
  @Bindable
  protected PointsExchangeVhModel mItem;

  /**
   * The subclass reads this only inside its click callback, so replacing it needs no view update.
   */
  @Bindable
  protected PointsExchangeVhModel.OnItemEventListener mListener;

  protected PointsExchangeVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PointsExchangeVhModel Item);

  @Nullable
  public PointsExchangeVhModel getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable PointsExchangeVhModel.OnItemEventListener Listener);

  @Nullable
  public PointsExchangeVhModel.OnItemEventListener getListener() {
    return mListener;
  }

  @NonNull
  public static PointsExchangeVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the row detached while still giving it root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsExchangeVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointsExchangeVhBinding>inflateInternal(inflater, R.layout.points_exchange_vh, root, attachToRoot, component);
  }

  @NonNull
  public static PointsExchangeVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsExchangeVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the row root gets no layout parameters from a container.
    return ViewDataBinding.<PointsExchangeVhBinding>inflateInternal(inflater, R.layout.points_exchange_vh, null, false, component);
  }

  public static PointsExchangeVhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsExchangeVhBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointsExchangeVhBinding)bind(component, view, R.layout.points_exchange_vh);
  }
}
