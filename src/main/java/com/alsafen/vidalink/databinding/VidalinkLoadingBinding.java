/*
 * Wraps the vidalink_loading layout, whose ConstraintLayout root holds a FrameLayout and a
 * ProgressBar. The inflate overloads build the view tree and hand it to bind. bind casts the root,
 * looks up the two children by id, and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class VidalinkLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the private root returned by getRoot, because bind takes it from
   * the root cast rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clLoadingRoot;

  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final ProgressBar pbLoadingField;

  private VidalinkLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoadingRoot, @NonNull FrameLayout flBackground,
      @NonNull ProgressBar pbLoadingField) {
    this.rootView = rootView;
    this.clLoadingRoot = clLoadingRoot;
    this.flBackground = flBackground;
    this.pbLoadingField = pbLoadingField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VidalinkLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VidalinkLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned view is the inflated root rather than parent. Attaching
    // is done by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vidalink_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VidalinkLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a ConstraintLayout fails
      // here with ClassCastException. No break may come before the first id assignment below, or
      // id would be read while unassigned.
      ConstraintLayout clLoadingRoot = (ConstraintLayout) rootView;

      id = R.id.flBackground;
      FrameLayout flBackground = ViewBindings.findChildViewById(rootView, id);
      if (flBackground == null) {
        break missingId;
      }

      id = R.id.pbLoadingField;
      ProgressBar pbLoadingField = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingField == null) {
        break missingId;
      }

      return new VidalinkLoadingBinding((ConstraintLayout) rootView, clLoadingRoot, flBackground,
          pbLoadingField);
    }
    // Example: if flBackground resolves but pbLoadingField does not, id still holds
    // R.id.pbLoadingField, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
