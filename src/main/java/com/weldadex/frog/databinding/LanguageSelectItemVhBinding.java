/*
 * Declares the language_select_item_vh binding with two bindable values: a LanguageVhModel row and
 * the listener that receives its events. The fields hold whatever was last passed to the abstract
 * setters. The concrete class implements those setters to store the value and schedule a rebind,
 * and the getters read the fields back. The inflate and bind overloads reach the layout through
 * ViewDataBinding, and the non-deprecated ones use DataBindingUtil's default component.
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
 * Holds the views of R.layout.language_select_item_vh. Every field is final and non-null, and all are set
 * once in the constructor.
 */
public abstract class LanguageSelectItemVhBinding extends ViewDataBinding {
  @Bindable
  protected com.weldadex.widget.popup.LanguageVhModel mItem;

  @Bindable
  protected com.weldadex.widget.popup.LanguageVhModel.OnItemEventListener mListener;

  protected LanguageSelectItemVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete class stores item in mItem, marks its item bit dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable com.weldadex.widget.popup.LanguageVhModel item);

  @Nullable
  public com.weldadex.widget.popup.LanguageVhModel getItem() {
    // Returns the value last passed to setItem, or null if it was never called.
    return mItem;
  }

  /**
   * The concrete class stores listener in mListener and requests a rebind, though no view depends
   * on the listener.
   */
  public abstract void setListener(@Nullable com.weldadex.widget.popup.LanguageVhModel.OnItemEventListener listener);

  @Nullable
  public com.weldadex.widget.popup.LanguageVhModel.OnItemEventListener getListener() {
    return mListener;
  }

  @NonNull
  public static LanguageSelectItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageSelectItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.language_select_item_vh and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<LanguageSelectItemVhBinding>inflateInternal(inflater, R.layout.language_select_item_vh, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageSelectItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageSelectItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view.
    return ViewDataBinding.<LanguageSelectItemVhBinding>inflateInternal(inflater, R.layout.language_select_item_vh, null, false, component);
  }

  public static LanguageSelectItemVhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageSelectItemVhBinding bind(@NonNull View view, @Nullable Object component) {
    // Works from a view inflated from language_select_item_vh and casts the found binding to this
    // type.
    return (LanguageSelectItemVhBinding)bind(component, view, R.layout.language_select_item_vh);
  }
}
