/*
 * Base binding for the language select popup layout, with eight id-bearing views as public final
 * fields: two ImageViews, two LinearLayouts, a RecyclerView and three TextViews. The subclass
 * passes them in through the protected constructor. The static inflate and bind methods all
 * resolve to R.layout.popup_language_select. No data is bound, so listeners and contents are set
 * by the caller on these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weldadex.frog.R;

/**
 * Holds the id-bearing views of R.layout.popup_language_select. The subclass constructor assigns each
 * field once.
 */
public abstract class PopupLanguageSelectBinding extends ViewDataBinding {
  /**
   * Comes from slot 5 of the bindings array.
   */
  @NonNull
  public final ImageView ivDst;

  @NonNull
  public final ImageView ivSrc;

  /**
   * Comes from slot 4 and contains ivDst and tvDst, according to the slot order next to slots 5
   * and 6.
   */
  @NonNull
  public final LinearLayout llDst;

  /**
   * Comes from slot 1, the first id-bearing view after the root.
   */
  @NonNull
  public final LinearLayout llSrc;

  /**
   * Comes from slot 8, the last mapped view.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDst;

  /**
   * Comes from slot 7.
   */
  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSrc;

  /**
   * Parameters are in alphabetical order (ivDst, ivSrc, llDst, llSrc, rv, tvDst, tvFinish, tvSrc),
   * not slot order. A subclass must cast each slot to the parameter for the same view.
   */
  protected PopupLanguageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDst, ImageView ivSrc, LinearLayout llDst, LinearLayout llSrc, RecyclerView rv,
      TextView tvDst, TextView tvFinish, TextView tvSrc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDst = ivDst;
    this.ivSrc = ivSrc;
    this.llDst = llDst;
    this.llSrc = llSrc;
    this.rv = rv;
    this.tvDst = tvDst;
    this.tvFinish = tvFinish;
    this.tvSrc = tvSrc;
  }

  @NonNull
  public static PopupLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupLanguageSelectBinding>inflateInternal(inflater, R.layout.popup_language_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupLanguageSelectBinding>inflateInternal(inflater, R.layout.popup_language_select, null, false, component);
  }

  public static PopupLanguageSelectBinding bind(@NonNull View view) {
    // Only valid for a popup_language_select root; otherwise the cast after the lookup by layout
    // id does not hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLanguageSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupLanguageSelectBinding)bind(component, view, R.layout.popup_language_select);
  }
}
