/*
 * Base type for the binding of the login tip dialog. It exposes the rule TextView as a public
 * field and holds two bindable values, the dialog's event listener and the Spanned rule text,
 * whose setters the subclass implements. Static inflate overloads build the binding from
 * R.layout.login_tip_dialog, and bind attaches it to a view already inflated from that layout. The
 * forms without a component use DataBindingUtil's default one.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

/**
 * Holds the views of R.layout.login_tip_dialog. Every field is final and non-null, and all are set
 * once in the constructor.
 */
public abstract class LoginTipDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRule;

  /**
   * Read only when one of the dialog's two buttons is clicked, so it can be set after the dialog
   * is shown.
   */
  @Bindable
  protected com.weldadex.frog.splash.TipDialogFragment.OnEventListener mListener;

  /**
   * Set through setRule. The subclass writes it into tvRule as a Spanned, so its spans are kept,
   * and a null rule leaves the text empty.
   */
  @Bindable
  protected android.text.Spanned mRule;

  protected LoginTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRule = tvRule;
  }

  public abstract void setListener(@Nullable com.weldadex.frog.splash.TipDialogFragment.OnEventListener listener);

  @Nullable
  public com.weldadex.frog.splash.TipDialogFragment.OnEventListener getListener() {
    return mListener;
  }

  public abstract void setRule(@Nullable android.text.Spanned rule);

  @Nullable
  public android.text.Spanned getRule() {
    return mRule;
  }

  @NonNull
  public static LoginTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginTipDialogBinding>inflateInternal(inflater, R.layout.login_tip_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LoginTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned root itself.
    return ViewDataBinding.<LoginTipDialogBinding>inflateInternal(inflater, R.layout.login_tip_dialog, null, false, component);
  }

  public static LoginTipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginTipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginTipDialogBinding)bind(component, view, R.layout.login_tip_dialog);
  }
}
