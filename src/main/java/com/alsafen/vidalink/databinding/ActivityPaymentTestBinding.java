/*
 * Binds the activity_payment_test layout, exposing a FrameLayout flPayment and a plain View
 * vShadow beneath a ConstraintLayout root. inflate builds the tree and passes it to bind, which
 * looks both views up in order and returns an object holding them. bind throws a
 * NullPointerException naming the first absent id.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class ActivityPaymentTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPayment;

  @NonNull
  public final View vShadow;

  /**
   * Private, so every instance comes from bind with both children already found.
   */
  private ActivityPaymentTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPayment, @NonNull View vShadow) {
    this.rootView = rootView;
    this.flPayment = flPayment;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return this layout's root instead of the parent, and a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_payment_test, parent, false);
    if (attachToParent) {
      // Parent is used here unchecked, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the current lookup, so after a break it names the missing view;
    // flPayment is checked first, so when both are absent only flPayment is reported.
    missingId: {
      id = R.id.flPayment;
      FrameLayout flPayment = ViewBindings.findChildViewById(rootView, id);
      if (flPayment == null) {
        break missingId;
      }

      id = R.id.vShadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, which no earlier
      // step checks.
      return new ActivityPaymentTestBinding((ConstraintLayout) rootView, flPayment, vShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
