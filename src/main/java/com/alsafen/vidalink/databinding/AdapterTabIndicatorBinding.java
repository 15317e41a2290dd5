/*
 * Binds adapter_tab_indicator: a ConstraintLayout root holding the text view tvPageName and three
 * plain Views, viewIndicator, viewTrackEnd and viewTrackStart. inflate creates the hierarchy and
 * passes it to bind. bind resolves the four children in that order before constructing the object.
 * Nothing else is computed; the object only exposes the views it found.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class AdapterTabIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvPageName;

  /**
   * Typed as plain View, like both track fields, so only generic View operations are available
   * without a cast.
   */
  @NonNull
  public final View viewIndicator;

  @NonNull
  public final View viewTrackEnd;

  @NonNull
  public final View viewTrackStart;

  /**
   * Private; reached only from bind, after all four lookups have succeeded.
   */
  private AdapterTabIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvPageName, @NonNull View viewIndicator,
      @NonNull View viewTrackEnd, @NonNull View viewTrackStart) {
    this.rootView = rootView;
    this.tvPageName = tvPageName;
    this.viewIndicator = viewIndicator;
    this.viewTrackEnd = viewTrackEnd;
    this.viewTrackStart = viewTrackStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the inflated layout, not the parent, while the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.adapter_tab_indicator, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTabIndicatorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.tvPageName;
      AppCompatTextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // End is checked before start, so if both are missing, the message names viewTrackEnd.
      id = R.id.viewTrackEnd;
      View viewTrackEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackEnd == null) {
        break missingId;
      }

      id = R.id.viewTrackStart;
      View viewTrackStart = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackStart == null) {
        break missingId;
      }

      // The root cast is checked only after all four lookups; a root of another type throws
      // ClassCastException.
      return new AdapterTabIndicatorBinding((ConstraintLayout) rootView, tvPageName, viewIndicator,
          viewTrackEnd, viewTrackStart);
    }
    // With viewIndicator missing, id still holds R.id.viewIndicator, because lookup stopped before
    // the track views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
