/*
 * Abstract binding for the invite screen. The etRcm input, the llShareWx and llShareQq rows, the
 * rv list and the tvBind and tvCode text views are exposed as final fields for direct use, while
 * the PointsRecommendedVm is a bindable variable. setVm is abstract so the subclass can register
 * for the model's LiveData on its next pass. The static inflate and bind overloads all lead to
 * R.layout.points_recommended_fragment.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldadex.frog.R;
import com.weldadex.frog.points.recommended.PointsRecommendedVm;

/**
 * Holds the id-bearing views of R.layout.points_recommended_fragment. The subclass constructor assigns each
 * field once.
 */
public abstract class PointsRecommendedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRcm;

  @NonNull
  public final LinearLayout llShareQq;

  @NonNull
  public final LinearLayout llShareWx;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCode;

  /**
   * Last model set. It may be null, and then the next pass reads no values from it.
   */
  @Bindable
  protected PointsRecommendedVm mVm;

  /**
   * The subclass passes 4 as _localFieldCount, one observable slot for each LiveData field it
   * watches.
   */
  protected PointsRecommendedFragmentBinding(Object _bindingComponent, View _root, int
      _localFieldCount, EditText etRcm, LinearLayout llShareQq, LinearLayout llShareWx, RecyclerView
      rv, TextView tvBind, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRcm = etRcm;
    this.llShareQq = llShareQq;
    this.llShareWx = llShareWx;
    this.rv = rv;
    this.tvBind = tvBind;
    this.tvCode = tvCode;
  }

  /**
   * Implementations store the model and schedule a rebind. LiveData from the model is observed
   * only while the binding has a lifecycle owner.
   */
  public abstract void setVm(@Nullable PointsRecommendedVm Vm);

  @Nullable
  public PointsRecommendedVm getVm() {
    return mVm;
  }

  @NonNull
  public static PointsRecommendedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsRecommendedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointsRecommendedFragmentBinding>inflateInternal(inflater, R.layout.points_recommended_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static PointsRecommendedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsRecommendedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointsRecommendedFragmentBinding>inflateInternal(inflater, R.layout.points_recommended_fragment, null, false, component);
  }

  /**
   * The view must have come from points_recommended_fragment; the default component is used.
   */
  public static PointsRecommendedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsRecommendedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointsRecommendedFragmentBinding)bind(component, view, R.layout.points_recommended_fragment);
  }
}
