/*
 * Defines the binding for the menu_view_vh layout, which exposes no views, only two bindable
 * variables: a MenuVhModel item and its event listener. A concrete subclass must implement setItem
 * and setListener. The getters read the protected fields directly, so they return null until those
 * fields are assigned. Static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.menu_view_vh to ViewDataBinding.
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
 * Holds the views of R.layout.menu_view_vh. Every field is final and non-null, and all are set
 * once in the constructor.
 */
public abstract class MenuViewVhBinding extends ViewDataBinding {
  @Bindable
  protected com.weldadex.widget.menu.MenuVhModel mItem;

  @Bindable
  protected com.weldadex.widget.menu.MenuVhModel.OnItemEventListener mListener;

  /**
   * Passes only the root, since this layout exposes no views by id.
   */
  protected MenuViewVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: how the item is stored and when the row redraws is left to the concrete binding.
   */
  public abstract void setItem(@Nullable com.weldadex.widget.menu.MenuVhModel item);

  @Nullable
  public com.weldadex.widget.menu.MenuVhModel getItem() {
    return mItem;
  }

  /**
   * Abstract in the same way; a null listener is allowed by the annotation.
   */
  public abstract void setListener(@Nullable com.weldadex.widget.menu.MenuVhModel.OnItemEventListener listener);

  @Nullable
  public com.weldadex.widget.menu.MenuVhModel.OnItemEventListener getListener() {
    return mListener;
  }

  @NonNull
  public static MenuViewVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuViewVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds one menu row; with attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<MenuViewVhBinding>inflateInternal(inflater, R.layout.menu_view_vh, root, attachToRoot, component);
  }

  @NonNull
  public static MenuViewVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuViewVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row view gets no parent layout params.
    return ViewDataBinding.<MenuViewVhBinding>inflateInternal(inflater, R.layout.menu_view_vh, null, false, component);
  }

  public static MenuViewVhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuViewVhBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a menu_view_vh tree; the generic result is cast to this type.
    return (MenuViewVhBinding)bind(component, view, R.layout.menu_view_vh);
  }
}
