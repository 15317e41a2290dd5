/*
 * Gives the search-location screen typed handles to its views. Both inflate overloads end in the
 * three-argument one, which inflates the layout without attaching it, adds it to the parent only
 * on request, and then hands the root to bind. bind finds the fragment container by id and builds
 * the instance through the private constructor, so every instance it returns holds a non-null
 * view.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

/**
 * Typed handles to the views of R.layout.activity_search_location:
 * the search screen, whose fragment is declared in the layout. bind throws if any of them is missing.
 */
public final class ActivitySearchLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvSearchLocation;

  private ActivitySearchLocationBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView fcvSearchLocation) {
    this.rootView = rootView;
    this.fcvSearchLocation = fcvSearchLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached, and its layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means bind always gets the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after the break, it holds the id of the view that
      // was not found.
      id = R.id.fcvSearchLocation;
      FragmentContainerView fcvSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (fcvSearchLocation == null) {
        break missingId;
      }

      return new ActivitySearchLocationBinding((ConstraintLayout) rootView, fcvSearchLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
