/*
 * Declares the views of the accessibility app screen as public final fields, plus one bindable
 * AccessibilityVm, and leaves setVm to the subclass that tracks dirty state. The static inflate
 * and bind overloads all resolve to R.layout.accessibility_app_fragment. Without an explicit
 * component they pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldadex.frog.R;
import com.weldadex.frog.accessibility.AccessibilityVm;

/**
 * Holds the views of R.layout.accessibility_app_fragment.
 */
public abstract class AccessibilityAppFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llClassroom;

  @NonNull
  public final LinearLayout llDstLanguage;

  @NonNull
  public final LinearLayout llFull;

  @NonNull
  public final LinearLayout llSrcLanguage;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvStart;

  /**
   * Written only through setVm in the subclass; getVm returns null until a vm has been set.
   */
  @Bindable
  protected AccessibilityVm mVm;

  /**
   * Receives the views already found by the subclass. _localFieldCount is the number of observable
   * slots the parent reserves, three for the subclass shown.
   */
  protected AccessibilityAppFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivClose,
      LinearLayout llArea,
      LinearLayout llClassroom,
      LinearLayout llDstLanguage,
      LinearLayout llFull,
      LinearLayout llSrcLanguage,
      RecyclerView rv,
      TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llArea = llArea;
    this.llClassroom = llClassroom;
    this.llDstLanguage = llDstLanguage;
    this.llFull = llFull;
    this.llSrcLanguage = llSrcLanguage;
    this.rv = rv;
    this.tvStart = tvStart;
  }

  /**
   * The implementation stores the vm, sets its dirty bit and schedules a rebind so the bound views
   * pick up its values.
   */
  public abstract void setVm(@Nullable AccessibilityVm Vm);

  @Nullable
  public AccessibilityVm getVm() {
    return mVm;
  }

  @NonNull
  public static AccessibilityAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessibilityAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as parent. When attachToRoot is false, root only supplies
    // layout parameters and the tree stays unattached.
    return ViewDataBinding.<AccessibilityAppFragmentBinding>inflateInternal(inflater, R.layout.accessibility_app_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessibilityAppFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessibilityAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned tree is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<AccessibilityAppFragmentBinding>inflateInternal(inflater, R.layout.accessibility_app_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AccessibilityAppFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessibilityAppFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of accessibility_app_fragment.
    return (AccessibilityAppFragmentBinding)bind(component, view, R.layout.accessibility_app_fragment);
  }
}
