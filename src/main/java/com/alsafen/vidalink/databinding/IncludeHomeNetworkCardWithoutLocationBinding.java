/*
 * Turns the include_home_network_card_without_location layout into typed references. inflate
 * builds the view tree and hands its root to bind. bind looks up the image, title and background
 * views by id and stores them in final fields. Because every instance comes from bind, each field
 * is set once and is non-null for the life of the object. A missing id makes bind throw before any
 * object exists, and the message names the first id it could not find.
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

public final class IncludeHomeNetworkCardWithoutLocationBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns; the public fields all live beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWithoutLocation;

  @NonNull
  public final TextView tvTitleWithoutLocation;

  @NonNull
  public final View vWithoutInternetBg;

  private IncludeHomeNetworkCardWithoutLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWithoutLocation, @NonNull TextView tvTitleWithoutLocation,
      @NonNull View vWithoutInternetBg) {
    this.rootView = rootView;
    this.ivWithoutLocation = ivWithoutLocation;
    this.tvTitleWithoutLocation = tvTitleWithoutLocation;
    this.vWithoutInternetBg = vWithoutInternetBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeNetworkCardWithoutLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeNetworkCardWithoutLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_home_network_card_without_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeNetworkCardWithoutLocationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id`.
    int id;
    missingId: {
      id = R.id.ivWithoutLocation;
      ImageView ivWithoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivWithoutLocation == null) {
        break missingId;
      }

      id = R.id.tvTitleWithoutLocation;
      TextView tvTitleWithoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWithoutLocation == null) {
        break missingId;
      }

      id = R.id.vWithoutInternetBg;
      View vWithoutInternetBg = ViewBindings.findChildViewById(rootView, id);
      if (vWithoutInternetBg == null) {
        break missingId;
      }

      return new IncludeHomeNetworkCardWithoutLocationBinding((ConstraintLayout) rootView,
          ivWithoutLocation, tvTitleWithoutLocation, vWithoutInternetBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
