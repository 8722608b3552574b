/*
 * Declares the binding contract for one tutorial row. The row holds a CourseVhModel item and its
 * OnItemEventListener, both @Bindable, with abstract setters that the implementation uses to mark
 * what changed. The getters return the stored fields, which are null until set. The static
 * factories inflate course_item_vh or bind to a view already built from it, routing through
 * ViewDataBinding with that layout id.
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
import com.weldadex.frog.course.model.CourseVhModel;

/**
 * Holds the views of R.layout.course_item_vh.
 */
public abstract class CourseItemVhBinding extends ViewDataBinding {
  /**
   * Protected so the implementation's setter, executeBindings and click handler can use it
   * directly; it is null until setItem runs.
   */
  @Bindable
  protected CourseVhModel mItem;

  /**
   * Read only when a click happens, so it can be swapped without a view refresh.
   */
  @Bindable
  protected CourseVhModel.OnItemEventListener mListener;

  protected CourseItemVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and request a rebind; assigning mItem directly would
   * leave the name text unchanged.
   */
  public abstract void setItem(@Nullable CourseVhModel Item);

  @Nullable
  public CourseVhModel getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable CourseVhModel.OnItemEventListener Listener);

  @Nullable
  public CourseVhModel.OnItemEventListener getListener() {
    return mListener;
  }

  @NonNull
  public static CourseItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseItemVhBinding>inflateInternal(inflater, R.layout.course_item_vh, root, attachToRoot, component);
  }

  @NonNull
  public static CourseItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used when no parent is known yet; the root is returned unattached.
    return ViewDataBinding.<CourseItemVhBinding>inflateInternal(inflater, R.layout.course_item_vh, null, false, component);
  }

  public static CourseItemVhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseItemVhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from course_item_vh, since the lookup is keyed by
    // that layout id.
    return (CourseItemVhBinding)bind(component, view, R.layout.course_item_vh);
  }
}
