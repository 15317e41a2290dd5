/*
 * Wraps the navigation_adapter layout: a ConstraintLayout root, also exposed as
 * clNavigationAdapter, holding two image views and a text view. inflate expands the layout and
 * passes the root to bind, which casts it, then looks up ivHomeIcon, ivHomeIndicator and
 * tvHomeIconName in that order. The first missing child aborts bind with a NullPointerException
 * naming it. When all exist, the private constructor stores them, so every field of a returned
 * binding is set.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

/**
 * A complete {@link ViewBinding} implementation for a layout.
 */
public final class NavigationAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, filled by a cast in bind; reading this field or calling getRoot yields the
   * same view.
   */
  @NonNull
  public final ConstraintLayout clNavigationAdapter;

  @NonNull
  public final AppCompatImageView ivHomeIcon;

  @NonNull
  public final AppCompatImageView ivHomeIndicator;

  @NonNull
  public final AppCompatTextView tvHomeIconName;

  private NavigationAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNavigationAdapter, @NonNull AppCompatImageView ivHomeIcon,
      @NonNull AppCompatImageView ivHomeIndicator, @NonNull AppCompatTextView tvHomeIconName) {
    this.rootView = rootView;
    this.clNavigationAdapter = clNavigationAdapter;
    this.ivHomeIcon = ivHomeIcon;
    this.ivHomeIndicator = ivHomeIndicator;
    this.tvHomeIconName = tvHomeIconName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationAdapterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each null lookup breaks to the throw, so views after the first missing one are not checked.
    missingId: {
      ConstraintLayout clNavigationAdapter = (ConstraintLayout) rootView;

      id = R.id.ivHomeIcon;
      AppCompatImageView ivHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIcon == null) {
        break missingId;
      }

      id = R.id.ivHomeIndicator;
      AppCompatImageView ivHomeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIndicator == null) {
        break missingId;
      }

      id = R.id.tvHomeIconName;
      AppCompatTextView tvHomeIconName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeIconName == null) {
        break missingId;
      }

      return new NavigationAdapterBinding((ConstraintLayout) rootView, clNavigationAdapter,
          ivHomeIcon, ivHomeIndicator, tvHomeIconName);
    }
    // For example, with ivHomeIndicator absent, id holds R.id.ivHomeIndicator and the message ends
    // in id/ivHomeIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
