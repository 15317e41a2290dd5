/*
 * Holds typed references to the views of the adapter_prescriptions layout, whose root is a
 * MaterialCardView. Both inflate overloads create the hierarchy and pass its root to bind. bind
 * finds each of the thirteen required children by ID and hands them to the private constructor.
 * bind can also be called directly on a hierarchy inflated elsewhere from this layout. Once built,
 * the object only stores the references, and all of them are final.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.card.MaterialCardView;

public final class AdapterPrescriptionsBinding implements ViewBinding {
  /**
   * The card at the top of the hierarchy; it is private and reached only through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout helper rather than a drawn widget, but bind still requires it to be
   * present.
   */
  @NonNull
  public final Barrier barrierTags;

  @NonNull
  public final AppCompatImageView ivAction1;

  @NonNull
  public final AppCompatImageView ivAction2;

  @NonNull
  public final LinearLayout llReprovedReasons;

  /**
   * bind only locates this list; its adapter and layout manager must be set by whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView rvReprovedReasons;

  @NonNull
  public final AppCompatTextView tvExpiredItemsTag;

  @NonNull
  public final AppCompatTextView tvPrescriptionDetails;

  @NonNull
  public final AppCompatTextView tvPrescriptionName;

  @NonNull
  public final AppCompatTextView tvPrescriptionSendDate;

  @NonNull
  public final AppCompatTextView tvPrescriptionStatus;

  @NonNull
  public final AppCompatTextView tvPrescriptionTarget;

  @NonNull
  public final AppCompatTextView tvReprovedBy;

  @NonNull
  public final AppCompatTextView tvReprovedItemsTag;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AdapterPrescriptionsBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrierTags, @NonNull AppCompatImageView ivAction1,
      @NonNull AppCompatImageView ivAction2, @NonNull LinearLayout llReprovedReasons,
      @NonNull RecyclerView rvReprovedReasons, @NonNull AppCompatTextView tvExpiredItemsTag,
      @NonNull AppCompatTextView tvPrescriptionDetails,
      @NonNull AppCompatTextView tvPrescriptionName,
      @NonNull AppCompatTextView tvPrescriptionSendDate,
      @NonNull AppCompatTextView tvPrescriptionStatus,
      @NonNull AppCompatTextView tvPrescriptionTarget, @NonNull AppCompatTextView tvReprovedBy,
      @NonNull AppCompatTextView tvReprovedItemsTag) {
    this.rootView = rootView;
    this.barrierTags = barrierTags;
    this.ivAction1 = ivAction1;
    this.ivAction2 = ivAction2;
    this.llReprovedReasons = llReprovedReasons;
    this.rvReprovedReasons = rvReprovedReasons;
    this.tvExpiredItemsTag = tvExpiredItemsTag;
    this.tvPrescriptionDetails = tvPrescriptionDetails;
    this.tvPrescriptionName = tvPrescriptionName;
    this.tvPrescriptionSendDate = tvPrescriptionSendDate;
    this.tvPrescriptionStatus = tvPrescriptionStatus;
    this.tvPrescriptionTarget = tvPrescriptionTarget;
    this.tvReprovedBy = tvReprovedBy;
    this.tvReprovedItemsTag = tvReprovedItemsTag;
  }

  /**
   * Narrows the ViewBinding return type to MaterialCardView, so callers get the card without a
   * cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AdapterPrescriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPrescriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the inflated card rather than the parent;
    // the parent, if given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.adapter_prescriptions, parent, false);
    // Attaching by hand keeps root pointing at the card; parent must be non-null whenever this
    // flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run only after any attach, so a missing child throws with the root already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static AdapterPrescriptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // The checks run in a fixed order, so if both ivAction1 and tvReprovedBy are absent, only
    // ivAction1 is named.
    missingId: {
      id = R.id.barrierTags;
      Barrier barrierTags = ViewBindings.findChildViewById(rootView, id);
      if (barrierTags == null) {
        break missingId;
      }

      id = R.id.ivAction1;
      AppCompatImageView ivAction1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction1 == null) {
        break missingId;
      }

      id = R.id.ivAction2;
      AppCompatImageView ivAction2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction2 == null) {
        break missingId;
      }

      id = R.id.llReprovedReasons;
      LinearLayout llReprovedReasons = ViewBindings.findChildViewById(rootView, id);
      if (llReprovedReasons == null) {
        break missingId;
      }

      id = R.id.rvReprovedReasons;
      RecyclerView rvReprovedReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReprovedReasons == null) {
        break missingId;
      }

      id = R.id.tvExpiredItemsTag;
      AppCompatTextView tvExpiredItemsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredItemsTag == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionDetails;
      AppCompatTextView tvPrescriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionDetails == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionName;
      AppCompatTextView tvPrescriptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionName == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionSendDate;
      AppCompatTextView tvPrescriptionSendDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionSendDate == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionStatus;
      AppCompatTextView tvPrescriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionStatus == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionTarget;
      AppCompatTextView tvPrescriptionTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionTarget == null) {
        break missingId;
      }

      id = R.id.tvReprovedBy;
      AppCompatTextView tvReprovedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvReprovedBy == null) {
        break missingId;
      }

      id = R.id.tvReprovedItemsTag;
      AppCompatTextView tvReprovedItemsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvReprovedItemsTag == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The cast is checked only here,
      // after those lookups, so a root that is not a MaterialCardView throws ClassCastException
      // instead of the missing-view error.
      return new AdapterPrescriptionsBinding((MaterialCardView) rootView, barrierTags, ivAction1,
          ivAction2, llReprovedReasons, rvReprovedReasons, tvExpiredItemsTag,
          tvPrescriptionDetails, tvPrescriptionName, tvPrescriptionSendDate, tvPrescriptionStatus,
          tvPrescriptionTarget, tvReprovedBy, tvReprovedItemsTag);
    }
    // getResourceName gives the package:type/entry form, e.g. ending in :id/ivAction1, so the
    // message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match the expected children is reported as an unchecked
    // NullPointerException; bind does not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
