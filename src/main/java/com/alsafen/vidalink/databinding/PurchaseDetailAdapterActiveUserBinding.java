/*
 * Wraps the inflated purchase_detail_adapter_active_user layout in a typed holder, so callers
 * reach its medicine name, purchase detail, cash value, quantity and two plain views without
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind. bind checks
 * every required child and constructs the instance, and it can also be called directly on a view
 * that is already inflated. All references are final, so an instance stays tied to the one view
 * tree it was built from.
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

public final class PurchaseDetailAdapterActiveUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clPurchaseDetail;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvPurchaseDetails;

  @NonNull
  public final TextView tvPurchaseDetailsInCashValue;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityValue;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vRectangle;

  private PurchaseDetailAdapterActiveUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPurchaseDetail, @NonNull TextView tvMedicineName,
      @NonNull TextView tvPurchaseDetails, @NonNull TextView tvPurchaseDetailsInCashValue,
      @NonNull TextView tvQuantity, @NonNull TextView tvQuantityValue, @NonNull View vLine,
      @NonNull View vRectangle) {
    this.rootView = rootView;
    this.clPurchaseDetail = clPurchaseDetail;
    this.tvMedicineName = tvMedicineName;
    this.tvPurchaseDetails = tvPurchaseDetails;
    this.tvPurchaseDetailsInCashValue = tvPurchaseDetailsInCashValue;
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
  public static PurchaseDetailAdapterActiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container, and the
    // view stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailAdapterActiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching happens through addView below, which means a caller passing true must also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.purchase_detail_adapter_active_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailAdapterActiveUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clPurchaseDetail = (ConstraintLayout) rootView;

      // Children are checked in this order and only the first missing one is reported. For
      // example, if both tvQuantity and vLine are absent, the message names only tvQuantity.
      id = R.id.tvMedicineName;
      TextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      id = R.id.tvPurchaseDetails;
      TextView tvPurchaseDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDetails == null) {
        break missingId;
      }

      id = R.id.tvPurchaseDetailsInCashValue;
      TextView tvPurchaseDetailsInCashValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDetailsInCashValue == null) {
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

      // Every lookup above succeeded, so each argument is non-null, matching the @NonNull fields.
      return new PurchaseDetailAdapterActiveUserBinding((ConstraintLayout) rootView,
          clPurchaseDetail, tvMedicineName, tvPurchaseDetails, tvPurchaseDetailsInCashValue,
          tvQuantity, tvQuantityValue, vLine, vRectangle);
    }
    // Reached only through a break, so id still holds the missing child's id. getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
