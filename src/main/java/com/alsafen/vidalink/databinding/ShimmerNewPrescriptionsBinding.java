/*
 * Inflates or wraps the shimmer_new_prescriptions layout and exposes its ConstraintLayout root
 * plus one LinearLayout child, clShimmer. Both inflate overloads route through bind, which
 * resolves the child by id and throws instead of returning a binding with a null field.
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

public final class ShimmerNewPrescriptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clShimmer;

  private ShimmerNewPrescriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clShimmer) {
    this.rootView = rootView;
    this.clShimmer = clShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNewPrescriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach flag is never passed to the inflater, which always gets false. When attachToParent
   * is true, parent must be non-null for the explicit addView.
   */
  @NonNull
  public static ShimmerNewPrescriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_new_prescriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNewPrescriptionsBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // With a single lookup, a failure can only name clShimmer. A view with that id that is not a
    // LinearLayout fails differently, with a ClassCastException on the assignment.
    missingId: {
      id = R.id.clShimmer;
      LinearLayout clShimmer = ViewBindings.findChildViewById(rootView, id);
      if (clShimmer == null) {
        break missingId;
      }

      // The root cast runs only after the child is found, and it throws ClassCastException if the
      // top view is not a ConstraintLayout.
      return new ShimmerNewPrescriptionsBinding((ConstraintLayout) rootView, clShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
