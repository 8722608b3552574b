/*
 * Abstract binding for the help_info_fragment layout. It keeps eight views from that screen as
 * public final fields: a back image, five LinearLayout entries and two TextViews. The constructor
 * assigns each field once from views a concrete subclass has located. All the static inflate and
 * bind overloads go through ViewDataBinding using the help_info_fragment layout id. The overloads
 * that take no component pass DataBindingUtil's default component.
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

public abstract class HelpInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAlipayEntry;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llQqEntry;

  @NonNull
  public final LinearLayout llWxKefu;

  @NonNull
  public final LinearLayout llWxView;

  @NonNull
  public final TextView tvSs;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameter order must match the order in which a concrete subclass passes its views. Swapping
   * two same-typed LinearLayouts would compile and wire the wrong rows.
   */
  protected HelpInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llAlipayEntry, LinearLayout llKefu, LinearLayout llQqEntry,
      LinearLayout llWxKefu, LinearLayout llWxView, TextView tvSs, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llAlipayEntry = llAlipayEntry;
    this.llKefu = llKefu;
    this.llQqEntry = llQqEntry;
    this.llWxKefu = llWxKefu;
    this.llWxView = llWxView;
    this.tvSs = tvSs;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static HelpInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters, and the root view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns whichever concrete subclass is registered for help_info_fragment, cast to this
    // abstract type.
    return ViewDataBinding.<HelpInfoFragmentBinding>inflateInternal(inflater, R.layout.help_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HelpInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to the screen.
    return ViewDataBinding.<HelpInfoFragmentBinding>inflateInternal(inflater, R.layout.help_info_fragment, null, false, component);
  }

  public static HelpInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a help_info_fragment tree for the cast and the field mapping to
    // hold.
    return (HelpInfoFragmentBinding)bind(component, view, R.layout.help_info_fragment);
  }
}
