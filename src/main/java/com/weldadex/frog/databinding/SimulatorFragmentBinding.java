/*
 * Gives typed access to the two views of the simulator_fragment layout, a back ImageView and a
 * SwitchCompat, through Android data binding. Callers get an instance in one of two ways: a static
 * inflate overload inflates the layout, or bind wraps a view that is already inflated. In both
 * cases the data binding library picks the concrete subclass, which fills the final fields. Each
 * non-deprecated overload forwards to a deprecated one, passing DataBindingUtil's default
 * component.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

public abstract class SimulatorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchCompat switchMumu;

  /**
   * Called by the generated subclass once it has found the views; the local field count tells
   * ViewDataBinding how many observable fields to track.
   */
  protected SimulatorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SwitchCompat switchMumu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.switchMumu = switchMumu;
  }

  @NonNull
  public static SimulatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimulatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class the library builds and returns as this
    // type.
    return ViewDataBinding.<SimulatorFragmentBinding>inflateInternal(inflater, R.layout.simulator_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SimulatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimulatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned view is detached and has no parent
    // LayoutParams.
    return ViewDataBinding.<SimulatorFragmentBinding>inflateInternal(inflater, R.layout.simulator_fragment, null, false, component);
  }

  public static SimulatorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimulatorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SimulatorFragmentBinding)bind(component, view, R.layout.simulator_fragment);
  }
}
