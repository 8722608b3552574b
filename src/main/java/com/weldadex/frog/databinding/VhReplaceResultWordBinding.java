/*
 * Declares the binding for the vh_replace_result_word layout, whose bindable variables are a
 * ResultReplaceVh item and its OnItemEventListener. An instance comes from the static inflate or
 * bind methods, which go through ViewDataBinding and get back the concrete class for that layout
 * id. VhReplaceResultWordBindingImpl implements the two setters. The getters return mItem and
 * mListener as they are.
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
import com.weldadex.frog.setting.result.ResultReplaceVh;

/**
 * Base of the binding for R.layout.vh_replace_result_word. Its views take bound values only, so it holds no
 * view fields; the subclass finds them by their binding_N tags.
 */
public abstract class VhReplaceResultWordBinding extends ViewDataBinding {
  /**
   * Written by the concrete setItem, whose rebind copies this item's srcWord and dstWord into the
   * row's two text views.
   */
  @Bindable
  protected ResultReplaceVh mItem;

  /**
   * The concrete binding reads this only when the row's image view is clicked, not during a
   * rebind.
   */
  @Bindable
  protected ResultReplaceVh.OnItemEventListener mListener;

  protected VhReplaceResultWordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ResultReplaceVh Item);

  @Nullable
  public ResultReplaceVh getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable ResultReplaceVh.OnItemEventListener Listener);

  @Nullable
  public ResultReplaceVh.OnItemEventListener getListener() {
    return mListener;
  }

  @NonNull
  public static VhReplaceResultWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhReplaceResultWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhReplaceResultWordBinding>inflateInternal(inflater, R.layout.vh_replace_result_word, root, attachToRoot, component);
  }

  @NonNull
  public static VhReplaceResultWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhReplaceResultWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<VhReplaceResultWordBinding>inflateInternal(inflater, R.layout.vh_replace_result_word, null, false, component);
  }

  public static VhReplaceResultWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhReplaceResultWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (VhReplaceResultWordBinding)bind(component, view, R.layout.vh_replace_result_word);
  }
}
