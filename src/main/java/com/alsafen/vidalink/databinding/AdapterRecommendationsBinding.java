/*
 * Binds the adapter_recommendations layout: a ConstraintLayout root with the text views tvPrefix
 * and tvRecommendation2. inflate builds the hierarchy and passes it to bind. bind resolves the two
 * children in that order and constructs the object only when both exist.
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

public final class AdapterRecommendationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvPrefix;

  @NonNull
  public final AppCompatTextView tvRecommendation2;

  /**
   * Private; only bind reaches it, with both views already checked for null.
   */
  private AdapterRecommendationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvPrefix, @NonNull AppCompatTextView tvRecommendation2) {
    this.rootView = rootView;
    this.tvPrefix = tvPrefix;
    this.tvRecommendation2 = tvRecommendation2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the inflated root and not the parent.
    View root = inflater.inflate(R.layout.adapter_recommendations, parent, false);
    // The root is added after inflation, which requires a non-null parent when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendationsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.tvPrefix;
      AppCompatTextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefix == null) {
        break missingId;
      }

      // Checked only after tvPrefix is found, so with both missing the message names tvPrefix.
      id = R.id.tvRecommendation2;
      AppCompatTextView tvRecommendation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendation2 == null) {
        break missingId;
      }

      // The root cast is checked only here; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new AdapterRecommendationsBinding((ConstraintLayout) rootView, tvPrefix,
          tvRecommendation2);
    }
    // id holds whichever lookup failed, turned into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
