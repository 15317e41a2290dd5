/*
 * Inflates or wraps the shimmer_prescriptions layout and holds its ConstraintLayout root and two
 * LinearLayout children, llBottomRectangles and llChips. Each inflate overload inflates without
 * attaching, optionally adds the result to the parent, and hands it to bind. bind finds both
 * children in a fixed order and throws on the first one missing, so a returned binding never has
 * null fields.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class ShimmerPrescriptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottomRectangles;

  @NonNull
  public final LinearLayout llChips;

  private ShimmerPrescriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottomRectangles, @NonNull LinearLayout llChips) {
    this.rootView = rootView;
    this.llBottomRectangles = llBottomRectangles;
    this.llChips = llChips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPrescriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise addView is called on null.
   */
  @NonNull
  public static ShimmerPrescriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_prescriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPrescriptionsBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // If llBottomRectangles is missing, llChips is never searched. Only the first absent view is
    // reported, even when both are missing.
    missingId: {
      id = R.id.llBottomRectangles;
      LinearLayout llBottomRectangles = ViewBindings.findChildViewById(rootView, id);
      if (llBottomRectangles == null) {
        break missingId;
      }

      id = R.id.llChips;
      LinearLayout llChips = ViewBindings.findChildViewById(rootView, id);
      if (llChips == null) {
        break missingId;
      }

      return new ShimmerPrescriptionsBinding((ConstraintLayout) rootView, llBottomRectangles,
          llChips);
    }
    // getResourceName turns the integer id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
