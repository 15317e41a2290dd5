/*
 * Binds the shimmer_home_pillar layout: a ConstraintLayout root with two required plain Views, v1
 * and v2. inflate builds the tree and hands its root to bind, which looks up v1 and then v2 and
 * throws naming whichever it fails to find first.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class ShimmerHomePillarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private ShimmerHomePillarBinding(@NonNull ConstraintLayout rootView, @NonNull View v1,
      @NonNull View v2) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHomePillarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets LayoutParams only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomePillarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done by the addView call that follows.
    View root = inflater.inflate(R.layout.shimmer_home_pillar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomePillarBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, only v1 is reported, because it is looked up first and the break
    // skips the v2 lookup.
    missingId: {
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new ShimmerHomePillarBinding((ConstraintLayout) rootView, v1, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
