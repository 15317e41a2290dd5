/*
 * Binds the life_progress_adapter layout, which pairs a GifImageView from the pl.droidsonroids.gif
 * library with an ImageView under a ConstraintLayout root. inflate creates the tree and defers to
 * bind. bind resolves both ids and returns an immutable holder, or throws naming the first id that
 * is missing.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

import pl.droidsonroids.gif.GifImageView;

public final class LifeProgressAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView gif;

  @NonNull
  public final ImageView ivPlant;

  private LifeProgressAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull GifImageView gif,
      @NonNull ImageView ivPlant) {
    this.rootView = rootView;
    this.gif = gif;
    this.ivPlant = ivPlant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeProgressAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeProgressAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params sized for that parent
    // while leaving it detached. This suits a caller that adds the view to its container later.
    View root = inflater.inflate(R.layout.life_progress_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeProgressAdapterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id`.
    int id;
    missingId: {
      id = R.id.gif;
      // gif is checked first, so if both views are absent the exception names gif and ivPlant is
      // never looked up.
      GifImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.ivPlant;
      ImageView ivPlant = ViewBindings.findChildViewById(rootView, id);
      if (ivPlant == null) {
        break missingId;
      }

      return new LifeProgressAdapterBinding((ConstraintLayout) rootView, gif, ivPlant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
