/*
 * Wraps the activity_affinity_dashboard layout so callers reach its root ConstraintLayout and its
 * single FrameLayout through typed fields. Both inflate overloads build the view tree and pass it
 * to bind, and bind can also take a view the caller already holds. bind hands checked views to the
 * private constructor, so every instance has both views set.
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

public final class ActivityAffinityDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAffinityDashAct;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private ActivityAffinityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAffinityDashAct) {
    this.rootView = rootView;
    this.flAffinityDashAct = flAffinityDashAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAffinityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAffinityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it never attaches the view itself and the parent only
    // lends layout params. A true attachToParent therefore needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_affinity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAffinityDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.flAffinityDashAct;
      FrameLayout flAffinityDashAct = ViewBindings.findChildViewById(rootView, id);
      if (flAffinityDashAct == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a missing FrameLayout is reported first. A root of
      // another type then fails with ClassCastException.
      return new ActivityAffinityDashboardBinding((ConstraintLayout) rootView,
          flAffinityDashAct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.alsafen.vidalink:id/flAffinityDashAct".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
