package com.weldadex.base.imageloader;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's entry point to Glide, named as Glide's annotation processor names its generated API.
 * The app adds no options of its own, so requests go to Glide unchanged.
 */
public final class GlideSM {
  private GlideSM() {
  }

  @NonNull
  public static RequestManager with(@NonNull View view) {
    return Glide.with(view);
  }
}
