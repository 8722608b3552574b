/*
 * Gives typed entry points for the answer_view layout. A caller either inflates the layout or
 * attaches to a view already inflated from it, and every path ends in a ViewDataBinding call keyed
 * by R.layout.answer_view. The overloads without a component fill in DataBindingUtil's default
 * component and then delegate to the overloads that take one. No view fields are exposed, so the
 * result mainly serves as a handle on the root.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

/**
 * Holds the views of R.layout.answer_view.
 */
public abstract class AnswerViewBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes zero.
   */
  protected AnswerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AnswerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, so only that overload reaches inflateInternal
    // with the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnswerViewBinding>inflateInternal(inflater, R.layout.answer_view, root, attachToRoot, component);
  }

  @NonNull
  public static AnswerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is built detached and the caller must
    // add the root itself.
    return ViewDataBinding.<AnswerViewBinding>inflateInternal(inflater, R.layout.answer_view, null, false, component);
  }

  public static AnswerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from answer_view, because the lookup is keyed
    // by that layout id.
    return (AnswerViewBinding)bind(component, view, R.layout.answer_view);
  }
}
