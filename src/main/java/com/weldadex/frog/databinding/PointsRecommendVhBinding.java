/*
 * Abstract binding for one reward row. It holds the row's model and its click listener as bindable
 * variables, plus static inflate and bind entry points for R.layout.points_recommend_vh. The
 * setters are abstract so the subclass can mark values dirty and schedule a rebind; the getters
 * return the last value set, which may be null.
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
import com.weldadex.frog.points.recommended.PointsRecommendVhModel;

/**
 * Base of the binding for R.layout.points_recommend_vh. Its views take bound values only, so it holds no
 * view fields; the subclass finds them by their binding_N tags.
 */
public abstract class PointsRecommendVhBinding extends ViewDataBinding {
  /**
   * Current row model, read when the texts are bound and again when the row is clicked.
   */
  @Bindable
  protected PointsRecommendVhModel mItem;

  /**
   * Receiver of row clicks; while it is null a click does nothing.
   */
  @Bindable
  protected PointsRecommendVhModel.OnItemEventListener mListener;

  protected PointsRecommendVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PointsRecommendVhModel Item);

  @Nullable
  public PointsRecommendVhModel getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable PointsRecommendVhModel.OnItemEventListener Listener);

  @Nullable
  public PointsRecommendVhModel.OnItemEventListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false, the root only supplies layout params, and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static PointsRecommendVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsRecommendVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointsRecommendVhBinding>inflateInternal(inflater, R.layout.points_recommend_vh, root, attachToRoot, component);
  }

  @NonNull
  public static PointsRecommendVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsRecommendVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointsRecommendVhBinding>inflateInternal(inflater, R.layout.points_recommend_vh, null, false, component);
  }

  /**
   * Wraps a row view inflated from points_recommend_vh, using the default component.
   */
  public static PointsRecommendVhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsRecommendVhBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointsRecommendVhBinding)bind(component, view, R.layout.points_recommend_vh);
  }
}
