/*
 * Gives the vh_filter_word layout typed access to its LinearLayout with id root and to two
 * bindable values, a FilterWordVh item and its OnItemEventListener. The getters read protected
 * fields, so getItem and getListener reflect a set only when the setter implementations write
 * those fields. The static inflate and bind methods produce an instance for
 * R.layout.vh_filter_word.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;
import com.weldadex.frog.setting.filterwords.FilterWordVh;

/**
 * Holds the id-bearing views of R.layout.vh_filter_word. The subclass constructor assigns each
 * field once.
 */
public abstract class VhFilterWordBinding extends ViewDataBinding {
  /**
   * The view with id root in this layout, separate from the inflate methods' parent parameter that
   * shares the name.
   */
  @NonNull
  public final LinearLayout root;

  @Bindable
  protected FilterWordVh mItem;

  @Bindable
  protected FilterWordVh.OnItemEventListener mListener;

  protected VhFilterWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  /**
   * Implementations decide how the item is stored; getItem only sees it if they write mItem.
   */
  public abstract void setItem(@Nullable FilterWordVh Item);

  @Nullable
  public FilterWordVh getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable FilterWordVh.OnItemEventListener Listener);

  @Nullable
  public FilterWordVh.OnItemEventListener getListener() {
    return mListener;
  }

  @NonNull
  public static VhFilterWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhFilterWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhFilterWordBinding>inflateInternal(inflater, R.layout.vh_filter_word, root, attachToRoot, component);
  }

  @NonNull
  public static VhFilterWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhFilterWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VhFilterWordBinding>inflateInternal(inflater, R.layout.vh_filter_word, null, false, component);
  }

  public static VhFilterWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhFilterWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (VhFilterWordBinding)bind(component, view, R.layout.vh_filter_word);
  }
}
