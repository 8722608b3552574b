/*
 * Exposes the history screen's views as typed fields and builds the binding either by inflating
 * R.layout.history_fragment or by binding a view that is already inflated. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one, and those hand off to ViewDataBinding. HistoryFragmentBindingImpl supplies setVm and
 * the view lookups, keeps the last view model it receives in mVm, and getVm reads it back.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldadex.frog.R;
import com.weldadex.frog.history.HistoryVm;

/**
 * Holds the views of R.layout.history_fragment.
 */
public abstract class HistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwitchCompat sc;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExport;

  /**
   * Holds whatever setVm last received, null included; getVm returns it with no further checks.
   */
  @Bindable
  protected HistoryVm mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch; each
   * view argument is stored exactly as passed.
   */
  protected HistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      LinearLayout llEdit,
      RecyclerView rv,
      SwitchCompat sc,
      TextView tvAll,
      TextView tvDelete,
      TextView tvEdit,
      TextView tvExport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llEdit = llEdit;
    this.rv = rv;
    this.sc = sc;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvExport = tvExport;
  }

  public abstract void setVm(@Nullable HistoryVm Vm);

  @Nullable
  public HistoryVm getVm() {
    return mVm;
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<HistoryFragmentBinding>inflateInternal(inflater, R.layout.history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout parameters come from no container and nothing
    // is attached.
    return ViewDataBinding.<HistoryFragmentBinding>inflateInternal(inflater, R.layout.history_fragment, null, false, component);
  }

  public static HistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so view must be the root of a history_fragment
    // layout.
    return (HistoryFragmentBinding)bind(component, view, R.layout.history_fragment);
  }
}
