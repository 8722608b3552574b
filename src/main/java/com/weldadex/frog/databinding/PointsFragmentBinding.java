/*
 * Gives typed access to the ivBack image, the st tab layout and the vp pager of points_fragment,
 * and the static ways to get a binding for them. The inflate overloads build the layout's views
 * and return the binding; bind attaches a binding to a view tree that already exists. Overloads
 * without a component pass DataBindingUtil's default component, so every path ends in
 * inflateInternal or bind with R.layout.points_fragment.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.weldadex.frog.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Holds the id-bearing views of R.layout.points_fragment. The subclass constructor assigns each
 * field once.
 */
public abstract class PointsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout st;

  @NonNull
  public final ViewPager vp;

  /**
   * Passes the found views straight into the final fields. _localFieldCount is the number of
   * observable slots the subclass watches, and the subclass passes zero.
   */
  protected PointsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SlidingTabLayout st, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.st = st;
    this.vp = vp;
  }

  @NonNull
  public static PointsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointsFragmentBinding>inflateInternal(inflater, R.layout.points_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the returned root has no parent until the
   * caller adds binding.getRoot() to a container.
   */
  @NonNull
  public static PointsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointsFragmentBinding>inflateInternal(inflater, R.layout.points_fragment, null, false, component);
  }

  /**
   * The view must be the root of a points_fragment inflation; the result is cast to this type.
   */
  public static PointsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointsFragmentBinding)bind(component, view, R.layout.points_fragment);
  }
}
