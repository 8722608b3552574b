/*
 * Defines the binding for the member_platform_vh layout, which exposes no views, only two bindable
 * variables: an item model and an item event listener. A concrete subclass has to implement
 * setItem and setListener. The getters read the protected fields directly, so they return null
 * until something assigns those fields. The static inflate and bind overloads follow the usual
 * pattern: those without a component fetch the default one and forward to the deprecated
 * overloads, which pass R.layout.member_platform_vh to ViewDataBinding.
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

/**
 * Holds the views of R.layout.member_platform_vh. Every field is final and non-null, and all are set
 * once in the constructor.
 */
public abstract class MemberPlatformVhBinding extends ViewDataBinding {
  @Bindable
  protected com.weldadex.frog.member.MemberPlatformVhModel mItem;

  @Bindable
  protected com.weldadex.frog.member.MemberPlatformVhModel.OnItemEventListener mListener;

  /**
   * Takes no view arguments because this layout exposes no views by id.
   */
  protected MemberPlatformVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the concrete binding decides how the new item is stored and when views refresh.
   */
  public abstract void setItem(@Nullable com.weldadex.frog.member.MemberPlatformVhModel item);

  @Nullable
  public com.weldadex.frog.member.MemberPlatformVhModel getItem() {
    return mItem;
  }

  /**
   * Abstract, as with setItem; a null listener is allowed by the annotation.
   */
  public abstract void setListener(@Nullable com.weldadex.frog.member.MemberPlatformVhModel.OnItemEventListener listener);

  @Nullable
  public com.weldadex.frog.member.MemberPlatformVhModel.OnItemEventListener getListener() {
    return mListener;
  }

  @NonNull
  public static MemberPlatformVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberPlatformVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates one item view; with attachToRoot false, parent only supplies layout params.
    return ViewDataBinding.<MemberPlatformVhBinding>inflateInternal(inflater, R.layout.member_platform_vh, root, attachToRoot, component);
  }

  @NonNull
  public static MemberPlatformVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberPlatformVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the item view gets no parent layout params.
    return ViewDataBinding.<MemberPlatformVhBinding>inflateInternal(inflater, R.layout.member_platform_vh, null, false, component);
  }

  public static MemberPlatformVhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberPlatformVhBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a member_platform_vh tree; the generic result is cast to this type.
    return (MemberPlatformVhBinding)bind(component, view, R.layout.member_platform_vh);
  }
}
