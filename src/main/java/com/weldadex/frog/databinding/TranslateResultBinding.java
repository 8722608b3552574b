/*
 * View binding for the translate_result layout; it exposes the RelativeLayout root, four
 * TextViews, an EditText and four LinearLayouts. inflate always inflates detached, adds the root
 * to the parent itself when asked, and then hands the view to bind. bind looks up each child by id
 * in a fixed order and builds the instance only when every one is found; otherwise it throws,
 * naming the first missing id. Unlike the data binding classes, nothing here tracks dirty state or
 * rebinds.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldadex.frog.R;

public final class TranslateResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llEntry;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView timer;

  private TranslateResultBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull EditText edit, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llEntry, @NonNull LinearLayout llExit, @NonNull LinearLayout llResult,
      @NonNull TextView text, @NonNull TextView timer) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.edit = edit;
    this.llEdit = llEdit;
    this.llEntry = llEntry;
    this.llExit = llExit;
    this.llResult = llResult;
    this.text = text;
    this.timer = timer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards still lets the inflater build LayoutParams from
    // parent. parent must be non-null whenever attachToParent is true, because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.translate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslateResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labelled block: a null lookup breaks out to the throw below, and reaching the end returns
    // the binding, so the throw runs only when a view is missing.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_entry;
      LinearLayout llEntry = ViewBindings.findChildViewById(rootView, id);
      if (llEntry == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The cast assumes the root of translate_result is a RelativeLayout; any other root type
      // fails here with a ClassCastException.
      return new TranslateResultBinding((RelativeLayout) rootView, cancel, confirm, edit, llEdit,
          llEntry, llExit, llResult, text, timer);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example, a missing
    // timer gives a name ending in id/timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
