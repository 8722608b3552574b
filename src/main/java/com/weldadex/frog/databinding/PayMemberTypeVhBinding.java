/*
 * Provides typed access to the pay_member_type_vh layout through Android data binding, keeping a
 * PayMemberTypeVhModel and its OnItemEventListener. The inflate and bind overloads without a
 * component take DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which hand R.layout.pay_member_type_vh to inflateInternal or bind. setItem and setListener are
 * abstract so that the subclass can mark dirty state and request a rebind; the getters only return
 * the stored fields.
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
 * Holds the views of R.layout.pay_member_type_vh. Every field is final and non-null, and all are set
 * once in the constructor.
 */
public abstract class PayMemberTypeVhBinding extends ViewDataBinding {
  /**
   * Membership type model from the last setItem; null until one arrives, and read on each bind
   * pass and tap.
   */
  @Bindable
  protected com.weldadex.frog.pay.model.PayMemberTypeVhModel mItem;

  /**
   * Receiver of taps set by setListener; while it is null, the subclass ignores taps.
   */
  @Bindable
  protected com.weldadex.frog.pay.model.PayMemberTypeVhModel.OnItemEventListener mListener;

  protected PayMemberTypeVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.weldadex.frog.pay.model.PayMemberTypeVhModel item);

  @Nullable
  public com.weldadex.frog.pay.model.PayMemberTypeVhModel getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.weldadex.frog.pay.model.PayMemberTypeVhModel.OnItemEventListener listener);

  @Nullable
  public com.weldadex.frog.pay.model.PayMemberTypeVhModel.OnItemEventListener getListener() {
    return mListener;
  }

  @NonNull
  public static PayMemberTypeVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayMemberTypeVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayMemberTypeVhBinding>inflateInternal(inflater, R.layout.pay_member_type_vh, root, attachToRoot, component);
  }

  @NonNull
  public static PayMemberTypeVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayMemberTypeVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a view with no parent and no parent layout params.
    return ViewDataBinding.<PayMemberTypeVhBinding>inflateInternal(inflater, R.layout.pay_member_type_vh, null, false, component);
  }

  public static PayMemberTypeVhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayMemberTypeVhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of an inflated pay_member_type_vh layout.
    return (PayMemberTypeVhBinding)bind(component, view, R.layout.pay_member_type_vh);
  }
}
