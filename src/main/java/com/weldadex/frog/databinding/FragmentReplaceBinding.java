/*
 * Abstract binding for the fragment_replace layout that holds its four views as public final
 * fields, set once by the constructor. The static inflate and bind overloads all route to
 * ViewDataBinding with that layout id, and the overloads without a component fill in
 * DataBindingUtil's default component.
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

public abstract class FragmentReplaceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDst;

  @NonNull
  public final EditText etSrc;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSave;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observer slots, and the views arrive
   * already located by a concrete subclass.
   */
  protected FragmentReplaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDst, EditText etSrc, RecyclerView rv, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDst = etDst;
    this.etSrc = etSrc;
    this.rv = rv;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which tree is inflated. The returned object is the concrete subclass
    // registered for that layout, cast to this type.
    return ViewDataBinding.<FragmentReplaceBinding>inflateInternal(inflater, R.layout.fragment_replace, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the caller must add the root view to a
    // parent itself.
    return ViewDataBinding.<FragmentReplaceBinding>inflateInternal(inflater, R.layout.fragment_replace, null, false, component);
  }

  public static FragmentReplaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_replace tree. Another layout's root
    // would give a different binding type.
    return (FragmentReplaceBinding)bind(component, view, R.layout.fragment_replace);
  }
}
