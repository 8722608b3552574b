/*
 * Exposes the back image, the tab strip st and the pager vp of filter_fragment as public final
 * fields, each set once in the constructor. Static inflate overloads build the layout, optionally
 * into a parent, and bind wraps an existing hierarchy. Overloads without a component use
 * DataBindingUtil's default component.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.weldadex.frog.R;

/**
 * Holds the views of R.layout.filter_fragment.
 */
public abstract class FilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as com.flyco.tablayout.SlidingTabLayout, a library widget rather than a platform one.
   */
  @NonNull
  public final SlidingTabLayout st;

  /**
   * Declared as the androidx ViewPager.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * Parameters follow field order ivBack, st, vp, which the subclass matches when passing mapped
   * views.
   */
  protected FilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      SlidingTabLayout st,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.st = st;
    this.vp = vp;
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whether or not the view was attached to root.
    return ViewDataBinding.<FilterFragmentBinding>inflateInternal(inflater, R.layout.filter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterFragmentBinding>inflateInternal(inflater, R.layout.filter_fragment, null, false, component);
  }

  public static FilterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (FilterFragmentBinding)bind(component, view, R.layout.filter_fragment);
  }
}
