/*
 * Inflates or wraps the products_purchase_adapter_active_user layout and gives typed access to
 * eleven views under a ConstraintLayout root: an inner ConstraintLayout, an ExpandableLayout, two
 * images, a progress bar, a RecyclerView, four text views and a plain View. inflate builds the
 * tree and hands it to bind, and bind may also be called directly on an existing view of this
 * layout. bind resolves the children in a fixed order and constructs the binding only after every
 * one is found; the final fields then never change.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ProductsPurchaseAdapterActiveUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, so it is a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clPurchase;

  /**
   * Type comes from the expandablelayout library; the binding only stores the reference and leaves
   * expanding or collapsing to callers.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView ivCollapseExpand;

  @NonNull
  public final ImageView ivIconProducts;

  @NonNull
  public final ProgressBar pbLoadingDetails;

  /**
   * Only the reference is held; setting an adapter and layout manager is up to whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView rvPurchaseDetail;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvBenefitValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPharmacyName;

  /**
   * Plain View type, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View vLine;

  /**
   * Private so instances come only from bind, which passes none of these arguments as null.
   */
  private ProductsPurchaseAdapterActiveUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPurchase, @NonNull ExpandableLayout expandableLayout,
      @NonNull ImageView ivCollapseExpand, @NonNull ImageView ivIconProducts,
      @NonNull ProgressBar pbLoadingDetails, @NonNull RecyclerView rvPurchaseDetail,
      @NonNull TextView tvBenefit, @NonNull TextView tvBenefitValue, @NonNull TextView tvDate,
      @NonNull TextView tvPharmacyName, @NonNull View vLine) {
    this.rootView = rootView;
    this.clPurchase = clPurchase;
    this.expandableLayout = expandableLayout;
    this.ivCollapseExpand = ivCollapseExpand;
    this.ivIconProducts = ivIconProducts;
    this.pbLoadingDetails = pbLoadingDetails;
    this.rvPurchaseDetail = rvPurchaseDetail;
    this.tvBenefit = tvBenefit;
    this.tvBenefitValue = tvBenefitValue;
    this.tvDate = tvDate;
    this.tvPharmacyName = tvPharmacyName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsPurchaseAdapterActiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsPurchaseAdapterActiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater use the parent's layout params without
    // adding the view; the attach that follows needs parent to be non-null.
    View root = inflater.inflate(R.layout.products_purchase_adapter_active_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsPurchaseAdapterActiveUserBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // Each step records id before its lookup, so a break leaves id at the view that was not found;
    // with clPurchase through rvPurchaseDetail present and tvBenefit absent, the later lookups are
    // skipped and the error names tvBenefit.
    missingId: {
      id = R.id.clPurchase;
      ConstraintLayout clPurchase = ViewBindings.findChildViewById(rootView, id);
      if (clPurchase == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.ivCollapseExpand;
      ImageView ivCollapseExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseExpand == null) {
        break missingId;
      }

      id = R.id.ivIconProducts;
      ImageView ivIconProducts = ViewBindings.findChildViewById(rootView, id);
      if (ivIconProducts == null) {
        break missingId;
      }

      id = R.id.pbLoadingDetails;
      ProgressBar pbLoadingDetails = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingDetails == null) {
        break missingId;
      }

      id = R.id.rvPurchaseDetail;
      RecyclerView rvPurchaseDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchaseDetail == null) {
        break missingId;
      }

      id = R.id.tvBenefit;
      TextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      id = R.id.tvBenefitValue;
      TextView tvBenefitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitValue == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPharmacyName;
      TextView tvPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups pass, so a wrong root type surfaces as
      // ClassCastException only when no child is missing.
      return new ProductsPurchaseAdapterActiveUserBinding((ConstraintLayout) rootView, clPurchase,
          expandableLayout, ivCollapseExpand, ivIconProducts, pbLoadingDetails, rvPurchaseDetail,
          tvBenefit, tvBenefitValue, tvDate, tvPharmacyName, vLine);
    }
    // Only the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
