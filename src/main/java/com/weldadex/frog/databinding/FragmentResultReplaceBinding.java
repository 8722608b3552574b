/*
 * Exposes four views of the fragment_result_replace layout: two EditTexts, a RecyclerView and a
 * TextView. The inflate and bind overloads route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the library picks the concrete subclass. That
 * subclass's constructor sets the final fields once, so later code can use them without rechecking
 * for changes.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldadex.frog.R;

/**
 * Holds the views of R.layout.fragment_result_replace.
 */
public abstract class FragmentResultReplaceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDst;

  @NonNull
  public final EditText etSrc;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameter order is by field name (etDst before etSrc), not by layout position. Since both are
   * EditTexts, a subclass that passes them in layout order would compile and swap the two fields.
   */
  protected FragmentResultReplaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDst,
      EditText etSrc,
      RecyclerView rv,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDst = etDst;
    this.etSrc = etSrc;
    this.rv = rv;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentResultReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root supplies layout params, and attachToRoot true
    // also inserts the tree into root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so this layout id fixes the resource used.
    return ViewDataBinding.<FragmentResultReplaceBinding>inflateInternal(inflater, R.layout.fragment_result_replace, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, leaving placement to the caller.
    return ViewDataBinding.<FragmentResultReplaceBinding>inflateInternal(inflater, R.layout.fragment_result_replace, null, false, component);
  }

  public static FragmentResultReplaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultReplaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_result_replace.
    return (FragmentResultReplaceBinding)bind(component, view, R.layout.fragment_result_replace);
  }
}
