/*
 * Binds the views of the activity_rating layout: a ConstraintLayout holding a rating bar, an
 * options list, several text views, a close button, a progress bar and an included loading layout.
 * Inflating hands the new root to bind, which fetches each child by ID in declaration order. It
 * stops at the first one missing by throwing with that ID's resource name; otherwise every field
 * of the returned binding refers to a found view.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class ActivityRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included loading layout; its views are reached through this binding's fields, not as
   * one view.
   */
  @NonNull
  public final VidalinkLoadingBinding iLoading;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final ProgressBar pbNameLoading;

  @NonNull
  public final RatingBar rbStars;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final AppCompatTextView tvPharmacyName;

  @NonNull
  public final AppCompatTextView tvRateYourExperience;

  @NonNull
  public final AppCompatTextView tvSend;

  private ActivityRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull VidalinkLoadingBinding iLoading, @NonNull ImageView ivCloseButton,
      @NonNull ProgressBar pbNameLoading, @NonNull RatingBar rbStars,
      @NonNull RecyclerView rvOptions, @NonNull AppCompatTextView tvPharmacyName,
      @NonNull AppCompatTextView tvRateYourExperience, @NonNull AppCompatTextView tvSend) {
    this.rootView = rootView;
    this.iLoading = iLoading;
    this.ivCloseButton = ivCloseButton;
    this.pbNameLoading = pbNameLoading;
    this.rbStars = rbStars;
    this.rvOptions = rvOptions;
    this.tvPharmacyName = tvPharmacyName;
    this.tvRateYourExperience = tvRateYourExperience;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so attachment goes only through addView
    // below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingBinding bind(@NonNull View rootView) {
    int id;
    // Every break out of this block leads to the exception after it; the only normal exit is the
    // return at its end.
    missingId: {
      id = R.id.iLoading;
      View iLoading = ViewBindings.findChildViewById(rootView, id);
      if (iLoading == null) {
        break missingId;
      }
      // Runs right after the null check, so the include's own children are verified before the
      // remaining lookups. A missing one throws from that bind.
      VidalinkLoadingBinding binding_iLoading = VidalinkLoadingBinding.bind(iLoading);

      id = R.id.ivCloseButton;
      ImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.pbNameLoading;
      ProgressBar pbNameLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbNameLoading == null) {
        break missingId;
      }

      id = R.id.rbStars;
      RatingBar rbStars = ViewBindings.findChildViewById(rootView, id);
      if (rbStars == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tvPharmacyName;
      AppCompatTextView tvPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      id = R.id.tvRateYourExperience;
      AppCompatTextView tvRateYourExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvRateYourExperience == null) {
        break missingId;
      }

      id = R.id.tvSend;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all lookups succeed.
      return new ActivityRatingBinding((ConstraintLayout) rootView, binding_iLoading, ivCloseButton,
          pbNameLoading, rbStars, rvOptions, tvPharmacyName, tvRateYourExperience, tvSend);
    }
    // Example: if rbStars is missing, the steps before it succeed and the break leaves id at
    // R.id.rbStars, so its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
