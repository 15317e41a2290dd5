/*
 * Binds the activity_delivery_chat layout: a root ConstraintLayout with two FrameLayouts, an
 * appcompat Toolbar and a plain View, each exposed as a final field. inflate builds the tree and
 * defers to bind. bind requires all four children before it calls the private constructor.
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

public final class ActivityDeliveryChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flPayment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View vShadow;

  /**
   * flContainer and flPayment share a type, so swapping them in a call would go unnoticed; bind
   * passes them in field order.
   */
  private ActivityDeliveryChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flPayment, @NonNull Toolbar toolbar,
      @NonNull View vShadow) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flPayment = flPayment;
    this.toolbar = toolbar;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only lends layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_delivery_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run flContainer, flPayment, toolbar, then vShadow. id keeps the last one tried, so
    // only the first missing view is named.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flPayment;
      FrameLayout flPayment = ViewBindings.findChildViewById(rootView, id);
      if (flPayment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // vShadow is typed as View, so any view class under this id is accepted.
      id = R.id.vShadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root of another type fails with
      // ClassCastException.
      return new ActivityDeliveryChatBinding((ConstraintLayout) rootView, flContainer, flPayment,
          toolbar, vShadow);
    }
    // Example: with flContainer present and flPayment absent, id holds R.id.flPayment and the
    // thrown message ends in id/flPayment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
