/*
 * Base binding for history_detail_fragment: it exposes seven views as public final fields and
 * holds one bindable variable, a HistoryVm, that the generated subclass reads when it fills the
 * texts and images. The subclass implements setVm to store the model and schedule a rebind; getVm
 * returns whatever was last set, or null before that. Static inflate and bind methods create or
 * attach the binding for R.layout.history_detail_fragment.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;
import com.weldadex.frog.history.HistoryVm;

/**
 * Holds the views of R.layout.history_detail_fragment.
 */
public abstract class HistoryDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivDetailDst;

  @NonNull
  public final TextView tvDst;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvSrc;

  @Bindable
  protected HistoryVm mVm;

  /**
   * _localFieldCount is how many observed local fields the subclass uses; the views are passed in
   * field-name order.
   */
  protected HistoryDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivDetail,
      ImageView ivDetailDst,
      TextView tvDst,
      TextView tvNext,
      TextView tvPre,
      TextView tvSrc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDetail = ivDetail;
    this.ivDetailDst = ivDetailDst;
    this.tvDst = tvDst;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvSrc = tvSrc;
  }

  /**
   * The subclass stores the model here and requests a rebind so the views pick up its values.
   */
  public abstract void setVm(@Nullable HistoryVm Vm);

  @Nullable
  public HistoryVm getVm() {
    return mVm;
  }

  @NonNull
  public static HistoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryDetailFragmentBinding>inflateInternal(inflater, R.layout.history_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached root: no parent, attachToRoot false.
    return ViewDataBinding.<HistoryDetailFragmentBinding>inflateInternal(inflater, R.layout.history_detail_fragment, null, false, component);
  }

  public static HistoryDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HistoryDetailFragmentBinding)bind(component, view, R.layout.history_detail_fragment);
  }
}
