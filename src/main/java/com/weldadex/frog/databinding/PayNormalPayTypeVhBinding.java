/*
 * Declares the binding type for the pay_normal_pay_type_vh layout, which carries a row model and
 * an event listener as bindable variables. It also offers static factories that either inflate the
 * layout or attach to a view that already exists. The non-deprecated inflate and bind calls fill
 * in DataBindingUtil's default component and pass it to their deprecated siblings. Those siblings
 * hand the layout id to ViewDataBinding's inflateInternal or bind. The setters are abstract, so a
 * concrete subclass stores the values and schedules the view update.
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
 * Holds the views of R.layout.pay_normal_pay_type_vh. Every field is final and non-null, and all are set
 * once in the constructor.
 */
public abstract class PayNormalPayTypeVhBinding extends ViewDataBinding {
  /**
   * Row model whose show and select flags drive the two options; it is read back by getItem and by
   * the click handling in the subclass.
   */
  @Bindable
  protected com.weldadex.frog.pay.model.PayNormalPayTypeVhModel mItem;

  /**
   * Receives the click events of the two options; while it is null, clicks are ignored.
   */
  @Bindable
  protected com.weldadex.frog.pay.model.PayNormalPayTypeVhModel.OnItemEventListener mListener;

  /**
   * The local field count is the number of observable fields the subclass watches; it is passed
   * through unchanged.
   */
  protected PayNormalPayTypeVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and request a rebind; the views change only on the next
   * binding pass, not inside this call.
   */
  public abstract void setItem(@Nullable com.weldadex.frog.pay.model.PayNormalPayTypeVhModel item);

  @Nullable
  public com.weldadex.frog.pay.model.PayNormalPayTypeVhModel getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.weldadex.frog.pay.model.PayNormalPayTypeVhModel.OnItemEventListener listener);

  @Nullable
  public com.weldadex.frog.pay.model.PayNormalPayTypeVhModel.OnItemEventListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static PayNormalPayTypeVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component; the three-argument form passes the default
   * one.
   */
  @NonNull
  @Deprecated
  public static PayNormalPayTypeVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayNormalPayTypeVhBinding>inflateInternal(inflater, R.layout.pay_normal_pay_type_vh, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static PayNormalPayTypeVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static PayNormalPayTypeVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PayNormalPayTypeVhBinding>inflateInternal(inflater, R.layout.pay_normal_pay_type_vh, null, false, component);
  }

  /**
   * The view is expected to be the root of a pay_normal_pay_type_vh layout, because the base bind
   * is asked for that layout id.
   */
  public static PayNormalPayTypeVhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class result to this type.
   */
  @Deprecated
  public static PayNormalPayTypeVhBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayNormalPayTypeVhBinding)bind(component, view, R.layout.pay_normal_pay_type_vh);
  }
}
