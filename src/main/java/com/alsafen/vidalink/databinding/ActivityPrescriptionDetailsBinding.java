/*
 * Binds the activity_prescription_details layout to an object holding its ConstraintLayout root
 * and 23 child views as public final fields, among them a Toolbar, a RecyclerView, two image views
 * and 15 text views. Both inflate overloads create the view tree and hand it to bind, which looks
 * up every child by id in a fixed order and stops at the first absent one. Only bind calls the
 * private constructor, so every instance carries all 23 views, and getRoot gives back the same
 * root each time. A missing id ends in a NullPointerException naming that id.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class ActivityPrescriptionDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ConstraintLayout return type narrows the View
   * that ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContactInfo;

  @NonNull
  public final FrameLayout flImages;

  @NonNull
  public final AppCompatImageView ivAction1;

  @NonNull
  public final AppCompatImageView ivAction2;

  @NonNull
  public final RecyclerView rvPrescriptionItems;

  /**
   * A Space is bound like any other view, so its id must exist in the layout even though it draws
   * nothing.
   */
  @NonNull
  public final Space spacePrescriptionData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCapital;

  @NonNull
  public final AppCompatTextView tvCapitalValue;

  @NonNull
  public final AppCompatTextView tvDisclaimer;

  @NonNull
  public final AppCompatTextView tvOtherRegions;

  @NonNull
  public final AppCompatTextView tvOtherRegionsValue;

  @NonNull
  public final AppCompatTextView tvPrescriptionDate;

  @NonNull
  public final AppCompatTextView tvPrescriptionName;

  @NonNull
  public final AppCompatTextView tvPrescriptionProtocolNumber;

  @NonNull
  public final AppCompatTextView tvPrescriptionSendDate;

  @NonNull
  public final AppCompatTextView tvPrescriptionTarget;

  @NonNull
  public final AppCompatTextView tvSlaHours;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final AppCompatTextView tvWhatsapp;

  @NonNull
  public final AppCompatTextView tvWhatsappHours;

  @NonNull
  public final AppCompatTextView tvWhatsappValue;

  /**
   * Declared as plain View, so any view class carrying this id satisfies bind; the typed fields
   * instead throw ClassCastException when the layout holds a different class under their id.
   */
  @NonNull
  public final View viewPrescriptionData;

  /**
   * Private so instances come only from bind, after each argument has passed its null check; the
   * constructor itself checks nothing.
   */
  private ActivityPrescriptionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContactInfo, @NonNull FrameLayout flImages,
      @NonNull AppCompatImageView ivAction1, @NonNull AppCompatImageView ivAction2,
      @NonNull RecyclerView rvPrescriptionItems, @NonNull Space spacePrescriptionData,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvCapital,
      @NonNull AppCompatTextView tvCapitalValue, @NonNull AppCompatTextView tvDisclaimer,
      @NonNull AppCompatTextView tvOtherRegions, @NonNull AppCompatTextView tvOtherRegionsValue,
      @NonNull AppCompatTextView tvPrescriptionDate, @NonNull AppCompatTextView tvPrescriptionName,
      @NonNull AppCompatTextView tvPrescriptionProtocolNumber,
      @NonNull AppCompatTextView tvPrescriptionSendDate,
      @NonNull AppCompatTextView tvPrescriptionTarget, @NonNull AppCompatTextView tvSlaHours,
      @NonNull AppCompatTextView tvTimer, @NonNull AppCompatTextView tvWhatsapp,
      @NonNull AppCompatTextView tvWhatsappHours, @NonNull AppCompatTextView tvWhatsappValue,
      @NonNull View viewPrescriptionData) {
    this.rootView = rootView;
    this.clContactInfo = clContactInfo;
    this.flImages = flImages;
    this.ivAction1 = ivAction1;
    this.ivAction2 = ivAction2;
    this.rvPrescriptionItems = rvPrescriptionItems;
    this.spacePrescriptionData = spacePrescriptionData;
    this.toolbar = toolbar;
    this.tvCapital = tvCapital;
    this.tvCapitalValue = tvCapitalValue;
    this.tvDisclaimer = tvDisclaimer;
    this.tvOtherRegions = tvOtherRegions;
    this.tvOtherRegionsValue = tvOtherRegionsValue;
    this.tvPrescriptionDate = tvPrescriptionDate;
    this.tvPrescriptionName = tvPrescriptionName;
    this.tvPrescriptionProtocolNumber = tvPrescriptionProtocolNumber;
    this.tvPrescriptionSendDate = tvPrescriptionSendDate;
    this.tvPrescriptionTarget = tvPrescriptionTarget;
    this.tvSlaHours = tvSlaHours;
    this.tvTimer = tvTimer;
    this.tvWhatsapp = tvWhatsapp;
    this.tvWhatsappHours = tvWhatsappHours;
    this.tvWhatsappValue = tvWhatsappValue;
    this.viewPrescriptionData = viewPrescriptionData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root rather than inflating again, so repeated calls hand back one view.
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container; the caller attaches
    // it later, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind receives the inflated root itself; with
    // attachToParent true the root is added by addView, which throws NullPointerException when
    // parent is null.
    View root = inflater.inflate(R.layout.activity_prescription_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of activity_prescription_details: child lookups search below rootView, and
   * the root must be a ConstraintLayout for the cast before construction.
   */
  @NonNull
  public static ActivityPrescriptionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break exits this block with id still naming the
    // view that was not found; a successful pass returns from inside and never reaches the code
    // after it.
    missingId: {
      id = R.id.clContactInfo;
      ConstraintLayout clContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (clContactInfo == null) {
        break missingId;
      }

      id = R.id.flImages;
      FrameLayout flImages = ViewBindings.findChildViewById(rootView, id);
      if (flImages == null) {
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

      id = R.id.rvPrescriptionItems;
      RecyclerView rvPrescriptionItems = ViewBindings.findChildViewById(rootView, id);
      if (rvPrescriptionItems == null) {
        break missingId;
      }

      id = R.id.spacePrescriptionData;
      Space spacePrescriptionData = ViewBindings.findChildViewById(rootView, id);
      if (spacePrescriptionData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the AppCompat Toolbar; a view of another class under this id throws
      // ClassCastException at this assignment instead of the missing-view exception.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCapital;
      AppCompatTextView tvCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvCapital == null) {
        break missingId;
      }

      id = R.id.tvCapitalValue;
      AppCompatTextView tvCapitalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCapitalValue == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      AppCompatTextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvOtherRegions;
      AppCompatTextView tvOtherRegions = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRegions == null) {
        break missingId;
      }

      id = R.id.tvOtherRegionsValue;
      AppCompatTextView tvOtherRegionsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRegionsValue == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionDate;
      AppCompatTextView tvPrescriptionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionDate == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionName;
      AppCompatTextView tvPrescriptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionName == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionProtocolNumber;
      AppCompatTextView tvPrescriptionProtocolNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionProtocolNumber == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionSendDate;
      AppCompatTextView tvPrescriptionSendDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionSendDate == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionTarget;
      AppCompatTextView tvPrescriptionTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionTarget == null) {
        break missingId;
      }

      id = R.id.tvSlaHours;
      AppCompatTextView tvSlaHours = ViewBindings.findChildViewById(rootView, id);
      if (tvSlaHours == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvWhatsapp;
      AppCompatTextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      id = R.id.tvWhatsappHours;
      AppCompatTextView tvWhatsappHours = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappHours == null) {
        break missingId;
      }

      id = R.id.tvWhatsappValue;
      AppCompatTextView tvWhatsappValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappValue == null) {
        break missingId;
      }

      id = R.id.viewPrescriptionData;
      View viewPrescriptionData = ViewBindings.findChildViewById(rootView, id);
      if (viewPrescriptionData == null) {
        break missingId;
      }

      // The root is cast only here, after all 23 lookups succeeded, so a missing child is reported
      // before a root of the wrong class can throw ClassCastException.
      return new ActivityPrescriptionDetailsBinding((ConstraintLayout) rootView, clContactInfo,
          flImages, ivAction1, ivAction2, rvPrescriptionItems, spacePrescriptionData, toolbar,
          tvCapital, tvCapitalValue, tvDisclaimer, tvOtherRegions, tvOtherRegionsValue,
          tvPrescriptionDate, tvPrescriptionName, tvPrescriptionProtocolNumber,
          tvPrescriptionSendDate, tvPrescriptionTarget, tvSlaHours, tvTimer, tvWhatsapp,
          tvWhatsappHours, tvWhatsappValue, viewPrescriptionData);
    }
    // getResourceName turns the int id into its package:type/entry form; if tvTimer was absent, id
    // still equals R.id.tvTimer and the message ends in id/tvTimer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported: if tvTimer and tvWhatsapp are both
    // absent, only tvTimer is named, and tvWhatsapp shows up once tvTimer is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
