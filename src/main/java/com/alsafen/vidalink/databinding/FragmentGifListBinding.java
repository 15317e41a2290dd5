/*
 * Inflates the fragment_gif_list layout and binds its ConstraintLayout root, an ImageView and a
 * ProgressBar. inflate delegates to bind, which finds both children by id and builds the binding
 * only when both exist.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentGifListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ProgressBar pbLoadingGif;

  /**
   * Private, so every instance comes from bind with both views already found.
   */
  private FragmentGifListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGif,
      @NonNull ProgressBar pbLoadingGif) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.pbLoadingGif = pbLoadingGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGifListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGifListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params, and attaching is
    // done explicitly just below.
    View root = inflater.inflate(R.layout.fragment_gif_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGifListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // If ivGif is present but pbLoadingGif is missing, id holds R.id.pbLoadingGif when the block
    // is left, and the error names that view.
    missingId: {
      id = R.id.ivGif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.pbLoadingGif;
      ProgressBar pbLoadingGif = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingGif == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentGifListBinding((ConstraintLayout) rootView, ivGif, pbLoadingGif);
    }
    // getResourceName gives a package:id/entry name for the missing view's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
