/*
 * Binds the activity_image_detail layout, whose ConstraintLayout root holds a close image and a
 * PhotoView for zoomable image display. inflate builds the tree and passes it to bind. bind
 * requires both children and otherwise throws a NullPointerException with the missing resource
 * name.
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
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityImageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final PhotoView pvRecipe;

  private ActivityImageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseButton, @NonNull PhotoView pvRecipe) {
    this.rootView = rootView;
    this.ivCloseButton = ivCloseButton;
    this.pvRecipe = pvRecipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return this layout's root; any attaching is done by the
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivCloseButton is checked before pvRecipe, so if both are absent the error names the close
      // button.
      id = R.id.ivCloseButton;
      ImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.pvRecipe;
      PhotoView pvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (pvRecipe == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new ActivityImageDetailBinding((ConstraintLayout) rootView, ivCloseButton, pvRecipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
