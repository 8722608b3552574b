/*
 * Base binding for game_handle_fragment that exposes seven views as public final fields: a back
 * image, a content container, three SwitchCompat toggles and two text views. A generated subclass
 * finds the views and passes them to the protected constructor; callers obtain instances through
 * the inflate and bind factories, which all end in ViewDataBinding with
 * R.layout.game_handle_fragment.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

/**
 * Holds the views of R.layout.game_handle_fragment.
 */
public abstract class GameHandleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SwitchCompat scDismiss;

  @NonNull
  public final SwitchCompat scGame;

  @NonNull
  public final SwitchCompat scShort;

  @NonNull
  public final TextView tvKeyMiss;

  @NonNull
  public final TextView tvKeyShort;

  /**
   * Parameters follow field-name order, not layout order, so the subclass must pass views in this
   * order; swapping two SwitchCompat or two TextView arguments would still compile.
   */
  protected GameHandleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      LinearLayout llContent,
      SwitchCompat scDismiss,
      SwitchCompat scGame,
      SwitchCompat scShort,
      TextView tvKeyMiss,
      TextView tvKeyShort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.scDismiss = scDismiss;
    this.scGame = scGame;
    this.scShort = scShort;
    this.tvKeyMiss = tvKeyMiss;
    this.tvKeyShort = tvKeyShort;
  }

  @NonNull
  public static GameHandleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameHandleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameHandleFragmentBinding>inflateInternal(inflater, R.layout.game_handle_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GameHandleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameHandleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameHandleFragmentBinding>inflateInternal(inflater, R.layout.game_handle_fragment, null, false, component);
  }

  public static GameHandleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameHandleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from game_handle_fragment.
    return (GameHandleFragmentBinding)bind(component, view, R.layout.game_handle_fragment);
  }
}
