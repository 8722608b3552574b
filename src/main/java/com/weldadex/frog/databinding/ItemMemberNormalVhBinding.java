/*
 * Provides the typed inflate and bind entry points for the item_member_normal_vh layout. This
 * class declares no view fields and no variables. All overloads route to ViewDataBinding with that
 * layout id, and the non-deprecated overloads fill in DataBindingUtil's default component.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

/**
 * Holds the views of R.layout.item_member_normal_vh. Every field is final and non-null, and all are set
 * once in the constructor.
 */
public abstract class ItemMemberNormalVhBinding extends ViewDataBinding {
  /**
   * Holds no state of its own; the arguments go unchanged to ViewDataBinding.
   */
  protected ItemMemberNormalVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMemberNormalVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and otherwise matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberNormalVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_member_normal_vh. The new view is added to root only when
    // attachToRoot is true and root is not null.
    return ViewDataBinding.<ItemMemberNormalVhBinding>inflateInternal(inflater, R.layout.item_member_normal_vh, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberNormalVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberNormalVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, so the caller adds the root view where it is
    // needed.
    return ViewDataBinding.<ItemMemberNormalVhBinding>inflateInternal(inflater, R.layout.item_member_normal_vh, null, false, component);
  }

  public static ItemMemberNormalVhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberNormalVhBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that came from item_member_normal_vh; the binding returned for that layout
    // is cast to this type.
    return (ItemMemberNormalVhBinding)bind(component, view, R.layout.item_member_normal_vh);
  }
}
