/*
 * Wraps an inflated bottom_navigation_adapter view tree and exposes an icon image, its label text
 * and the root ConstraintLayout under a second name. Either inflate overload ends in bind. bind
 * looks up ivIcon and then tvIconName, and throws naming the first one that is missing.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class BottomNavigationAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same object as rootView, because bind fills it with the cast root rather
   * than a child lookup.
   */
  @NonNull
  public final ConstraintLayout clAffinityBottomNavigation;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvIconName;

  private BottomNavigationAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAffinityBottomNavigation, @NonNull ImageView ivIcon,
      @NonNull TextView tvIconName) {
    this.rootView = rootView;
    this.clAffinityBottomNavigation = clAffinityBottomNavigation;
    this.ivIcon = ivIcon;
    this.tvIconName = tvIconName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the inflated root, not parent, because attachToRoot is false. Attaching happens
    // below only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_navigation_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationAdapterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken as-is because ViewBindings.findChildViewById looks only below the root.
      // The cast throws ClassCastException here if the root is not a ConstraintLayout.
      ConstraintLayout clAffinityBottomNavigation = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvIconName;
      TextView tvIconName = ViewBindings.findChildViewById(rootView, id);
      if (tvIconName == null) {
        break missingId;
      }

      return new BottomNavigationAdapterBinding((ConstraintLayout) rootView,
          clAffinityBottomNavigation, ivIcon, tvIconName);
    }
    // Example: if ivIcon exists but tvIconName does not, id holds R.id.tvIconName and that name
    // appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
