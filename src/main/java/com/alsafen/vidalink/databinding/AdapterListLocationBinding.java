/*
 * Binds the adapter_list_location layout, whose LinearLayout root holds fourteen required
 * children: a rating bar, a nested ConstraintLayout, five image views and seven text views. Its
 * ids match AdapterDialogPharmacyDetailBinding except that there is no ivCloseButton. The inflate
 * methods build the view tree and pass it to bind. bind looks up every child by id before the
 * private constructor stores them. Callers then use the public fields and getRoot.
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
 * adapter_list_location layout
 */
public final class AdapterListLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so binding a view of another
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRatingBar PharmacyRatingBar;

  /**
   * Found through the same search under the root as every other child, although it is itself a
   * container.
   */
  @NonNull
  public final ConstraintLayout clPharmacySearchDialog;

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

  /**
   * Private; the only caller is bind, which has checked each argument for null, so every public
   * field refers to a real view.
   */
  private AdapterListLocationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRatingBar PharmacyRatingBar,
      @NonNull ConstraintLayout clPharmacySearchDialog, @NonNull ImageView ivDistance,
      @NonNull ImageView ivLocation, @NonNull ImageView ivPharmacy24h,
      @NonNull ImageView ivPharmacyLogo, @NonNull ImageView ivPharmacyPhone,
      @NonNull AppCompatTextView tvPharmacy24h, @NonNull AppCompatTextView tvPharmacyAddress,
      @NonNull AppCompatTextView tvPharmacyDistance, @NonNull AppCompatTextView tvPharmacyName,
      @NonNull AppCompatTextView tvPharmacyPhone, @NonNull AppCompatTextView tvPharmacyReviews,
      @NonNull AppCompatTextView tvTraceRoute) {
    this.rootView = rootView;
    this.PharmacyRatingBar = PharmacyRatingBar;
    this.clPharmacySearchDialog = clPharmacySearchDialog;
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
  public static AdapterListLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes cannot be resolved against a
    // container, so the root gets default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only helps build layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.adapter_list_location, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent fails on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so when a check breaks, id holds the first child not
    // found in this order and the remaining lookups are skipped. For example, if the rating bar,
    // nested layout and ivDistance are found but ivLocation is missing, id ends as
    // R.id.ivLocation.
    missingId: {
      id = R.id.PharmacyRatingBar;
      // The lookup's return type follows this variable, so a view with this id of an unrelated
      // class fails with a ClassCastException here rather than as null.
      AppCompatRatingBar PharmacyRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (PharmacyRatingBar == null) {
        break missingId;
      }

      id = R.id.clPharmacySearchDialog;
      ConstraintLayout clPharmacySearchDialog = ViewBindings.findChildViewById(rootView, id);
      if (clPharmacySearchDialog == null) {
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

      // Reached only when all fourteen lookups succeeded; the cast is where a root of the wrong
      // type fails.
      return new AdapterListLocationBinding((LinearLayout) rootView, PharmacyRatingBar,
          clPharmacySearchDialog, ivDistance, ivLocation, ivPharmacy24h, ivPharmacyLogo,
          ivPharmacyPhone, tvPharmacy24h, tvPharmacyAddress, tvPharmacyDistance, tvPharmacyName,
          tvPharmacyPhone, tvPharmacyReviews, tvTraceRoute);
    }
    // Reached only through a break; the numeric id becomes its resource name so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
