/*
 * Gives typed access to the icon and title views of the main_layout_tab layout, plus factories to
 * inflate it or attach to an existing tree. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones that take it. Those call
 * ViewDataBinding with R.layout.main_layout_tab, which creates the concrete binding and passes the
 * two views into the protected constructor.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

/**
 * Holds the views of R.layout.main_layout_tab. Every field is final and non-null, and all are set
 * once in the constructor.
 */
public abstract class MainLayoutTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final TextView tvTab;

  /**
   * Invoked by the concrete binding after it has found ivTab and tvTab in the inflated tree.
   */
  protected MainLayoutTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTab,
      TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTab = ivTab;
    this.tvTab = tvTab;
  }

  @NonNull
  public static MainLayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; when true, the tab view is
    // added to root.
    return ViewDataBinding.<MainLayoutTabBinding>inflateInternal(inflater, R.layout.main_layout_tab, root, attachToRoot, component);
  }

  @NonNull
  public static MainLayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the inflated tab view stands alone until a caller adds it to a
    // container.
    return ViewDataBinding.<MainLayoutTabBinding>inflateInternal(inflater, R.layout.main_layout_tab, null, false, component);
  }

  public static MainLayoutTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLayoutTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a main_layout_tab tree; the result is cast to this
    // type.
    return (MainLayoutTabBinding)bind(component, view, R.layout.main_layout_tab);
  }
}
