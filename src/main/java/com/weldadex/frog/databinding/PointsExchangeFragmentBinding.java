/*
 * Holds the id-bearing views of R.layout.points_exchange_fragment (etRcm, rvGift and tvExchange),
 * plus the PointsExchangeVm that the layout's expressions read. The protected constructor sets the
 * view fields once. mVm is written only through the subclass's setVm and read back by getVm. The
 * static inflate and bind overloads create or wrap the view tree, and the shorter ones pass
 * DataBindingUtil's default component.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldadex.frog.R;
import com.weldadex.frog.points.exchange.PointsExchangeVm;

/**
 * Holds the id-bearing views of R.layout.points_exchange_fragment. The subclass constructor assigns each
 * field once.
 */
public abstract class PointsExchangeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRcm;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvExchange;

  @Bindable
  protected PointsExchangeVm mVm;

  protected PointsExchangeFragmentBinding(Object _bindingComponent, View _root, int
      _localFieldCount, EditText etRcm, RecyclerView rvGift, TextView tvExchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRcm = etRcm;
    this.rvGift = rvGift;
    this.tvExchange = tvExchange;
  }

  /**
   * Implementations store the model and schedule a rebind so the bound text follows the new model.
   */
  public abstract void setVm(@Nullable PointsExchangeVm Vm);

  @Nullable
  public PointsExchangeVm getVm() {
    // Returns the value as last set, or null before any setVm call.
    return mVm;
  }

  @NonNull
  public static PointsExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the page to root; false only borrows root's layout parameters.
    return ViewDataBinding.<PointsExchangeFragmentBinding>inflateInternal(inflater, R.layout.points_exchange_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PointsExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointsExchangeFragmentBinding>inflateInternal(inflater, R.layout.points_exchange_fragment, null, false, component);
  }

  public static PointsExchangeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsExchangeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointsExchangeFragmentBinding)bind(component, view, R.layout.points_exchange_fragment);
  }
}
