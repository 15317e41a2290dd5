/*
 * Builds or wraps the plan_item layout and exposes a LinearLayout root together with a card, a
 * padlock image, a progress bar, two text views and a plain View. inflate creates the tree and
 * delegates to bind, which resolves the children one by one and stops at the first absent one with
 * a NullPointerException naming it. llRoot is not a child lookup: it is the root itself, so
 * getRoot() and llRoot return the same object.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class PlanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMedicine;

  @NonNull
  public final ImageView ivPadlock;

  /**
   * Holds the same object as rootView, assigned from the cast root in bind rather than found by
   * id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar pbLoadingUnlock;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Typed as a plain View, so whatever view class carries this id is accepted.
   */
  @NonNull
  public final View vUnlockPlan;

  private PlanItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvMedicine,
      @NonNull ImageView ivPadlock, @NonNull LinearLayout llRoot,
      @NonNull ProgressBar pbLoadingUnlock, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvType, @NonNull View vUnlockPlan) {
    this.rootView = rootView;
    this.cvMedicine = cvMedicine;
    this.ivPadlock = ivPadlock;
    this.llRoot = llRoot;
    this.pbLoadingUnlock = pbLoadingUnlock;
    this.tvName = tvName;
    this.tvType = tvType;
    this.vUnlockPlan = vUnlockPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.cvMedicine;
      CardView cvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (cvMedicine == null) {
        break missingId;
      }

      id = R.id.ivPadlock;
      ImageView ivPadlock = ViewBindings.findChildViewById(rootView, id);
      if (ivPadlock == null) {
        break missingId;
      }

      // Placed between lookups, this cast runs only once cvMedicine and ivPadlock are found, so a
      // root that is not a LinearLayout throws ClassCastException here, while a missing cvMedicine
      // or ivPadlock is reported first as a missing id.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.pbLoadingUnlock;
      ProgressBar pbLoadingUnlock = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingUnlock == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vUnlockPlan;
      View vUnlockPlan = ViewBindings.findChildViewById(rootView, id);
      if (vUnlockPlan == null) {
        break missingId;
      }

      return new PlanItemBinding((LinearLayout) rootView, cvMedicine, ivPadlock, llRoot,
          pbLoadingUnlock, tvName, tvType, vUnlockPlan);
    }
    // getResourceName turns the id left by the failed step into its full resource name, for
    // example the name of tvType when tvName was found and tvType was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
