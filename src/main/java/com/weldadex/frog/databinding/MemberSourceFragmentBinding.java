/*
 * Gives typed access to the back button, the two RecyclerViews named rvOcr and rvTranslate, and
 * their two feature text views in the member_source_fragment layout. The static factories either
 * inflate the layout or attach to a tree that already exists. Overloads without a component look
 * up DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.member_source_fragment to ViewDataBinding. That call creates the concrete binding,
 * which supplies the five views to the protected constructor in parameter order.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldadex.frog.R;

/**
 * Holds the views of R.layout.member_source_fragment. Every field is final and non-null, and all are set
 * once in the constructor.
 */
public abstract class MemberSourceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvOcr;

  @NonNull
  public final RecyclerView rvTranslate;

  @NonNull
  public final TextView tvOcrFeature;

  @NonNull
  public final TextView tvTranslateFeature;

  /**
   * Parameter order is ivBack, rvOcr, rvTranslate, tvOcrFeature, tvTranslateFeature; the concrete
   * binding must pass its views in exactly this order.
   */
  protected MemberSourceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rvOcr,
      RecyclerView rvTranslate,
      TextView tvOcrFeature,
      TextView tvTranslateFeature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvOcr = rvOcr;
    this.rvTranslate = rvTranslate;
    this.tvOcrFeature = tvOcrFeature;
    this.tvTranslateFeature = tvTranslateFeature;
  }

  @NonNull
  public static MemberSourceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberSourceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; in a fragment the returned root
    // is usually handed back to the framework.
    return ViewDataBinding.<MemberSourceFragmentBinding>inflateInternal(inflater, R.layout.member_source_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MemberSourceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberSourceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned root has no parent and no parent layout params.
    return ViewDataBinding.<MemberSourceFragmentBinding>inflateInternal(inflater, R.layout.member_source_fragment, null, false, component);
  }

  public static MemberSourceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberSourceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a member_source_fragment tree; the generic result is cast to this type.
    return (MemberSourceFragmentBinding)bind(component, view, R.layout.member_source_fragment);
  }
}
