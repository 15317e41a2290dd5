/*
 * Binds the placeholder layout for a medicine category item: inflate builds the view tree, bind
 * finds each required child by id, and the private constructor keeps them in public final fields.
 * Both inflate overloads end in bind, so a tree made elsewhere and one inflated here pass the same
 * checks. The LinearLayout root appears twice, as getRoot and as shimmerCatLlRoot. The card is
 * typed as a CardView and the icon row as a LinearLayoutCompat, and the other children are plain
 * Views. Nothing is reassigned after construction.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class ViewSkeletonMedicineCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CardView, so bind's assignment throws ClassCastException if the view under this id is
   * another class.
   */
  @NonNull
  public final CardView shimmerCatCvMedicine;

  @NonNull
  public final View shimmerCatIcDoubt;

  @NonNull
  public final View shimmerCatIvFolha;

  @NonNull
  public final View shimmerCatIvGeneric;

  @NonNull
  public final View shimmerCatIvSubsidy;

  @NonNull
  public final View shimmerCatIvinter;

  /**
   * Typed as LinearLayoutCompat; its lookup result is cast the same way as the card's.
   */
  @NonNull
  public final LinearLayoutCompat shimmerCatLlIcons;

  /**
   * The root itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout shimmerCatLlRoot;

  @NonNull
  public final View shimmerCatTvDiscount;

  @NonNull
  public final View shimmerCatTvDiscountedPrice;

  @NonNull
  public final View shimmerCatTvFrom;

  @NonNull
  public final View shimmerCatTvLaboratory;

  @NonNull
  public final View shimmerCatTvName;

  @NonNull
  public final View shimmerCatTvPrice;

  @NonNull
  public final View shimmerCatVSeparator;

  /**
   * Private: only bind calls it, after all fourteen child lookups have succeeded.
   */
  private ViewSkeletonMedicineCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull CardView shimmerCatCvMedicine, @NonNull View shimmerCatIcDoubt,
      @NonNull View shimmerCatIvFolha, @NonNull View shimmerCatIvGeneric,
      @NonNull View shimmerCatIvSubsidy, @NonNull View shimmerCatIvinter,
      @NonNull LinearLayoutCompat shimmerCatLlIcons, @NonNull LinearLayout shimmerCatLlRoot,
      @NonNull View shimmerCatTvDiscount, @NonNull View shimmerCatTvDiscountedPrice,
      @NonNull View shimmerCatTvFrom, @NonNull View shimmerCatTvLaboratory,
      @NonNull View shimmerCatTvName, @NonNull View shimmerCatTvPrice,
      @NonNull View shimmerCatVSeparator) {
    this.rootView = rootView;
    this.shimmerCatCvMedicine = shimmerCatCvMedicine;
    this.shimmerCatIcDoubt = shimmerCatIcDoubt;
    this.shimmerCatIvFolha = shimmerCatIvFolha;
    this.shimmerCatIvGeneric = shimmerCatIvGeneric;
    this.shimmerCatIvSubsidy = shimmerCatIvSubsidy;
    this.shimmerCatIvinter = shimmerCatIvinter;
    this.shimmerCatLlIcons = shimmerCatLlIcons;
    this.shimmerCatLlRoot = shimmerCatLlRoot;
    this.shimmerCatTvDiscount = shimmerCatTvDiscount;
    this.shimmerCatTvDiscountedPrice = shimmerCatTvDiscountedPrice;
    this.shimmerCatTvFrom = shimmerCatTvFrom;
    this.shimmerCatTvLaboratory = shimmerCatTvLaboratory;
    this.shimmerCatTvName = shimmerCatTvName;
    this.shimmerCatTvPrice = shimmerCatTvPrice;
    this.shimmerCatVSeparator = shimmerCatVSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkeletonMedicineCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkeletonMedicineCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, because attachToRoot true would make the inflater return parent instead
    // of the root bind expects. addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_skeleton_medicine_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkeletonMedicineCategoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Ids are checked in this order and id is overwritten before each lookup, so the exception
      // names the first missing one. For example, with both tvFrom and tvName absent, it reports
      // tvFrom.
      id = R.id.shimmerCat_cvMedicine;
      CardView shimmerCatCvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCatCvMedicine == null) {
        break missingId;
      }

      id = R.id.shimmerCat_icDoubt;
      View shimmerCatIcDoubt = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCatIcDoubt == null) {
        break missingId;
      }

      id = R.id.shimmerCat_ivFolha;
      View shimmerCatIvFolha = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCatIvFolha == null) {
        break missingId;
      }

      id = R.id.shimmerCat_ivGeneric;
      View shimmerCatIvGeneric = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCatIvGeneric == null) {
        break missingId;
      }

      id = R.id.shimmerCat_ivSubsidy;
      View shimmerCatIvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCatIvSubsidy == null) {
        break missingId;
      }

      id = R.id.shimmerCat_ivinter;
      View shimmerCatIvinter = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCatIvinter == null) {
        break missingId;
      }

      id = R.id.shimmerCat_ll_icons;
      // The lookup is generic, so a view of another class under shimmerCat_ll_icons throws
      // ClassCastException here.
      LinearLayoutCompat shimmerCatLlIcons = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCatLlIcons == null) {
        break missingId;
      }

      // Cast from the root with no lookup. A root that is not a LinearLayout fails here with
      // ClassCastException, after the first seven lookups have already run.
      LinearLayout shimmerCatLlRoot = (LinearLayout) rootView;

      id = R.id.shimmerCat_tvDiscount;
      View shimmerCatTvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCatTvDiscount == null) {
        break missingId;
      }

      id = R.id.shimmerCat_tvDiscountedPrice;
      View shimmerCatTvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCatTvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.shimmerCat_tvFrom;
      View shimmerCatTvFrom = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCatTvFrom == null) {
        break missingId;
      }

      id = R.id.shimmerCat_tvLaboratory;
      View shimmerCatTvLaboratory = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCatTvLaboratory == null) {
        break missingId;
      }

      id = R.id.shimmerCat_tvName;
      View shimmerCatTvName = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCatTvName == null) {
        break missingId;
      }

      id = R.id.shimmerCat_tvPrice;
      View shimmerCatTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCatTvPrice == null) {
        break missingId;
      }

      id = R.id.shimmerCat_vSeparator;
      View shimmerCatVSeparator = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCatVSeparator == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as shimmerCatLlRoot.
      return new ViewSkeletonMedicineCategoryBinding((LinearLayout) rootView, shimmerCatCvMedicine,
          shimmerCatIcDoubt, shimmerCatIvFolha, shimmerCatIvGeneric, shimmerCatIvSubsidy,
          shimmerCatIvinter, shimmerCatLlIcons, shimmerCatLlRoot, shimmerCatTvDiscount,
          shimmerCatTvDiscountedPrice, shimmerCatTvFrom, shimmerCatTvLaboratory, shimmerCatTvName,
          shimmerCatTvPrice, shimmerCatVSeparator);
    }
    // getResourceName turns the int id into a full name in package:type/entry form, so the message
    // ends in, for example, id/shimmerCat_tvFrom rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
