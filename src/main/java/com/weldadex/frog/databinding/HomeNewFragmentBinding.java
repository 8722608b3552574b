/*
 * Declares the typed view holder for the home_new_fragment layout: one public final reference per
 * exposed view, a bindable NewHomeVm slot, and static factories. The inflate overloads pass
 * R.layout.home_new_fragment to ViewDataBinding.inflateInternal. The bind overloads wrap a view
 * already inflated from that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views, passes them to the
 * constructor and implements setVm; after construction the view references never change, and the
 * model is read back through getVm.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;
import com.weldadex.frog.home.NewHomeVm;

public abstract class HomeNewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDstArrow;

  @NonNull
  public final ImageView ivDstCountry;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivOcr;

  @NonNull
  public final ImageView ivSize;

  @NonNull
  public final ImageView ivSrcArrow;

  @NonNull
  public final ImageView ivSrcCountry;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final LinearLayout llDstLanguage;

  @NonNull
  public final LinearLayout llMarquee;

  @NonNull
  public final LinearLayoutCompat llMode;

  @NonNull
  public final LinearLayoutCompat llOcr;

  @NonNull
  public final LinearLayout llSrcLanguage;

  @NonNull
  public final LinearLayoutCompat llStart;

  @NonNull
  public final LinearLayout llStoryEnhancedMode;

  @NonNull
  public final LinearLayoutCompat llTextSize;

  @NonNull
  public final LinearLayoutCompat llTextStyle;

  @NonNull
  public final LinearLayoutCompat llTranslate;

  @NonNull
  public final LinearLayoutCompat llWelcome;

  @NonNull
  public final SwitchCompat scEnhanced;

  /**
   * Holds the view passed in the position named tv; the subclass fills it with the text from the
   * model's text size style.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDstCountry;

  @NonNull
  public final TextView tvEnhancedDesc;

  @NonNull
  public final TextView tvMarquee;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvOcr;

  @NonNull
  public final TextView tvSrcCountry;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Written only by the subclass's setVm and read by getVm; null until setVm is first called, and
   * may be set back to null.
   */
  @Bindable
  protected NewHomeVm mVm;

  /**
   * _localFieldCount sizes the base class's table of observed fields, one per LiveData the
   * subclass watches. The view parameters are assigned purely by position, so a caller that swaps
   * two arguments of the same type compiles but wires the wrong view.
   */
  protected HomeNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDstArrow, ImageView ivDstCountry, ImageView ivMode, ImageView ivOcr,
      ImageView ivSize, ImageView ivSrcArrow, ImageView ivSrcCountry, ImageView ivStyle,
      ImageView ivTranslate, LinearLayout llDstLanguage, LinearLayout llMarquee,
      LinearLayoutCompat llMode, LinearLayoutCompat llOcr, LinearLayout llSrcLanguage,
      LinearLayoutCompat llStart, LinearLayout llStoryEnhancedMode, LinearLayoutCompat llTextSize,
      LinearLayoutCompat llTextStyle, LinearLayoutCompat llTranslate,
      LinearLayoutCompat llWelcome, SwitchCompat scEnhanced, TextView tv, TextView tvDstCountry,
      TextView tvEnhancedDesc, TextView tvMarquee, TextView tvMode, TextView tvOcr,
      TextView tvSrcCountry, TextView tvTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDstArrow = ivDstArrow;
    this.ivDstCountry = ivDstCountry;
    this.ivMode = ivMode;
    this.ivOcr = ivOcr;
    this.ivSize = ivSize;
    this.ivSrcArrow = ivSrcArrow;
    this.ivSrcCountry = ivSrcCountry;
    this.ivStyle = ivStyle;
    this.ivTranslate = ivTranslate;
    this.llDstLanguage = llDstLanguage;
    this.llMarquee = llMarquee;
    this.llMode = llMode;
    this.llOcr = llOcr;
    this.llSrcLanguage = llSrcLanguage;
    this.llStart = llStart;
    this.llStoryEnhancedMode = llStoryEnhancedMode;
    this.llTextSize = llTextSize;
    this.llTextStyle = llTextStyle;
    this.llTranslate = llTranslate;
    this.llWelcome = llWelcome;
    this.scEnhanced = scEnhanced;
    this.tv = tv;
    this.tvDstCountry = tvDstCountry;
    this.tvEnhancedDesc = tvEnhancedDesc;
    this.tvMarquee = tvMarquee;
    this.tvMode = tvMode;
    this.tvOcr = tvOcr;
    this.tvSrcCountry = tvSrcCountry;
    this.tvTranslate = tvTranslate;
  }

  /**
   * Implementations must store the model in mVm and schedule a rebind so the views pick up its
   * values.
   */
  public abstract void setVm(@Nullable NewHomeVm Vm);

  /**
   * Returns whatever setVm last stored, so null before the first call.
   */
  @Nullable
  public NewHomeVm getVm() {
    return mVm;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: with a non-null root and
   * attachToRoot false, the root only supplies layout params.
   */
  @NonNull
  public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic inflateInternal result be returned without a
    // cast.
    return ViewDataBinding.<HomeNewFragmentBinding>inflateInternal(inflater, R.layout.home_new_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout params the parent would supply are not
   * applied.
   */
  @NonNull
  public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the inflated view detached; the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<HomeNewFragmentBinding>inflateInternal(inflater, R.layout.home_new_fragment, null, false, component);
  }

  /**
   * For a view that was already inflated from home_new_fragment, for example by a fragment, rather
   * than inflating a new one.
   */
  public static HomeNewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from home_new_fragment, because the layout id
    // decides which binding class is produced.
    return (HomeNewFragmentBinding)bind(component, view, R.layout.home_new_fragment);
  }
}
