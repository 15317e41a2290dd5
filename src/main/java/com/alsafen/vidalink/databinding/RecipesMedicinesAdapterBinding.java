/*
 * Holds direct references to the fourteen child views of the recipes_medicines_adapter layout, six
 * ImageViews and eight TextViews under a ConstraintLayout root, so callers can read and set them
 * without repeated lookups. A caller either calls inflate, which inflates the layout and passes
 * the new root to bind, or calls bind on a root it already inflated. bind resolves every id in a
 * fixed order and either returns a fully populated instance or throws, so a returned binding holds
 * no null view. Every field is final and set once in the private constructor.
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

public final class RecipesMedicinesAdapterBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout; getRoot hands back this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackOrange;

  @NonNull
  public final ImageView ivCovered;

  @NonNull
  public final ImageView ivGeneric;

  @NonNull
  public final ImageView ivInterchangeable;

  @NonNull
  public final ImageView ivSheetDiscount;

  @NonNull
  public final ImageView ivUncovered;

  @NonNull
  public final TextView tvExpiredDate;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvMedicineStatus;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvProblemReason;

  @NonNull
  public final TextView tvUnavailable;

  @NonNull
  public final TextView tvValidDate;

  @NonNull
  public final TextView tvValidUntil;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling here.
   */
  private RecipesMedicinesAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackOrange, @NonNull ImageView ivCovered, @NonNull ImageView ivGeneric,
      @NonNull ImageView ivInterchangeable, @NonNull ImageView ivSheetDiscount,
      @NonNull ImageView ivUncovered, @NonNull TextView tvExpiredDate,
      @NonNull TextView tvMedicineName, @NonNull TextView tvMedicineStatus,
      @NonNull TextView tvPending, @NonNull TextView tvProblemReason,
      @NonNull TextView tvUnavailable, @NonNull TextView tvValidDate,
      @NonNull TextView tvValidUntil) {
    this.rootView = rootView;
    this.ivBackOrange = ivBackOrange;
    this.ivCovered = ivCovered;
    this.ivGeneric = ivGeneric;
    this.ivInterchangeable = ivInterchangeable;
    this.ivSheetDiscount = ivSheetDiscount;
    this.ivUncovered = ivUncovered;
    this.tvExpiredDate = tvExpiredDate;
    this.tvMedicineName = tvMedicineName;
    this.tvMedicineStatus = tvMedicineStatus;
    this.tvPending = tvPending;
    this.tvProblemReason = tvProblemReason;
    this.tvUnavailable = tvUnavailable;
    this.tvValidDate = tvValidDate;
    this.tvValidUntil = tvValidUntil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; with a null parent, LayoutInflater
   * does not turn the root element's layout attributes into LayoutParams, so the root gets them
   * only once it is added to a container.
   */
  @NonNull
  public static RecipesMedicinesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipesMedicinesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attachToRoot lets the parent supply LayoutParams for the root,
    // while attaching is left to the explicit addView step that follows.
    View root = inflater.inflate(R.layout.recipes_medicines_adapter, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipesMedicinesAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the code after the block can name it. If several views are missing, only the
    // first in this order, starting with ivBackOrange, is reported.
    missingId: {
      id = R.id.ivBackOrange;
      ImageView ivBackOrange = ViewBindings.findChildViewById(rootView, id);
      if (ivBackOrange == null) {
        break missingId;
      }

      id = R.id.ivCovered;
      ImageView ivCovered = ViewBindings.findChildViewById(rootView, id);
      if (ivCovered == null) {
        break missingId;
      }

      id = R.id.ivGeneric;
      ImageView ivGeneric = ViewBindings.findChildViewById(rootView, id);
      if (ivGeneric == null) {
        break missingId;
      }

      id = R.id.ivInterchangeable;
      ImageView ivInterchangeable = ViewBindings.findChildViewById(rootView, id);
      if (ivInterchangeable == null) {
        break missingId;
      }

      id = R.id.ivSheetDiscount;
      ImageView ivSheetDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetDiscount == null) {
        break missingId;
      }

      id = R.id.ivUncovered;
      ImageView ivUncovered = ViewBindings.findChildViewById(rootView, id);
      if (ivUncovered == null) {
        break missingId;
      }

      id = R.id.tvExpiredDate;
      TextView tvExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDate == null) {
        break missingId;
      }

      id = R.id.tvMedicineName;
      TextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      id = R.id.tvMedicineStatus;
      TextView tvMedicineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineStatus == null) {
        break missingId;
      }

      id = R.id.tvPending;
      TextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tvProblemReason;
      TextView tvProblemReason = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemReason == null) {
        break missingId;
      }

      id = R.id.tvUnavailable;
      TextView tvUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailable == null) {
        break missingId;
      }

      id = R.id.tvValidDate;
      TextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      id = R.id.tvValidUntil;
      TextView tvValidUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvValidUntil == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; a root of any other type throws
      // ClassCastException here, after all fourteen lookups have succeeded.
      return new RecipesMedicinesAdapterBinding((ConstraintLayout) rootView, ivBackOrange,
          ivCovered, ivGeneric, ivInterchangeable, ivSheetDiscount, ivUncovered, tvExpiredDate,
          tvMedicineName, tvMedicineStatus, tvPending, tvProblemReason, tvUnavailable, tvValidDate,
          tvValidUntil);
    }
    // getResourceName gives the full "package:id/name" form, for example
    // "com.alsafen.vidalink:id/tvPending", so the error names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, so a caller that catches only other exception types
    // will not intercept a layout that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
