/*
 * Gives callers typed access to two views of system_setting_activity: act, a plain View, and the
 * tip TextView. Inflate overloads funnel into ViewDataBinding.inflateInternal with that layout id,
 * and bind overloads into the inherited bind. Forms without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the id-bearing views of R.layout.system_setting_activity. The subclass constructor assigns each
 * field once.
 */
public abstract class SystemSettingActivityBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so the layout may use any view class for this id; callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View act;

  @NonNull
  public final TextView tvTip;

  /**
   * act comes before tvTip; the subclass fills them from slots 1 and 2.
   */
  protected SystemSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View act, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.act = act;
    this.tvTip = tvTip;
  }

  @NonNull
  public static SystemSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout parameters to the activity's root view and becomes its parent
    // only if attachToRoot is true.
    return ViewDataBinding.<SystemSettingActivityBinding>inflateInternal(inflater, R.layout.system_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SystemSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is detached; the caller must set it as content or attach it.
    return ViewDataBinding.<SystemSettingActivityBinding>inflateInternal(inflater, R.layout.system_setting_activity, null, false, component);
  }

  public static SystemSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from system_setting_activity.
    return (SystemSettingActivityBinding)bind(component, view, R.layout.system_setting_activity);
  }
}
