/*
 * Inflates or wraps the products_purchase_adapter_retired_user layout and exposes fifteen views
 * under a ConstraintLayout root: an inner ConstraintLayout, an ExpandableLayout, two images, a
 * progress bar, a RecyclerView, eight text views and a plain View. Its shape matches
 * ProductsPurchaseAdapterActiveUserBinding except that the two benefit texts are replaced by three
 * text pairs named for discount sheet, economy and in-cash values. inflate produces the tree and
 * passes it to bind, which checks every child in declaration order and returns a binding only when
 * all are found.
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

public final class ProductsPurchaseAdapterRetiredUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up below the root, so it is not the same view as rootView although both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clPurchase;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView ivCollapseExpand;

  @NonNull
  public final ImageView ivIconProducts;

  @NonNull
  public final ProgressBar pbLoadingDetails;

  @NonNull
  public final RecyclerView rvPurchaseDetail;

  @NonNull
  public final TextView tvDate;

  /**
   * Each of the three pairs that follow (discount sheet, economy, in cash) is two separate
   * TextViews, and bind requires all six.
   */
  @NonNull
  public final TextView tvDiscountSheet;

  @NonNull
  public final TextView tvDiscountSheetValue;

  @NonNull
  public final TextView tvEconomyText;

  @NonNull
  public final TextView tvEconomyValue;

  @NonNull
  public final TextView tvInCash;

  @NonNull
  public final TextView tvInCashValue;

  @NonNull
  public final TextView tvPharmacyName;

  /**
   * Typed as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View vLine;

  /**
   * Private: the only caller is bind, which passes views it has already checked for null, so every
   * field is non-null once built.
   */
  private ProductsPurchaseAdapterRetiredUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPurchase, @NonNull ExpandableLayout expandableLayout,
      @NonNull ImageView ivCollapseExpand, @NonNull ImageView ivIconProducts,
      @NonNull ProgressBar pbLoadingDetails, @NonNull RecyclerView rvPurchaseDetail,
      @NonNull TextView tvDate, @NonNull TextView tvDiscountSheet,
      @NonNull TextView tvDiscountSheetValue, @NonNull TextView tvEconomyText,
      @NonNull TextView tvEconomyValue, @NonNull TextView tvInCash,
      @NonNull TextView tvInCashValue, @NonNull TextView tvPharmacyName, @NonNull View vLine) {
    this.rootView = rootView;
    this.clPurchase = clPurchase;
    this.expandableLayout = expandableLayout;
    this.ivCollapseExpand = ivCollapseExpand;
    this.ivIconProducts = ivIconProducts;
    this.pbLoadingDetails = pbLoadingDetails;
    this.rvPurchaseDetail = rvPurchaseDetail;
    this.tvDate = tvDate;
    this.tvDiscountSheet = tvDiscountSheet;
    this.tvDiscountSheetValue = tvDiscountSheetValue;
    this.tvEconomyText = tvEconomyText;
    this.tvEconomyValue = tvEconomyValue;
    this.tvInCash = tvInCash;
    this.tvInCashValue = tvInCashValue;
    this.tvPharmacyName = tvPharmacyName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsPurchaseAdapterRetiredUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsPurchaseAdapterRetiredUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; a requested attach happens on the next line and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.products_purchase_adapter_retired_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsPurchaseAdapterRetiredUserBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // id is set before every lookup so that breaking out leaves it at the view that failed; with
    // the first seven children present and tvDiscountSheet absent, the remaining seven lookups
    // never run and the message names tvDiscountSheet.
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

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDiscountSheet;
      TextView tvDiscountSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountSheet == null) {
        break missingId;
      }

      id = R.id.tvDiscountSheetValue;
      TextView tvDiscountSheetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountSheetValue == null) {
        break missingId;
      }

      id = R.id.tvEconomyText;
      TextView tvEconomyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEconomyText == null) {
        break missingId;
      }

      id = R.id.tvEconomyValue;
      TextView tvEconomyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEconomyValue == null) {
        break missingId;
      }

      id = R.id.tvInCash;
      TextView tvInCash = ViewBindings.findChildViewById(rootView, id);
      if (tvInCash == null) {
        break missingId;
      }

      id = R.id.tvInCashValue;
      TextView tvInCashValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInCashValue == null) {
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

      // The root is cast to ConstraintLayout only here, after all fifteen children are found, so a
      // missing child is reported before a wrong root type raises ClassCastException.
      return new ProductsPurchaseAdapterRetiredUserBinding((ConstraintLayout) rootView, clPurchase,
          expandableLayout, ivCollapseExpand, ivIconProducts, pbLoadingDetails, rvPurchaseDetail,
          tvDate, tvDiscountSheet, tvDiscountSheetValue, tvEconomyText, tvEconomyValue, tvInCash,
          tvInCashValue, tvPharmacyName, vLine);
    }
    // getResourceName expands the failing id into its full resource name; only the first absent
    // view is named, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
