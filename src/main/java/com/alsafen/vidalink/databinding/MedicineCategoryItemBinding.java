/*
 * Wraps the medicine_category_item layout so callers reach its child views through typed final
 * fields instead of repeated lookups. Instances come from inflate, which expands the layout and
 * hands its root to bind, or from bind directly for a view tree inflated elsewhere. bind looks up
 * each required child by ID in a fixed order, stops at the first one absent and throws a
 * NullPointerException naming it. When every child is present, bind passes them to the private
 * constructor, so a returned binding has every field set. The root must be a LinearLayout, since
 * bind casts it and also stores it as llRoot.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

/**
 * A complete {@link ViewBinding} implementation for a layout.
 */
public final class MedicineCategoryItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind sets it to the same object as llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.barrier; like each public field below, it is non-null in any instance
   * because bind refuses to construct one while a child is missing.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cvMedicine;

  @NonNull
  public final AppCompatImageView icDoubt;

  @NonNull
  public final AppCompatImageView ivDoubtUnauthorized;

  @NonNull
  public final AppCompatImageView ivFolha;

  @NonNull
  public final AppCompatImageView ivGeneric;

  @NonNull
  public final AppCompatImageView ivSubsidy;

  @NonNull
  public final AppCompatImageView ivinter;

  @NonNull
  public final LinearLayoutCompat llIcons;

  /**
   * Not found by ID lookup: bind casts the root view itself into this field, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvDiscountedPrice;

  @NonNull
  public final AppCompatTextView tvFrom;

  @NonNull
  public final AppCompatTextView tvHasDiscount;

  @NonNull
  public final AppCompatTextView tvLaboratory;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvUnauthorized;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vTransparentWhite;

  /**
   * Private, so instances come from bind; it only stores the references it is given, in the order
   * bind passes them.
   */
  private MedicineCategoryItemBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull CardView cvMedicine, @NonNull AppCompatImageView icDoubt,
      @NonNull AppCompatImageView ivDoubtUnauthorized, @NonNull AppCompatImageView ivFolha,
      @NonNull AppCompatImageView ivGeneric, @NonNull AppCompatImageView ivSubsidy,
      @NonNull AppCompatImageView ivinter, @NonNull LinearLayoutCompat llIcons,
      @NonNull LinearLayout llRoot, @NonNull AppCompatTextView tvDiscount,
      @NonNull AppCompatTextView tvDiscountedPrice, @NonNull AppCompatTextView tvFrom,
      @NonNull AppCompatTextView tvHasDiscount, @NonNull AppCompatTextView tvLaboratory,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvUnauthorized, @NonNull View vSeparator,
      @NonNull View vTransparentWhite) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cvMedicine = cvMedicine;
    this.icDoubt = icDoubt;
    this.ivDoubtUnauthorized = ivDoubtUnauthorized;
    this.ivFolha = ivFolha;
    this.ivGeneric = ivGeneric;
    this.ivSubsidy = ivSubsidy;
    this.ivinter = ivinter;
    this.llIcons = llIcons;
    this.llRoot = llRoot;
    this.tvDiscount = tvDiscount;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvFrom = tvFrom;
    this.tvHasDiscount = tvHasDiscount;
    this.tvLaboratory = tvLaboratory;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvUnauthorized = tvUnauthorized;
    this.vSeparator = vSeparator;
    this.vTransparentWhite = vTransparentWhite;
  }

  /**
   * Returns the root that bind received, which callers attach wherever the layout is shown.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static MedicineCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds its children; attachToParent true needs a non-null parent, since
   * the view is added with parent.addView.
   */
  @NonNull
  public static MedicineCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params for the root; attaching is done below under this method's own control.
    View root = inflater.inflate(R.layout.medicine_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws here if the inflated layout lacks any required ID.
    return bind(root);
  }

  /**
   * Binds an existing view tree whose root is this layout's root; a root that is not a
   * LinearLayout fails at the cast, and a missing child fails with the exception at the end.
   */
  @NonNull
  public static MedicineCategoryItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, skipping the
    // remaining lookups; reaching the return means every child was found.
    missingId: {
      // findChildViewById searches below rootView, and its result type is inferred from the
      // variable it is assigned to, so a child of another class fails at that assignment with a
      // ClassCastException.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cvMedicine;
      CardView cvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (cvMedicine == null) {
        break missingId;
      }

      id = R.id.icDoubt;
      AppCompatImageView icDoubt = ViewBindings.findChildViewById(rootView, id);
      if (icDoubt == null) {
        break missingId;
      }

      id = R.id.ivDoubtUnauthorized;
      AppCompatImageView ivDoubtUnauthorized = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubtUnauthorized == null) {
        break missingId;
      }

      id = R.id.ivFolha;
      AppCompatImageView ivFolha = ViewBindings.findChildViewById(rootView, id);
      if (ivFolha == null) {
        break missingId;
      }

      id = R.id.ivGeneric;
      AppCompatImageView ivGeneric = ViewBindings.findChildViewById(rootView, id);
      if (ivGeneric == null) {
        break missingId;
      }

      id = R.id.ivSubsidy;
      AppCompatImageView ivSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (ivSubsidy == null) {
        break missingId;
      }

      id = R.id.ivinter;
      AppCompatImageView ivinter = ViewBindings.findChildViewById(rootView, id);
      if (ivinter == null) {
        break missingId;
      }

      id = R.id.ll_icons;
      LinearLayoutCompat llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      // No null check here: the cast cannot yield null for a non-null root, and a wrong root type
      // throws ClassCastException instead of reaching the missing-ID path.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      AppCompatTextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      AppCompatTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvHasDiscount;
      AppCompatTextView tvHasDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvHasDiscount == null) {
        break missingId;
      }

      id = R.id.tvLaboratory;
      AppCompatTextView tvLaboratory = ViewBindings.findChildViewById(rootView, id);
      if (tvLaboratory == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvUnauthorized;
      AppCompatTextView tvUnauthorized = ViewBindings.findChildViewById(rootView, id);
      if (tvUnauthorized == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vTransparentWhite;
      View vTransparentWhite = ViewBindings.findChildViewById(rootView, id);
      if (vTransparentWhite == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the rootView and llRoot fields end up
      // holding the same view.
      return new MedicineCategoryItemBinding((LinearLayout) rootView, barrier, cvMedicine, icDoubt,
          ivDoubtUnauthorized, ivFolha, ivGeneric, ivSubsidy, ivinter, llIcons, llRoot, tvDiscount,
          tvDiscountedPrice, tvFrom, tvHasDiscount, tvLaboratory, tvName, tvPrice, tvUnauthorized,
          vSeparator, vTransparentWhite);
    }
    // Converts the numeric ID of the first missing view to its resource name; for example, if
    // tvPrice is absent, id still holds R.id.tvPrice and the name ends in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name so the error points at the exact view rather than a bare
    // number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
