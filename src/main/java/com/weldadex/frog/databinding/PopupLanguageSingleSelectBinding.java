/*
 * Gives callers typed access to the four views with ids in the language single-select popup: an
 * image, a list and two text views. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.popup_language_single_select. Every bind overload ends in the inherited bind with
 * the same layout id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the id-bearing views of R.layout.popup_language_single_select. The subclass constructor assigns each
 * field once.
 */
public abstract class PopupLanguageSingleSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSrc;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSrc;

  /**
   * Parameters come in alphabetical field order, not slot order, so the subclass must pick each
   * view by id: for example rv comes from slot 4 and tvFinish from slot 3.
   */
  protected PopupLanguageSingleSelectBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ImageView ivSrc, RecyclerView rv, TextView tvFinish, TextView tvSrc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSrc = ivSrc;
    this.rv = rv;
    this.tvFinish = tvFinish;
    this.tvSrc = tvSrc;
  }

  @NonNull
  public static PopupLanguageSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLanguageSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the popup's root view and becomes its parent
    // only when attachToRoot is true.
    return ViewDataBinding.<PopupLanguageSingleSelectBinding>inflateInternal(inflater, R.layout.popup_language_single_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLanguageSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLanguageSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and the caller must place
    // it.
    return ViewDataBinding.<PopupLanguageSingleSelectBinding>inflateInternal(inflater, R.layout.popup_language_single_select, null, false, component);
  }

  public static PopupLanguageSingleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLanguageSingleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from popup_language_single_select, the
    // layout id passed here.
    return (PopupLanguageSingleSelectBinding)bind(component, view, R.layout.popup_language_single_select);
  }
}
