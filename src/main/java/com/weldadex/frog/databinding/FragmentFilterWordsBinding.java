/*
 * Gives access to three views of the fragment_filter_words layout: an EditText, a RecyclerView and
 * a TextView. The static inflate and bind methods all route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the library returns the concrete subclass. That
 * subclass's constructor fills the three final fields once, so the references never change
 * afterwards.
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
 * Holds the views of R.layout.fragment_filter_words.
 */
public abstract class FragmentFilterWordsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFilter;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters are in field name order (etFilter, rv, tvSave), not layout order. A subclass must
   * pass each view in the matching position.
   */
  protected FragmentFilterWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFilter,
      RecyclerView rv,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFilter = etFilter;
    this.rv = rv;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentFilterWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root supplies layout params, and attachToRoot decides
    // whether the tree is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths converge here, so this layout id determines the resource inflated.
    return ViewDataBinding.<FragmentFilterWordsBinding>inflateInternal(inflater, R.layout.fragment_filter_words, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent and unattached, so the caller decides where it goes.
    return ViewDataBinding.<FragmentFilterWordsBinding>inflateInternal(inflater, R.layout.fragment_filter_words, null, false, component);
  }

  public static FragmentFilterWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_filter_words.
    return (FragmentFilterWordsBinding)bind(component, view, R.layout.fragment_filter_words);
  }
}
