/*
 * Base binding for the pay_normal_pay_info_vh layout, holding a RecyclerView reference, a bindable
 * PayNormalPayInfoVhModel and its event listener. The setters are abstract, and
 * PayNormalPayInfoVhBindingImpl implements them by flagging a change and requesting a rebind.
 * Inflate overloads without a component pass DataBindingUtil's default component to the deprecated
 * forms, which inflate through ViewDataBinding.inflateInternal, and bind wraps an existing view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weldadex.frog.R;

/**
 * Holds the views of R.layout.pay_normal_pay_info_vh. Every field is final and non-null, and all are set
 * once in the constructor.
 */
public abstract class PayNormalPayInfoVhBinding extends ViewDataBinding {
  /**
   * Found by its id rather than by a binding expression, since PayNormalPayInfoVhBindingImpl
   * passes its mapped slot 4. No code in these bindings sets an adapter or data on it.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Current model, null until a setter stores one.
   */
  @Bindable
  protected com.weldadex.frog.pay.model.PayNormalPayInfoVhModel mItem;

  @Bindable
  protected com.weldadex.frog.pay.model.PayNormalPayInfoVhModel.OnItemEventListener mListener;

  /**
   * rv is assigned once here after the super call, and the local field count passes straight to
   * ViewDataBinding (0 from the subclass).
   */
  protected PayNormalPayInfoVhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * Implementations store the value and request a rebind.
   */
  public abstract void setItem(@Nullable com.weldadex.frog.pay.model.PayNormalPayInfoVhModel item);

  @Nullable
  public com.weldadex.frog.pay.model.PayNormalPayInfoVhModel getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.weldadex.frog.pay.model.PayNormalPayInfoVhModel.OnItemEventListener listener);

  @Nullable
  public com.weldadex.frog.pay.model.PayNormalPayInfoVhModel.OnItemEventListener getListener() {
    return mListener;
  }

  /**
   * root gives layout parameters, and when attachToRoot is true it also becomes the parent.
   */
  @NonNull
  public static PayNormalPayInfoVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayNormalPayInfoVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayNormalPayInfoVhBinding>inflateInternal(inflater, R.layout.pay_normal_pay_info_vh, root, attachToRoot, component);
  }

  /**
   * Inflated with no parent and not attached; the caller adds the root view.
   */
  @NonNull
  public static PayNormalPayInfoVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayNormalPayInfoVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PayNormalPayInfoVhBinding>inflateInternal(inflater, R.layout.pay_normal_pay_info_vh, null, false, component);
  }

  public static PayNormalPayInfoVhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayNormalPayInfoVhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from pay_normal_pay_info_vh.
    return (PayNormalPayInfoVhBinding)bind(component, view, R.layout.pay_normal_pay_info_vh);
  }
}
