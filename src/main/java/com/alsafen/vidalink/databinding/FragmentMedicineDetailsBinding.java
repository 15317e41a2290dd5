/*
 * Wraps the fragment_medicine_details layout, whose root is a ConstraintLayout, in typed
 * references to its text, image, list and loading views and to nested bindings for two included
 * layouts. inflate builds the tree and delegates to bind. bind performs thirty-one id lookups in a
 * fixed order, takes the root itself as clMedDetails, and passes everything to the private
 * constructor. If any lookup comes back empty, bind stops there and throws with that view's
 * resource name, so a returned binding never holds a null field. Nothing in the class changes
 * after construction.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Each instance is tied to one view tree; keeping it after that tree is discarded keeps every
 * referenced view reachable, and a re-inflated layout needs a new binding.
 */
public final class FragmentMedicineDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView MaximumPrice;

  /**
   * Never looked up by id: bind passes the root view for this field, so clMedDetails and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout clMedDetails;

  @NonNull
  public final FrameLayout flBackground;

  /**
   * Both include fields are nested bindings rather than views, so their inner views are reached
   * through those objects.
   */
  @NonNull
  public final SubtitlesMedicineBinding iBottomBar;

  @NonNull
  public final TooltipBinding iTooltip;

  @NonNull
  public final ImageView icDoubt;

  @NonNull
  public final ImageView icDoubtDetail;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivFolhaDetail;

  @NonNull
  public final ImageView ivGeneric;

  @NonNull
  public final ImageView ivSubsidyDetail;

  @NonNull
  public final ImageView ivinter;

  @NonNull
  public final LinearLayoutCompat llcSubtitles;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references, so setting it
   * can override visibility set on those views directly.
   */
  @NonNull
  public final Group productGroup;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final RecyclerView rvMedicineDetails;

  @NonNull
  public final ShimmerLayout shimmerMedicineDetailsPharmacyList;

  @NonNull
  public final AppCompatTextView textViewSortBy;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvFromRv;

  @NonNull
  public final AppCompatTextView tvFromSort;

  @NonNull
  public final AppCompatTextView tvHasDiscount;

  @NonNull
  public final AppCompatTextView tvMedicineNameDetail;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvSku;

  @NonNull
  public final AppCompatTextView tvSortedByLabel;

  @NonNull
  public final AppCompatTextView tvTitleMedDetails;

  /**
   * v50 and v75 are typed only as View, so anything beyond the View API needs a cast by the
   * caller.
   */
  @NonNull
  public final View v50;

  @NonNull
  public final View v75;

  /**
   * rootView and clMedDetails are separate parameters, but bind passes the same object for both.
   */
  private FragmentMedicineDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView MaximumPrice, @NonNull ConstraintLayout clMedDetails,
      @NonNull FrameLayout flBackground, @NonNull SubtitlesMedicineBinding iBottomBar,
      @NonNull TooltipBinding iTooltip, @NonNull ImageView icDoubt,
      @NonNull ImageView icDoubtDetail, @NonNull ImageView ivBackButton,
      @NonNull ImageView ivFolhaDetail, @NonNull ImageView ivGeneric,
      @NonNull ImageView ivSubsidyDetail, @NonNull ImageView ivinter,
      @NonNull LinearLayoutCompat llcSubtitles, @NonNull ProgressBar pbLoading,
      @NonNull Group productGroup, @NonNull RecyclerView rvCompany,
      @NonNull RecyclerView rvMedicineDetails,
      @NonNull ShimmerLayout shimmerMedicineDetailsPharmacyList,
      @NonNull AppCompatTextView textViewSortBy, @NonNull AppCompatTextView tvCompany,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvDiscountPrice,
      @NonNull AppCompatTextView tvFromRv, @NonNull AppCompatTextView tvFromSort,
      @NonNull AppCompatTextView tvHasDiscount, @NonNull AppCompatTextView tvMedicineNameDetail,
      @NonNull AppCompatTextView tvOriginalPrice, @NonNull AppCompatTextView tvSku,
      @NonNull AppCompatTextView tvSortedByLabel, @NonNull AppCompatTextView tvTitleMedDetails,
      @NonNull View v50, @NonNull View v75) {
    this.rootView = rootView;
    this.MaximumPrice = MaximumPrice;
    this.clMedDetails = clMedDetails;
    this.flBackground = flBackground;
    this.iBottomBar = iBottomBar;
    this.iTooltip = iTooltip;
    this.icDoubt = icDoubt;
    this.icDoubtDetail = icDoubtDetail;
    this.ivBackButton = ivBackButton;
    this.ivFolhaDetail = ivFolhaDetail;
    this.ivGeneric = ivGeneric;
    this.ivSubsidyDetail = ivSubsidyDetail;
    this.ivinter = ivinter;
    this.llcSubtitles = llcSubtitles;
    this.pbLoading = pbLoading;
    this.productGroup = productGroup;
    this.rvCompany = rvCompany;
    this.rvMedicineDetails = rvMedicineDetails;
    this.shimmerMedicineDetailsPharmacyList = shimmerMedicineDetailsPharmacyList;
    this.textViewSortBy = textViewSortBy;
    this.tvCompany = tvCompany;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvFromRv = tvFromRv;
    this.tvFromSort = tvFromSort;
    this.tvHasDiscount = tvHasDiscount;
    this.tvMedicineNameDetail = tvMedicineNameDetail;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSku = tvSku;
    this.tvSortedByLabel = tvSortedByLabel;
    this.tvTitleMedDetails = tvTitleMedDetails;
    this.v50 = v50;
    this.v75 = v75;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent LayoutParams, and the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so inflate returns the new root rather than the parent;
    // bind then searches and casts that root.
    View root = inflater.inflate(R.layout.fragment_medicine_details, parent, false);
    if (attachToParent) {
      // Manual attach; passing true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicineDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.MaximumPrice;
      // The lookup result is cast to the declared type, so a view that has this id but a different
      // class throws ClassCastException instead of taking the missing-id path.
      AppCompatTextView MaximumPrice = ViewBindings.findChildViewById(rootView, id);
      if (MaximumPrice == null) {
        break missingId;
      }

      // This cast runs before any lookup except MaximumPrice, so a root of another type throws
      // ClassCastException after only one child has been checked; it also cannot take the
      // missing-id path.
      ConstraintLayout clMedDetails = (ConstraintLayout) rootView;

      id = R.id.flBackground;
      FrameLayout flBackground = ViewBindings.findChildViewById(rootView, id);
      if (flBackground == null) {
        break missingId;
      }

      id = R.id.iBottomBar;
      // Kept as a plain View only long enough to check that it exists and hand it to the nested
      // binding.
      View iBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (iBottomBar == null) {
        break missingId;
      }
      SubtitlesMedicineBinding binding_iBottomBar = SubtitlesMedicineBinding.bind(iBottomBar);

      id = R.id.iTooltip;
      View iTooltip = ViewBindings.findChildViewById(rootView, id);
      if (iTooltip == null) {
        break missingId;
      }
      // An exception from this nested bind leaves the method at once, and none of the lookups from
      // icDoubt onward run.
      TooltipBinding binding_iTooltip = TooltipBinding.bind(iTooltip);

      id = R.id.icDoubt;
      ImageView icDoubt = ViewBindings.findChildViewById(rootView, id);
      if (icDoubt == null) {
        break missingId;
      }

      id = R.id.icDoubtDetail;
      ImageView icDoubtDetail = ViewBindings.findChildViewById(rootView, id);
      if (icDoubtDetail == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivFolhaDetail;
      ImageView ivFolhaDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivFolhaDetail == null) {
        break missingId;
      }

      id = R.id.ivGeneric;
      ImageView ivGeneric = ViewBindings.findChildViewById(rootView, id);
      if (ivGeneric == null) {
        break missingId;
      }

      id = R.id.ivSubsidyDetail;
      ImageView ivSubsidyDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivSubsidyDetail == null) {
        break missingId;
      }

      id = R.id.ivinter;
      ImageView ivinter = ViewBindings.findChildViewById(rootView, id);
      if (ivinter == null) {
        break missingId;
      }

      id = R.id.llcSubtitles;
      LinearLayoutCompat llcSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (llcSubtitles == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.productGroup;
      // The Group is found by id like any other view, so it must carry this id directly in the
      // layout.
      Group productGroup = ViewBindings.findChildViewById(rootView, id);
      if (productGroup == null) {
        break missingId;
      }

      id = R.id.rvCompany;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      id = R.id.rvMedicineDetails;
      RecyclerView rvMedicineDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicineDetails == null) {
        break missingId;
      }

      id = R.id.shimmerMedicineDetailsPharmacyList;
      // ShimmerLayout comes from the io.supercharge library, unlike the ShimmerFrameLayout used by
      // the VIP area binding, so the two shimmer fields expose different APIs.
      ShimmerLayout shimmerMedicineDetailsPharmacyList = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMedicineDetailsPharmacyList == null) {
        break missingId;
      }

      id = R.id.textViewSortBy;
      AppCompatTextView textViewSortBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewSortBy == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      AppCompatTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvFromRv;
      AppCompatTextView tvFromRv = ViewBindings.findChildViewById(rootView, id);
      if (tvFromRv == null) {
        break missingId;
      }

      id = R.id.tvFromSort;
      AppCompatTextView tvFromSort = ViewBindings.findChildViewById(rootView, id);
      if (tvFromSort == null) {
        break missingId;
      }

      id = R.id.tvHasDiscount;
      AppCompatTextView tvHasDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvHasDiscount == null) {
        break missingId;
      }

      id = R.id.tvMedicineNameDetail;
      AppCompatTextView tvMedicineNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineNameDetail == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvSku;
      AppCompatTextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tvSortedByLabel;
      AppCompatTextView tvSortedByLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSortedByLabel == null) {
        break missingId;
      }

      id = R.id.tvTitleMedDetails;
      AppCompatTextView tvTitleMedDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMedDetails == null) {
        break missingId;
      }

      id = R.id.v50;
      // Declared as View, so any view class carrying this id passes; only its absence stops the
      // bind.
      View v50 = ViewBindings.findChildViewById(rootView, id);
      if (v50 == null) {
        break missingId;
      }

      id = R.id.v75;
      View v75 = ViewBindings.findChildViewById(rootView, id);
      if (v75 == null) {
        break missingId;
      }

      // The cast repeats the one done for clMedDetails, and rootView is passed twice, so the root
      // and clMedDetails fields hold the same instance.
      return new FragmentMedicineDetailsBinding((ConstraintLayout) rootView, MaximumPrice,
          clMedDetails, flBackground, binding_iBottomBar, binding_iTooltip, icDoubt, icDoubtDetail,
          ivBackButton, ivFolhaDetail, ivGeneric, ivSubsidyDetail, ivinter, llcSubtitles, pbLoading,
          productGroup, rvCompany, rvMedicineDetails, shimmerMedicineDetailsPharmacyList,
          textViewSortBy, tvCompany, tvDiscount, tvDiscountPrice, tvFromRv, tvFromSort,
          tvHasDiscount, tvMedicineNameDetail, tvOriginalPrice, tvSku, tvSortedByLabel,
          tvTitleMedDetails, v50, v75);
    }
    // Only reached by a break, so id still holds the failed lookup's value: if only v75 is absent,
    // all thirty earlier lookups succeed and the message ends with v75's full package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name is thrown rather than a null being returned,
    // so bind either yields a complete binding or fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
