/*
 * Binds the activity_delivery layout, whose root ConstraintLayout holds a FrameLayout container
 * and an appcompat Toolbar. bind casts the root once for clDelivery, then requires both children
 * by id. inflate only creates the tree and defers to bind.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class ActivityDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view. bind sets it from the cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clDelivery;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDelivery, @NonNull FrameLayout flContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clDelivery = clDelivery;
    this.flContainer = flContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is built with no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it never attaches the view itself. The addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Cast first, so a root of another type throws ClassCastException before any child is
      // checked.
      ConstraintLayout clDelivery = (ConstraintLayout) rootView;

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root appears twice among the arguments: once as the private root and once as
      // clDelivery.
      return new ActivityDeliveryBinding((ConstraintLayout) rootView, clDelivery, flContainer,
          toolbar);
    }
    // Example: a layout with flContainer present but no toolbar leaves id at R.id.toolbar, so the
    // message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
