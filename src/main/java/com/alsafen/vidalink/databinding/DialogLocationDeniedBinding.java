/*
 * Gives typed access to the views of the dialog_location_denied layout: a MaterialButton, an image
 * and an AppCompatTextView under a ConstraintLayout root. inflate builds the tree, and bind
 * collects the three views by id into final fields, throwing if any is absent.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.button.MaterialButton;

public final class DialogLocationDeniedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btLocation;

  @NonNull
  public final ImageView ivLocalization;

  @NonNull
  public final AppCompatTextView tvLocationNeeded;

  private DialogLocationDeniedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btLocation, @NonNull ImageView ivLocalization,
      @NonNull AppCompatTextView tvLocationNeeded) {
    this.rootView = rootView;
    this.btLocation = btLocation;
    this.ivLocalization = ivLocalization;
    this.tvLocationNeeded = tvLocationNeeded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static DialogLocationDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_location_denied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationDeniedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Each id is written to id before its lookup, so at any break id names the view that was just
    // not found.
    missingId: {
      id = R.id.btLocation;
      // The lookup result is assigned straight to MaterialButton, so a view with this id of
      // another type throws ClassCastException here instead of reaching the null check.
      MaterialButton btLocation = ViewBindings.findChildViewById(rootView, id);
      if (btLocation == null) {
        break missingId;
      }

      id = R.id.ivLocalization;
      ImageView ivLocalization = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalization == null) {
        break missingId;
      }

      id = R.id.tvLocationNeeded;
      AppCompatTextView tvLocationNeeded = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationNeeded == null) {
        break missingId;
      }

      return new DialogLocationDeniedBinding((ConstraintLayout) rootView, btLocation, ivLocalization,
          tvLocationNeeded);
    }
    // getResourceName turns the int id into a readable package:type/entry name, so the message
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
