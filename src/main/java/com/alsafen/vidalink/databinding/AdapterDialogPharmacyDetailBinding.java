/*
 * Binds the adapter_dialog_pharmacy_detail layout, whose LinearLayout root holds fifteen required
 * children: a rating bar, a nested ConstraintLayout, six image views and seven text views. The
 * inflate methods build the view tree and pass its root to bind. bind looks each child up by id,
 * and a child is only handed to the private constructor once all fifteen lookups have succeeded.
 * Callers then read the children from the public final fields and the tree from getRoot.
 * AdapterListLocationBinding follows the same steps for a layout with the same ids except
 * ivCloseButton.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

/**
 * adapter_dialog_pharmacy_detail layout
 */
public final class AdapterDialogPharmacyDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so binding a view of another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRatingBar PharmacyRatingBar;

  /**
   * Looked up under the root like any other child, so views nested inside this layout are found
   * through the same root search.
   */
  @NonNull
  public final ConstraintLayout clPharmacySearchDialog;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPharmacy24h;

  @NonNull
  public final ImageView ivPharmacyLogo;

  @NonNull
  public final ImageView ivPharmacyPhone;

  @NonNull
  public final AppCompatTextView tvPharmacy24h;

  @NonNull
  public final AppCompatTextView tvPharmacyAddress;

  @NonNull
  public final AppCompatTextView tvPharmacyDistance;

  @NonNull
  public final AppCompatTextView tvPharmacyName;

  @NonNull
  public final AppCompatTextView tvPharmacyPhone;

  @NonNull
  public final AppCompatTextView tvPharmacyReviews;

  @NonNull
  public final AppCompatTextView tvTraceRoute;

  private AdapterDialogPharmacyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRatingBar PharmacyRatingBar,
      @NonNull ConstraintLayout clPharmacySearchDialog, @NonNull ImageView ivCloseButton,
      @NonNull ImageView ivDistance, @NonNull ImageView ivLocation,
      @NonNull ImageView ivPharmacy24h, @NonNull ImageView ivPharmacyLogo,
      @NonNull ImageView ivPharmacyPhone, @NonNull AppCompatTextView tvPharmacy24h,
      @NonNull AppCompatTextView tvPharmacyAddress, @NonNull AppCompatTextView tvPharmacyDistance,
      @NonNull AppCompatTextView tvPharmacyName, @NonNull AppCompatTextView tvPharmacyPhone,
      @NonNull AppCompatTextView tvPharmacyReviews, @NonNull AppCompatTextView tvTraceRoute) {
    this.rootView = rootView;
    this.PharmacyRatingBar = PharmacyRatingBar;
    this.clPharmacySearchDialog = clPharmacySearchDialog;
    this.ivCloseButton = ivCloseButton;
    this.ivDistance = ivDistance;
    this.ivLocation = ivLocation;
    this.ivPharmacy24h = ivPharmacy24h;
    this.ivPharmacyLogo = ivPharmacyLogo;
    this.ivPharmacyPhone = ivPharmacyPhone;
    this.tvPharmacy24h = tvPharmacy24h;
    this.tvPharmacyAddress = tvPharmacyAddress;
    this.tvPharmacyDistance = tvPharmacyDistance;
    this.tvPharmacyName = tvPharmacyName;
    this.tvPharmacyPhone = tvPharmacyPhone;
    this.tvPharmacyReviews = tvPharmacyReviews;
    this.tvTraceRoute = tvTraceRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogPharmacyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to be resolved against,
    // so the root gets default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogPharmacyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when attachToParent is true; the parent is only
    // used to build layout parameters for the root.
    View root = inflater.inflate(R.layout.adapter_dialog_pharmacy_detail, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent; calling with attachToParent true and a null parent
      // would fail on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogPharmacyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so when a check breaks out of this block, id still
    // holds the id of the first child that was not found. The steps run in the order shown, so if
    // the rating bar and nested layout are found but ivCloseButton is not, id ends as
    // R.id.ivCloseButton and later children are never searched.
    missingId: {
      id = R.id.PharmacyRatingBar;
      // The lookup's return type is taken from this variable, so a view with this id but an
      // unrelated class fails with a ClassCastException at the assignment rather than returning
      // null.
      AppCompatRatingBar PharmacyRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (PharmacyRatingBar == null) {
        break missingId;
      }

      id = R.id.clPharmacySearchDialog;
      ConstraintLayout clPharmacySearchDialog = ViewBindings.findChildViewById(rootView, id);
      if (clPharmacySearchDialog == null) {
        break missingId;
      }

      id = R.id.ivCloseButton;
      ImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.ivDistance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivPharmacy24h;
      ImageView ivPharmacy24h = ViewBindings.findChildViewById(rootView, id);
      if (ivPharmacy24h == null) {
        break missingId;
      }

      id = R.id.ivPharmacyLogo;
      ImageView ivPharmacyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPharmacyLogo == null) {
        break missingId;
      }

      id = R.id.ivPharmacyPhone;
      ImageView ivPharmacyPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPharmacyPhone == null) {
        break missingId;
      }

      id = R.id.tvPharmacy24h;
      AppCompatTextView tvPharmacy24h = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacy24h == null) {
        break missingId;
      }

      id = R.id.tvPharmacyAddress;
      AppCompatTextView tvPharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyAddress == null) {
        break missingId;
      }

      id = R.id.tvPharmacyDistance;
      AppCompatTextView tvPharmacyDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyDistance == null) {
        break missingId;
      }

      id = R.id.tvPharmacyName;
      AppCompatTextView tvPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      id = R.id.tvPharmacyPhone;
      AppCompatTextView tvPharmacyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyPhone == null) {
        break missingId;
      }

      id = R.id.tvPharmacyReviews;
      AppCompatTextView tvPharmacyReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyReviews == null) {
        break missingId;
      }

      id = R.id.tvTraceRoute;
      AppCompatTextView tvTraceRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvTraceRoute == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the cast is the point where a root
      // of the wrong type fails.
      return new AdapterDialogPharmacyDetailBinding((LinearLayout) rootView, PharmacyRatingBar,
          clPharmacySearchDialog, ivCloseButton, ivDistance, ivLocation, ivPharmacy24h,
          ivPharmacyLogo, ivPharmacyPhone, tvPharmacy24h, tvPharmacyAddress, tvPharmacyDistance,
          tvPharmacyName, tvPharmacyPhone, tvPharmacyReviews, tvTraceRoute);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
