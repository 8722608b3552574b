/*
 * Declares the binding for the vh_replace_word layout, carrying a ReplaceVh item and a
 * ReplaceVh.OnItemEventListener as bindable variables. The static inflate and bind methods go
 * through ViewDataBinding, which returns the concrete class registered for this layout id.
 * VhReplaceWordBindingImpl implements both setters, and the getters read back whatever those
 * setters stored.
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
import com.weldadex.frog.setting.replace.ReplaceVh;

/**
 * Base of the binding for R.layout.vh_replace_word. Its views take bound values only, so it holds no
 * view fields; the subclass finds them by their binding_N tags.
 */
public abstract class VhReplaceWordBinding extends ViewDataBinding {
  /**
   * Set by the concrete setItem. Each rebind caused by it reads srcWord and dstWord from this item
   * into the row's text views.
   */
  @Bindable
  protected ReplaceVh mItem;

  /**
   * Held only for clicks: the concrete binding looks it up when the image view is tapped, and a
   * rebind never reads it into a view.
   */
  @Bindable
  protected ReplaceVh.OnItemEventListener mListener;

  protected VhReplaceWordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ReplaceVh Item);

  @Nullable
  public ReplaceVh getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable ReplaceVh.OnItemEventListener Listener);

  @Nullable
  public ReplaceVh.OnItemEventListener getListener() {
    return mListener;
  }

  @NonNull
  public static VhReplaceWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. When attachToRoot is false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhReplaceWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhReplaceWordBinding>inflateInternal(inflater, R.layout.vh_replace_word, root, attachToRoot, component);
  }

  @NonNull
  public static VhReplaceWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhReplaceWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VhReplaceWordBinding>inflateInternal(inflater, R.layout.vh_replace_word, null, false, component);
  }

  public static VhReplaceWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhReplaceWordBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an inflated vh_replace_word layout, because the result is
    // cast to this type.
    return (VhReplaceWordBinding)bind(component, view, R.layout.vh_replace_word);
  }
}
