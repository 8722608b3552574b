/*
 * Exposes five views of float_helper_error as public final fields: a divider, an error message, a
 * title and two side TextViews. The constructor stores each view once, from what a subclass
 * resolved. Static inflate overloads build the layout, optionally into a parent, and bind wraps a
 * hierarchy already inflated from it. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

/**
 * Holds the views of R.layout.float_helper_error, the error overlay with a title, a message and two buttons.
 */
public abstract class FloatHelperErrorBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field names alphabetically, and subclasses must pass views in this
   * order.
   */
  protected FloatHelperErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divideLine,
      TextView tvError,
      TextView tvLeft,
      TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine = divideLine;
    this.tvError = tvError;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FloatHelperErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatHelperErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding, not the parent, even when attachToRoot adds the view to root.
    return ViewDataBinding.<FloatHelperErrorBinding>inflateInternal(inflater, R.layout.float_helper_error, root, attachToRoot, component);
  }

  @NonNull
  public static FloatHelperErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatHelperErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller adds getRoot() to a container.
    return ViewDataBinding.<FloatHelperErrorBinding>inflateInternal(inflater, R.layout.float_helper_error, null, false, component);
  }

  public static FloatHelperErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatHelperErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (FloatHelperErrorBinding)bind(component, view, R.layout.float_helper_error);
  }
}
