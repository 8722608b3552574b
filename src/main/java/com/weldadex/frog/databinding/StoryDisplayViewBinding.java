/*
 * Holds typed references to fourteen views of the story_display_view layout through Android data
 * binding: seven ImageViews, four RelativeLayout containers, a LinearLayoutCompat row, a plain
 * divider View, a title View and a StrokeTextView. Callers get an instance in one of two ways: a
 * static inflate overload inflates the layout, or bind wraps a view that is already inflated.
 * Either way the data binding library picks the concrete subclass, which passes each view to the
 * protected constructor. Each shorter overload forwards with DataBindingUtil's default component.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;
import com.weldadex.widget.stroke.StrokeTextView;

public abstract class StoryDisplayViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlign;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivLeftScale;

  @NonNull
  public final ImageView ivMax;

  @NonNull
  public final ImageView ivMini;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlScale;

  /**
   * This field is a LinearLayoutCompat even though it shares the rl prefix with the RelativeLayout
   * fields.
   */
  @NonNull
  public final LinearLayoutCompat rlTitle;

  @NonNull
  public final RelativeLayout rlTopScale;

  @NonNull
  public final StrokeTextView tvText;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvTitle;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The subclass fills each one
   * from its own index table, so any reordering here must be mirrored there.
   */
  protected StoryDisplayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlign, ImageView ivFull, ImageView ivLeftScale, ImageView ivMax,
      ImageView ivMini, ImageView ivMove, ImageView ivScale, View line, RelativeLayout rlContent,
      RelativeLayout rlScale, LinearLayoutCompat rlTitle, RelativeLayout rlTopScale,
      StrokeTextView tvText, View tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlign = ivAlign;
    this.ivFull = ivFull;
    this.ivLeftScale = ivLeftScale;
    this.ivMax = ivMax;
    this.ivMini = ivMini;
    this.ivMove = ivMove;
    this.ivScale = ivScale;
    this.line = line;
    this.rlContent = rlContent;
    this.rlScale = rlScale;
    this.rlTitle = rlTitle;
    this.rlTopScale = rlTopScale;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static StoryDisplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryDisplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryDisplayViewBinding>inflateInternal(inflater, R.layout.story_display_view, root, attachToRoot, component);
  }

  @NonNull
  public static StoryDisplayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryDisplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout root gets no parent LayoutParams until the caller
    // adds it somewhere.
    return ViewDataBinding.<StoryDisplayViewBinding>inflateInternal(inflater, R.layout.story_display_view, null, false, component);
  }

  public static StoryDisplayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryDisplayViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoryDisplayViewBinding)bind(component, view, R.layout.story_display_view);
  }
}
