/*
 * Binds the placeholder layout for a last-shopping card: inflate builds the view tree, bind looks
 * up each required child by id, and the private constructor stores them in public final fields.
 * Both inflate overloads end in bind, so a tree built elsewhere and one inflated here pass the
 * same checks. The LinearLayout root is exposed twice, through getRoot and through llRoot. No
 * field is reassigned, so one instance maps exactly one view tree.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class ViewSkeletonLastShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, like most fields here, so callers need their own cast to use subclass
   * methods.
   */
  @NonNull
  public final View ShimmertvMedicineName;

  @NonNull
  public final View ivLabelA;

  @NonNull
  public final View ivLabelB;

  /**
   * Same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CardView shimmerCvShopContent;

  @NonNull
  public final View tvAverageLabel;

  @NonNull
  public final View tvAverageValue;

  @NonNull
  public final View tvCompanyName;

  @NonNull
  public final View tvEconomyLabel;

  @NonNull
  public final View tvEconomyValue;

  @NonNull
  public final View tvPayLabel;

  @NonNull
  public final View tvPayValue;

  @NonNull
  public final View vSeparator;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has returned
   * non-null.
   */
  private ViewSkeletonLastShoppingBinding(@NonNull LinearLayout rootView,
      @NonNull View ShimmertvMedicineName, @NonNull View ivLabelA, @NonNull View ivLabelB,
      @NonNull LinearLayout llRoot, @NonNull CardView shimmerCvShopContent,
      @NonNull View tvAverageLabel, @NonNull View tvAverageValue, @NonNull View tvCompanyName,
      @NonNull View tvEconomyLabel, @NonNull View tvEconomyValue, @NonNull View tvPayLabel,
      @NonNull View tvPayValue, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ShimmertvMedicineName = ShimmertvMedicineName;
    this.ivLabelA = ivLabelA;
    this.ivLabelB = ivLabelB;
    this.llRoot = llRoot;
    this.shimmerCvShopContent = shimmerCvShopContent;
    this.tvAverageLabel = tvAverageLabel;
    this.tvAverageValue = tvAverageValue;
    this.tvCompanyName = tvCompanyName;
    this.tvEconomyLabel = tvEconomyLabel;
    this.tvEconomyValue = tvEconomyValue;
    this.tvPayLabel = tvPayLabel;
    this.tvPayValue = tvPayValue;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkeletonLastShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkeletonLastShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns
    // parent instead of the layout's own root, and bind needs the root. The parent still supplies
    // layout params, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_skeleton_last_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkeletonLastShoppingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Lookups run in field order and overwrite id each time, so when several ids are missing,
      // the exception names the first one in this sequence.
      id = R.id.ShimmertvMedicineName;
      View ShimmertvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (ShimmertvMedicineName == null) {
        break missingId;
      }

      id = R.id.ivLabelA;
      View ivLabelA = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelA == null) {
        break missingId;
      }

      id = R.id.ivLabelB;
      View ivLabelB = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelB == null) {
        break missingId;
      }

      // Taken from the root with no lookup; a root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.shimmer_cvShopContent;
      // The typed assignment casts the generic lookup result, so a non-CardView under this id
      // throws ClassCastException before the null check.
      CardView shimmerCvShopContent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCvShopContent == null) {
        break missingId;
      }

      id = R.id.tvAverageLabel;
      View tvAverageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageLabel == null) {
        break missingId;
      }

      id = R.id.tvAverageValue;
      View tvAverageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageValue == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      View tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvEconomyLabel;
      View tvEconomyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEconomyLabel == null) {
        break missingId;
      }

      id = R.id.tvEconomyValue;
      View tvEconomyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEconomyValue == null) {
        break missingId;
      }

      id = R.id.tvPayLabel;
      View tvPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayLabel == null) {
        break missingId;
      }

      id = R.id.tvPayValue;
      View tvPayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayValue == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new ViewSkeletonLastShoppingBinding((LinearLayout) rootView, ShimmertvMedicineName,
          ivLabelA, ivLabelB, llRoot, shimmerCvShopContent, tvAverageLabel, tvAverageValue,
          tvCompanyName, tvEconomyLabel, tvEconomyValue, tvPayLabel, tvPayValue, vSeparator);
    }
    // Reached only through a break, with id holding the failed lookup. For a missing
    // tvAverageLabel, the message ends in the full resource name id/tvAverageLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
