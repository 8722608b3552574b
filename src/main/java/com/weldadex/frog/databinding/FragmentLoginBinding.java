/*
 * Exposes seven views of the fragment_login layout plus one bindable variable, vm, of type
 * LoginVm. The views are final fields set once by the protected constructor. The variable lives in
 * mVm, is read through getVm and is written through the abstract setVm that a subclass provides.
 * Inflate and bind overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, and the library supplies the concrete subclass.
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

import com.weldadex.frog.R;
import com.weldadex.frog.login.LoginVm;

/**
 * Holds the views of R.layout.fragment_login and its vm variable.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProtocol;

  @NonNull
  public final LinearLayout llLoginQq;

  @NonNull
  public final LinearLayout llLoginWx;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TextView tvLoginSkip;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvService;

  @Bindable
  protected LoginVm mVm;

  /**
   * View parameters follow field name order, not layout order. Subclasses must pass them in
   * exactly these positions, and the four TextView and LinearLayout pairs would compile even if
   * swapped.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProtocol,
      LinearLayout llLoginQq,
      LinearLayout llLoginWx,
      LinearLayout llProtocol,
      TextView tvLoginSkip,
      TextView tvPrivacy,
      TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProtocol = ivProtocol;
    this.llLoginQq = llLoginQq;
    this.llLoginWx = llLoginWx;
    this.llProtocol = llProtocol;
    this.tvLoginSkip = tvLoginSkip;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
  }

  /**
   * Abstract here; what storing the value triggers is up to the subclass.
   */
  public abstract void setVm(@Nullable LoginVm Vm);

  @Nullable
  public LoginVm getVm() {
    // Returns the current mVm, which is null until something assigns it.
    return mVm;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root supplies layout params, and attachToRoot true
    // also adds the tree to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached and without a parent, so the caller places the root.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
