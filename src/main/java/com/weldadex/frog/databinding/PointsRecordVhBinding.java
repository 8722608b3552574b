/*
 * Base binding for one points record row. It keeps the row's item model and click listener as
 * bindable fields and leaves their setters abstract; the concrete subclass implements them by
 * marking the binding dirty and scheduling a rebind. The getters only return the stored fields.
 * All static factories resolve to R.layout.points_record_vh, so a caller creates the binding, then
 * sets the item and the listener. The row's texts change only when the scheduled rebind runs, not
 * inside the setters.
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
import com.weldadex.frog.points.records.PointsRecordVhModel;

/**
 * Base of the binding for R.layout.points_record_vh. Its views take bound values only, so it holds no
 * view fields; the subclass finds them by their binding_N tags.
 */
public abstract class PointsRecordVhBinding extends ViewDataBinding {
  /**
   * Written only through setItem and may be null; a null item leaves both row texts null after the
   * next rebind.
   */
  @Bindable
  protected PointsRecordVhModel mItem;

  /**
   * Read when the row is clicked, not when it is bound, so a replacement listener applies to the
   * next click without rewriting any view.
   */
  @Bindable
  protected PointsRecordVhModel.OnItemEventListener mListener;

  protected PointsRecordVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation stores the value and then requests a rebind, so the views show the new item
   * only after executeBindings runs.
   */
  public abstract void setItem(@Nullable PointsRecordVhModel Item);

  @Nullable
  public PointsRecordVhModel getItem() {
    return mItem;
  }

  /**
   * Storing a new listener changes no view; it only changes who receives later clicks.
   */
  public abstract void setListener(@Nullable PointsRecordVhModel.OnItemEventListener Listener);

  @Nullable
  public PointsRecordVhModel.OnItemEventListener getListener() {
    return mListener;
  }

  @NonNull
  public static PointsRecordVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsRecordVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointsRecordVhBinding>inflateInternal(inflater, R.layout.points_record_vh, root, attachToRoot, component);
  }

  @NonNull
  public static PointsRecordVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsRecordVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the row is not attached, as a RecyclerView
    // adapter needs.
    return ViewDataBinding.<PointsRecordVhBinding>inflateInternal(inflater, R.layout.points_record_vh, null, false, component);
  }

  public static PointsRecordVhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsRecordVhBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be a points_record_vh root; the cast relies on the lookup by that
    // layout id.
    return (PointsRecordVhBinding)bind(component, view, R.layout.points_record_vh);
  }
}
