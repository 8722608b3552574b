/*
 * Declares the binding for the vh_languages layout, with two bindable variables: a LanguagesVh
 * item and its OnItemEventListener. The static inflate and bind methods obtain an instance through
 * ViewDataBinding, which picks the concrete class by layout id. Callers then pass the item and
 * listener to the abstract setters. The getters return the protected fields as stored.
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
import com.weldadex.widget.language.LanguagesVh;

/**
 * Base of the binding for R.layout.vh_languages. Its views take bound values only, so it holds no
 * view fields; the subclass finds them by their binding_N tags.
 */
public abstract class VhLanguagesBinding extends ViewDataBinding {
  @Bindable
  protected LanguagesVh mItem;

  @Bindable
  protected LanguagesVh.OnItemEventListener mListener;

  /**
   * The local field count tells ViewDataBinding how many observable fields the subclass watches,
   * and it is passed through unchanged.
   */
  protected VhLanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the concrete binding can store the value and also schedule the views to
   * refresh from it.
   */
  public abstract void setItem(@Nullable LanguagesVh Item);

  @Nullable
  public LanguagesVh getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable LanguagesVh.OnItemEventListener Listener);

  @Nullable
  public LanguagesVh.OnItemEventListener getListener() {
    return mListener;
  }

  @NonNull
  public static VhLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhLanguagesBinding>inflateInternal(inflater, R.layout.vh_languages, root, attachToRoot, component);
  }

  @NonNull
  public static VhLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VhLanguagesBinding>inflateInternal(inflater, R.layout.vh_languages, null, false, component);
  }

  public static VhLanguagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhLanguagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when the view is the root of an inflated vh_languages layout.
    return (VhLanguagesBinding)bind(component, view, R.layout.vh_languages);
  }
}
