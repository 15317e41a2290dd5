/*
 * Binds R.layout.adapter_pharmacy_detail, whose root is a NestedScrollView, to twelve typed child
 * references: a ConstraintLayout, an image view, a rating bar, five text views and four plain
 * views. The inflate overloads create the view tree and pass its root to bind. bind resolves each
 * child by id in the order the fields are declared and stops at the first one absent. Only when
 * all twelve are found does the private constructor run, so the binding either holds every child
 * or is never created.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class AdapterPharmacyDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContentItem;

  @NonNull
  public final ImageView ivPlusIcon;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFromPrice;

  @NonNull
  public final TextView tvMaximumPrice;

  @NonNull
  public final AppCompatTextView tvPharmacyName;

  @NonNull
  public final TextView tvVizualizar;

  @NonNull
  public final View v25;

  @NonNull
  public final View v50;

  @NonNull
  public final View v75;

  @NonNull
  public final View vLine;

  private AdapterPharmacyDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clContentItem, @NonNull ImageView ivPlusIcon,
      @NonNull AppCompatRatingBar ratingBar, @NonNull TextView tvDistance,
      @NonNull TextView tvFromPrice, @NonNull TextView tvMaximumPrice,
      @NonNull AppCompatTextView tvPharmacyName, @NonNull TextView tvVizualizar, @NonNull View v25,
      @NonNull View v50, @NonNull View v75, @NonNull View vLine) {
    this.rootView = rootView;
    this.clContentItem = clContentItem;
    this.ivPlusIcon = ivPlusIcon;
    this.ratingBar = ratingBar;
    this.tvDistance = tvDistance;
    this.tvFromPrice = tvFromPrice;
    this.tvMaximumPrice = tvMaximumPrice;
    this.tvPharmacyName = tvPharmacyName;
    this.tvVizualizar = tvVizualizar;
    this.v25 = v25;
    this.v50 = v50;
    this.v75 = v75;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPharmacyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPharmacyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so the view is not
    // added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_pharmacy_detail, parent, false);
    // This runs before bind, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPharmacyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order and the first null ends the block. For example, with
    // clContentItem through tvDistance present but tvFromPrice absent, the four earlier results
    // are dropped and id is R.id.tvFromPrice.
    missingId: {
      id = R.id.clContentItem;
      ConstraintLayout clContentItem = ViewBindings.findChildViewById(rootView, id);
      if (clContentItem == null) {
        break missingId;
      }

      id = R.id.ivPlusIcon;
      ImageView ivPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusIcon == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvFromPrice;
      TextView tvFromPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFromPrice == null) {
        break missingId;
      }

      id = R.id.tvMaximumPrice;
      TextView tvMaximumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumPrice == null) {
        break missingId;
      }

      id = R.id.tvPharmacyName;
      AppCompatTextView tvPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      id = R.id.tvVizualizar;
      TextView tvVizualizar = ViewBindings.findChildViewById(rootView, id);
      if (tvVizualizar == null) {
        break missingId;
      }

      id = R.id.v25;
      View v25 = ViewBindings.findChildViewById(rootView, id);
      if (v25 == null) {
        break missingId;
      }

      id = R.id.v50;
      View v50 = ViewBindings.findChildViewById(rootView, id);
      if (v50 == null) {
        break missingId;
      }

      id = R.id.v75;
      View v75 = ViewBindings.findChildViewById(rootView, id);
      if (v75 == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All twelve lookups passed, but the cast to NestedScrollView can still throw
      // ClassCastException if the layout's root is another type.
      return new AdapterPharmacyDetailBinding((NestedScrollView) rootView, clContentItem, ivPlusIcon,
          ratingBar, tvDistance, tvFromPrice, tvMaximumPrice, tvPharmacyName, tvVizualizar, v25, v50,
          v75, vLine);
    }
    // getResourceName turns the saved id into its package:id/entry name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
