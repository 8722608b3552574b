/*
 * Gives typed access to the move handle, the menu list and the back text view of the menu_view
 * layout, plus factories to inflate it or attach to an existing tree. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass R.layout.menu_view to ViewDataBinding, which builds the concrete binding and hands
 * the three views to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weldadex.frog.R;

/**
 * Holds the views of R.layout.menu_view. Every field is final and non-null, and all are set
 * once in the constructor.
 */
public abstract class MenuViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvBack;

  /**
   * Parameter order is ivMove, rvMenu, tvBack, and the concrete binding has to follow it.
   */
  protected MenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMove,
      RecyclerView rvMenu,
      TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMove = ivMove;
    this.rvMenu = rvMenu;
    this.tvBack = tvBack;
  }

  @NonNull
  public static MenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the menu view is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<MenuViewBinding>inflateInternal(inflater, R.layout.menu_view, root, attachToRoot, component);
  }

  @NonNull
  public static MenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the menu view is returned detached and a caller must add it to a container
    // itself.
    return ViewDataBinding.<MenuViewBinding>inflateInternal(inflater, R.layout.menu_view, null, false, component);
  }

  public static MenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a menu_view tree; the result is cast to this type.
    return (MenuViewBinding)bind(component, view, R.layout.menu_view);
  }
}
