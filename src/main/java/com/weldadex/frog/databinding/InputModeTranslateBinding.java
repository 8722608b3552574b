/*
 * Gives typed access to the thirteen views of the input_mode_translate layout and supplies the
 * static entry points that create a binding for it or attach one. The constructor only stores the
 * view references that a subclass passes in after it has found them in the inflated layout. Every
 * inflate and bind overload reaches the layout through ViewDataBinding. The non-deprecated
 * overloads fill in DataBindingUtil's default component before delegating.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Holds the views of R.layout.input_mode_translate. Every field is final and non-null, and all are set
 * once in the constructor.
 */
public abstract class InputModeTranslateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvClipboard;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDst;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSrc;

  /**
   * Receives views already located in the inflated layout. _localFieldCount goes straight to
   * ViewDataBinding, and each view is stored as given.
   */
  protected InputModeTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput,
      ImageView ivClear,
      ImageView ivClose,
      ImageView ivMove,
      LinearLayout llInput,
      LinearLayout llResult,
      RecyclerView rv,
      TextView tvClipboard,
      TextView tvConfirm,
      TextView tvDst,
      TextView tvInput,
      TextView tvResult,
      TextView tvSrc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivMove = ivMove;
    this.llInput = llInput;
    this.llResult = llResult;
    this.rv = rv;
    this.tvClipboard = tvClipboard;
    this.tvConfirm = tvConfirm;
    this.tvDst = tvDst;
    this.tvInput = tvInput;
    this.tvResult = tvResult;
    this.tvSrc = tvSrc;
  }

  @NonNull
  public static InputModeTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so this gives the same result as the
    // four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputModeTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.input_mode_translate and adds it to root only when
    // attachToRoot is true. With a null root, nothing is attached.
    return ViewDataBinding.<InputModeTranslateBinding>inflateInternal(inflater, R.layout.input_mode_translate, root, attachToRoot, component);
  }

  @NonNull
  public static InputModeTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputModeTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root view is detached and the
    // caller must add it somewhere.
    return ViewDataBinding.<InputModeTranslateBinding>inflateInternal(inflater, R.layout.input_mode_translate, null, false, component);
  }

  public static InputModeTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputModeTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // Works from a view that was already inflated from this layout; the lookup is keyed by
    // R.layout.input_mode_translate and the result is cast to this type.
    return (InputModeTranslateBinding)bind(component, view, R.layout.input_mode_translate);
  }
}
