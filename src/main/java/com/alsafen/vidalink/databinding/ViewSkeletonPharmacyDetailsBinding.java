/*
 * Binds the placeholder layout for pharmacy details, rooted in a NestedScrollView. inflate builds
 * the tree and hands its root to bind, which finds ten required children by id, in field order,
 * and gives them to the private constructor. No field repeats the root; only getRoot returns it.
 * The content container is typed ConstraintLayout and the rating bar AppCompatRatingBar, and all
 * other children are plain Views.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class ViewSkeletonPharmacyDetailsBinding implements ViewBinding {
  /**
   * bind casts rootView to this type only when constructing, so a root of another class throws
   * ClassCastException at that point.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout shimmerPharmacyDetailsClContentItem;

  /**
   * Kept as AppCompatRatingBar so callers can use rating methods without a cast; the lookup casts
   * to this type.
   */
  @NonNull
  public final AppCompatRatingBar shimmerPharmacyDetailsRatingBar;

  @NonNull
  public final View shimmerPharmacyDetailsTvDistance;

  @NonNull
  public final View shimmerPharmacyDetailsTvFromPrice;

  @NonNull
  public final View shimmerPharmacyDetailsTvMaximumPrice;

  @NonNull
  public final View shimmerPharmacyDetailsTvPharmacyName;

  @NonNull
  public final View shimmerPharmacyDetailsV25;

  @NonNull
  public final View shimmerPharmacyDetailsV50;

  @NonNull
  public final View shimmerPharmacyDetailsV75;

  @NonNull
  public final View shimmerPharmacyDetailsVLine;

  /**
   * Private: bind calls it only after all ten lookups return non-null, so no field is ever null.
   */
  private ViewSkeletonPharmacyDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout shimmerPharmacyDetailsClContentItem,
      @NonNull AppCompatRatingBar shimmerPharmacyDetailsRatingBar,
      @NonNull View shimmerPharmacyDetailsTvDistance,
      @NonNull View shimmerPharmacyDetailsTvFromPrice,
      @NonNull View shimmerPharmacyDetailsTvMaximumPrice,
      @NonNull View shimmerPharmacyDetailsTvPharmacyName, @NonNull View shimmerPharmacyDetailsV25,
      @NonNull View shimmerPharmacyDetailsV50, @NonNull View shimmerPharmacyDetailsV75,
      @NonNull View shimmerPharmacyDetailsVLine) {
    this.rootView = rootView;
    this.shimmerPharmacyDetailsClContentItem = shimmerPharmacyDetailsClContentItem;
    this.shimmerPharmacyDetailsRatingBar = shimmerPharmacyDetailsRatingBar;
    this.shimmerPharmacyDetailsTvDistance = shimmerPharmacyDetailsTvDistance;
    this.shimmerPharmacyDetailsTvFromPrice = shimmerPharmacyDetailsTvFromPrice;
    this.shimmerPharmacyDetailsTvMaximumPrice = shimmerPharmacyDetailsTvMaximumPrice;
    this.shimmerPharmacyDetailsTvPharmacyName = shimmerPharmacyDetailsTvPharmacyName;
    this.shimmerPharmacyDetailsV25 = shimmerPharmacyDetailsV25;
    this.shimmerPharmacyDetailsV50 = shimmerPharmacyDetailsV50;
    this.shimmerPharmacyDetailsV75 = shimmerPharmacyDetailsV75;
    this.shimmerPharmacyDetailsVLine = shimmerPharmacyDetailsVLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkeletonPharmacyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout params are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkeletonPharmacyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the scroll view itself rather than parent, which is
    // what bind must receive. addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_skeleton_pharmacy_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkeletonPharmacyDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: with both tvDistance and vLine
      // missing, the break comes at tvDistance.
      id = R.id.shimmerPharmacyDetails_clContentItem;
      // findChildViewById is generic, so this assignment casts; a non-ConstraintLayout under this
      // id throws ClassCastException, not the missing-view error.
      ConstraintLayout shimmerPharmacyDetailsClContentItem = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPharmacyDetailsClContentItem == null) {
        break missingId;
      }

      id = R.id.shimmerPharmacyDetails_ratingBar;
      AppCompatRatingBar shimmerPharmacyDetailsRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPharmacyDetailsRatingBar == null) {
        break missingId;
      }

      id = R.id.shimmerPharmacyDetails_tvDistance;
      View shimmerPharmacyDetailsTvDistance = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPharmacyDetailsTvDistance == null) {
        break missingId;
      }

      id = R.id.shimmerPharmacyDetails_tvFromPrice;
      View shimmerPharmacyDetailsTvFromPrice = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPharmacyDetailsTvFromPrice == null) {
        break missingId;
      }

      id = R.id.shimmerPharmacyDetails_tvMaximumPrice;
      View shimmerPharmacyDetailsTvMaximumPrice = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPharmacyDetailsTvMaximumPrice == null) {
        break missingId;
      }

      id = R.id.shimmerPharmacyDetails_tvPharmacyName;
      View shimmerPharmacyDetailsTvPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPharmacyDetailsTvPharmacyName == null) {
        break missingId;
      }

      id = R.id.shimmerPharmacyDetails_v25;
      View shimmerPharmacyDetailsV25 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPharmacyDetailsV25 == null) {
        break missingId;
      }

      id = R.id.shimmerPharmacyDetails_v50;
      View shimmerPharmacyDetailsV50 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPharmacyDetailsV50 == null) {
        break missingId;
      }

      id = R.id.shimmerPharmacyDetails_v75;
      View shimmerPharmacyDetailsV75 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPharmacyDetailsV75 == null) {
        break missingId;
      }

      id = R.id.shimmerPharmacyDetails_vLine;
      View shimmerPharmacyDetailsVLine = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPharmacyDetailsVLine == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so a wrong root class shows up only
      // once all ten children exist.
      return new ViewSkeletonPharmacyDetailsBinding((NestedScrollView) rootView,
          shimmerPharmacyDetailsClContentItem, shimmerPharmacyDetailsRatingBar,
          shimmerPharmacyDetailsTvDistance, shimmerPharmacyDetailsTvFromPrice,
          shimmerPharmacyDetailsTvMaximumPrice, shimmerPharmacyDetailsTvPharmacyName,
          shimmerPharmacyDetailsV25, shimmerPharmacyDetailsV50, shimmerPharmacyDetailsV75,
          shimmerPharmacyDetailsVLine);
    }
    // id holds the lookup that failed, and getResourceName makes it readable, for example as a
    // name ending in id/shimmerPharmacyDetails_v50.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
