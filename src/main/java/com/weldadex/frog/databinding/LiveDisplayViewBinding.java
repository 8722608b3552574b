/*
 * Base type for the binding of the live-display window. It exposes the window's six icons and its
 * RecyclerView as public fields, filled once by the constructor from the views the subclass maps,
 * and declares no bindable variables. The static inflate overloads build the binding by inflating
 * R.layout.live_display_view, and bind attaches it to a view already inflated from that layout.
 * Overloads without a component use DataBindingUtil's default one.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldadex.frog.R;

/**
 * Holds the views of R.layout.live_display_view. Every field is final and non-null, and all are set
 * once in the constructor.
 */
public abstract class LiveDisplayViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExport;

  @NonNull
  public final ImageView ivMini;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final RecyclerView rv;

  /**
   * The views arrive in the parameter order shown, which is alphabetical by field and not the
   * order of their slots in the subclass's id table. The subclass must therefore cast each slot to
   * the matching argument.
   */
  protected LiveDisplayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivExport,
      ImageView ivMini,
      ImageView ivMode,
      ImageView ivMove,
      ImageView ivScale,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivExport = ivExport;
    this.ivMini = ivMini;
    this.ivMode = ivMode;
    this.ivMove = ivMove;
    this.ivScale = ivScale;
    this.rv = rv;
  }

  @NonNull
  public static LiveDisplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDisplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveDisplayViewBinding>inflateInternal(inflater, R.layout.live_display_view, root, attachToRoot, component);
  }

  @NonNull
  public static LiveDisplayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDisplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the caller must add the returned root to a container itself.
    return ViewDataBinding.<LiveDisplayViewBinding>inflateInternal(inflater, R.layout.live_display_view, null, false, component);
  }

  /**
   * Use this on a view that was already inflated from R.layout.live_display_view, for example by a
   * plain LayoutInflater.
   */
  public static LiveDisplayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDisplayViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveDisplayViewBinding)bind(component, view, R.layout.live_display_view);
  }
}
