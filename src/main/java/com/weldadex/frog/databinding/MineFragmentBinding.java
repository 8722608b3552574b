/*
 * Abstract data binding for the mine_fragment layout. It exposes one ImageView, eight LinearLayout
 * rows and four TextViews as public final fields, each set once by the constructor. Its static
 * factories either inflate the layout or bind an existing view. All of them route into
 * ViewDataBinding with R.layout.mine_fragment, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAppSetting;

  @NonNull
  public final LinearLayout llHelpSetting;

  @NonNull
  public final LinearLayout llInputSetting;

  @NonNull
  public final LinearLayout llMoreSetting;

  @NonNull
  public final LinearLayout llRecordSetting;

  @NonNull
  public final LinearLayout llTranslateCourse;

  @NonNull
  public final LinearLayout llTranslateSetting;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginAct;

  @NonNull
  public final TextView tvLoginExit;

  @NonNull
  public final TextView tvLoginTip;

  /**
   * Views arrive in this fixed parameter order. A subclass passing two same-typed views in swapped
   * positions would bind the wrong view to a field without any error.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llAbout, LinearLayout llAppSetting,
      LinearLayout llHelpSetting, LinearLayout llInputSetting, LinearLayout llMoreSetting,
      LinearLayout llRecordSetting, LinearLayout llTranslateCourse,
      LinearLayout llTranslateSetting, TextView tvLogin, TextView tvLoginAct, TextView tvLoginExit,
      TextView tvLoginTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llAbout = llAbout;
    this.llAppSetting = llAppSetting;
    this.llHelpSetting = llHelpSetting;
    this.llInputSetting = llInputSetting;
    this.llMoreSetting = llMoreSetting;
    this.llRecordSetting = llRecordSetting;
    this.llTranslateCourse = llTranslateCourse;
    this.llTranslateSetting = llTranslateSetting;
    this.tvLogin = tvLogin;
    this.tvLoginAct = tvLoginAct;
    this.tvLoginExit = tvLoginExit;
    this.tvLoginTip = tvLoginTip;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root. With false, root, when given, serves
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    // view must be the root of an inflated mine_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is accepted untyped, and the result of the layout-based lookup is cast to this
    // type.
    return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
  }
}
