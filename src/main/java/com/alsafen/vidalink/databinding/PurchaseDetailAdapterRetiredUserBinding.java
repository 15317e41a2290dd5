/*
 * Wraps the inflated purchase_detail_adapter_retired_user layout in a typed holder exposing the
 * discount sheet, economy, in-cash, medicine name and quantity texts plus two plain views. Each
 * inflate overload builds the view tree and hands it to bind. bind verifies every required child
 * in a fixed order, then constructs the instance, or throws naming the first child it could not
 * find. The fields are final and set once in the private constructor, so the only way to obtain an
 * instance is through inflate or bind.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class PurchaseDetailAdapterRetiredUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the single cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout clPurchaseDetail;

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
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityValue;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vRectangle;

  private PurchaseDetailAdapterRetiredUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPurchaseDetail, @NonNull TextView tvDiscountSheet,
      @NonNull TextView tvDiscountSheetValue, @NonNull TextView tvEconomyText,
      @NonNull TextView tvEconomyValue, @NonNull TextView tvInCash, @NonNull TextView tvInCashValue,
      @NonNull TextView tvMedicineName, @NonNull TextView tvQuantity,
      @NonNull TextView tvQuantityValue, @NonNull View vLine, @NonNull View vRectangle) {
    this.rootView = rootView;
    this.clPurchaseDetail = clPurchaseDetail;
    this.tvDiscountSheet = tvDiscountSheet;
    this.tvDiscountSheetValue = tvDiscountSheetValue;
    this.tvEconomyText = tvEconomyText;
    this.tvEconomyValue = tvEconomyValue;
    this.tvInCash = tvInCash;
    this.tvInCashValue = tvInCashValue;
    this.tvMedicineName = tvMedicineName;
    this.tvQuantity = tvQuantity;
    this.tvQuantityValue = tvQuantityValue;
    this.vLine = vLine;
    this.vRectangle = vRectangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDetailAdapterRetiredUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout_ attributes are not applied to any
    // container and the caller must attach the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailAdapterRetiredUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is deliberate: the parent only provides layout params, and attaching is left
    // to the addView call below. Passing attachToParent true with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.purchase_detail_adapter_retired_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailAdapterRetiredUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any child
      // is checked.
      ConstraintLayout clPurchaseDetail = (ConstraintLayout) rootView;

      // The lookup order decides which id the error names. If tvEconomyValue and tvQuantity are
      // both missing, only tvEconomyValue is reported, because the block is left at the first
      // failure.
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

      id = R.id.tvMedicineName;
      TextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvQuantityValue;
      TextView tvQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityValue == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vRectangle;
      View vRectangle = ViewBindings.findChildViewById(rootView, id);
      if (vRectangle == null) {
        break missingId;
      }

      // All eleven lookups returned non-null views here, which keeps the @NonNull promise on every
      // public field.
      return new PurchaseDetailAdapterRetiredUserBinding((ConstraintLayout) rootView,
          clPurchaseDetail, tvDiscountSheet, tvDiscountSheetValue, tvEconomyText, tvEconomyValue,
          tvInCash, tvInCashValue, tvMedicineName, tvQuantity, tvQuantityValue, vLine, vRectangle);
    }
    // Only reachable after a break, when id holds the missing child's id. getResourceName expands
    // it to the package:type/entry form used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
