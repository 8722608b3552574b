/*
 * Provides typed access to the pay_normal_ad_benefits_vh layout through Android data binding,
 * holding one PayNormalAdBenefitsVhModel and no listener. The inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which pass R.layout.pay_normal_ad_benefits_vh to inflateInternal or bind. setItem is abstract,
 * so the subclass decides how a new model marks the binding dirty.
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
 * Holds the views of R.layout.pay_normal_ad_benefits_vh. Every field is final and non-null, and all are set
 * once in the constructor.
 */
public abstract class PayNormalAdBenefitsVhBinding extends ViewDataBinding {
  /**
   * Model from the last setItem; null until set.
   */
  @Bindable
  protected com.weldadex.frog.pay.model.PayNormalAdBenefitsVhModel mItem;

  protected PayNormalAdBenefitsVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.weldadex.frog.pay.model.PayNormalAdBenefitsVhModel item);

  @Nullable
  public com.weldadex.frog.pay.model.PayNormalAdBenefitsVhModel getItem() {
    return mItem;
  }

  @NonNull
  public static PayNormalAdBenefitsVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Usual LayoutInflater rules: root gives layout params, and attachToRoot true also adds the
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayNormalAdBenefitsVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayNormalAdBenefitsVhBinding>inflateInternal(inflater, R.layout.pay_normal_ad_benefits_vh, root, attachToRoot, component);
  }

  @NonNull
  public static PayNormalAdBenefitsVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayNormalAdBenefitsVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view.
    return ViewDataBinding.<PayNormalAdBenefitsVhBinding>inflateInternal(inflater, R.layout.pay_normal_ad_benefits_vh, null, false, component);
  }

  public static PayNormalAdBenefitsVhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayNormalAdBenefitsVhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated pay_normal_ad_benefits_vh layout.
    return (PayNormalAdBenefitsVhBinding)bind(component, view, R.layout.pay_normal_ad_benefits_vh);
  }
}
