/*
 * Gives the successful-sent screen typed handles to its root and thirteen child views: a finish
 * button, a nested ConstraintLayout, a warning image, a progress bar and nine text views. inflate
 * inflates the layout detached, adds it to the parent only when asked, and passes the root to
 * bind. bind looks up the thirteen ids one by one. Only when all of them are found does it call
 * the private constructor. The first missing id ends the lookup and is reported in a
 * NullPointerException.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

/**
 * Typed handles to the views of R.layout.activity_successful_sent:
 * the screen shown after a prescription is sent. bind throws if any of them is missing.
 */
public final class ActivitySuccessfulSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public handle is final and set once in the constructor, so none of them is null after
   * bind returns.
   */
  @NonNull
  public final AppCompatButton btnFinish;

  /**
   * A nested ConstraintLayout found by id; it is a different object from rootView even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout clContactInfo;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final ProgressBar pbLoadingTime;

  /**
   * Nine fields share the AppCompatTextView type, so the compiler cannot tell them apart in the
   * constructor call.
   */
  @NonNull
  public final AppCompatTextView tvCapitalValue;

  @NonNull
  public final AppCompatTextView tvNotificationsActivation;

  @NonNull
  public final AppCompatTextView tvNotificationsWarning;

  @NonNull
  public final AppCompatTextView tvOtherRegionsValue;

  @NonNull
  public final AppCompatTextView tvSlaHours;

  @NonNull
  public final AppCompatTextView tvSlaMessage;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWhatsappHours;

  @NonNull
  public final AppCompatTextView tvWhatsappValue;

  /**
   * Arguments are positional. Swapping two of the same-typed text views still compiles but wires
   * each field to the wrong view, so this order must match the order in bind's final call.
   */
  private ActivitySuccessfulSentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnFinish, @NonNull ConstraintLayout clContactInfo, @NonNull AppCompatImageView ivWarning, @NonNull ProgressBar pbLoadingTime, @NonNull AppCompatTextView tvCapitalValue, @NonNull AppCompatTextView tvNotificationsActivation, @NonNull AppCompatTextView tvNotificationsWarning, @NonNull AppCompatTextView tvOtherRegionsValue, @NonNull AppCompatTextView tvSlaHours, @NonNull AppCompatTextView tvSlaMessage, @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvWhatsappHours, @NonNull AppCompatTextView tvWhatsappValue) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.clContactInfo = clContactInfo;
    this.ivWarning = ivWarning;
    this.pbLoadingTime = pbLoadingTime;
    this.tvCapitalValue = tvCapitalValue;
    this.tvNotificationsActivation = tvNotificationsActivation;
    this.tvNotificationsWarning = tvNotificationsWarning;
    this.tvOtherRegionsValue = tvOtherRegionsValue;
    this.tvSlaHours = tvSlaHours;
    this.tvSlaMessage = tvSlaMessage;
    this.tvTime = tvTime;
    this.tvWhatsappHours = tvWhatsappHours;
    this.tvWhatsappValue = tvWhatsappValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessfulSentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no LayoutParams built from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessfulSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_successful_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessfulSentBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it holds the id that failed.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both tvSlaHours and tvTime
      // were absent, only tvSlaHours would be reported.
      id = R.id.btnFinish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.clContactInfo;
      ConstraintLayout clContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (clContactInfo == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.pbLoadingTime;
      ProgressBar pbLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingTime == null) {
        break missingId;
      }

      id = R.id.tvCapitalValue;
      AppCompatTextView tvCapitalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCapitalValue == null) {
        break missingId;
      }

      id = R.id.tvNotificationsActivation;
      AppCompatTextView tvNotificationsActivation = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsActivation == null) {
        break missingId;
      }

      id = R.id.tvNotificationsWarning;
      AppCompatTextView tvNotificationsWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsWarning == null) {
        break missingId;
      }

      id = R.id.tvOtherRegionsValue;
      AppCompatTextView tvOtherRegionsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRegionsValue == null) {
        break missingId;
      }

      id = R.id.tvSlaHours;
      AppCompatTextView tvSlaHours = ViewBindings.findChildViewById(rootView, id);
      if (tvSlaHours == null) {
        break missingId;
      }

      id = R.id.tvSlaMessage;
      AppCompatTextView tvSlaMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSlaMessage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // Reached only when all thirteen lookups succeeded; the root must be a ConstraintLayout, or
      // this cast throws a ClassCastException.
      return new ActivitySuccessfulSentBinding((ConstraintLayout) rootView, btnFinish, clContactInfo, ivWarning, pbLoadingTime, tvCapitalValue, tvNotificationsActivation, tvNotificationsWarning, tvOtherRegionsValue, tvSlaHours, tvSlaMessage, tvTime, tvWhatsappHours, tvWhatsappValue);
    }
    // The message carries the full resource name, for example com.alsafen.vidalink:id/tvTime when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
