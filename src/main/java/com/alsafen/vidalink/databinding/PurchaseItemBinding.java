/*
 * Wraps the inflated purchase_item layout in a typed holder exposing its arrow and icon images, a
 * nested RecyclerView, several text views and two plain views. The inflate overloads create the
 * view tree and defer to bind. bind looks up each required child in a fixed order, then builds the
 * instance or throws naming the first absent id. The nested RecyclerView is only located here.
 * Filling it with rows is left entirely to whoever holds the binding.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class PurchaseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind casts the root once and passes it for both.
   */
  @NonNull
  public final ConstraintLayout clContentItem;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Only the view reference is bound here. No adapter or layout manager is set, so callers must
   * supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvPurchaseItemDetais;

  /**
   * Declared as plain View, so any widget carrying this id passes the lookup, but callers get no
   * subtype-specific methods.
   */
  @NonNull
  public final View spacePrice;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDiscountValue;

  @NonNull
  public final AppCompatTextView tvEconomyLabel;

  @NonNull
  public final AppCompatTextView tvInCashLabel;

  @NonNull
  public final AppCompatTextView tvInCashValue;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPayrollDiscount;

  @NonNull
  public final AppCompatTextView tvPayrollLabel;

  @NonNull
  public final View view;

  private PurchaseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentItem, @NonNull ImageView ivArrowDown,
      @NonNull ImageView ivIcon, @NonNull RecyclerView rvPurchaseItemDetais,
      @NonNull View spacePrice, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDiscountValue, @NonNull AppCompatTextView tvEconomyLabel,
      @NonNull AppCompatTextView tvInCashLabel, @NonNull AppCompatTextView tvInCashValue,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPayrollDiscount,
      @NonNull AppCompatTextView tvPayrollLabel, @NonNull View view) {
    this.rootView = rootView;
    this.clContentItem = clContentItem;
    this.ivArrowDown = ivArrowDown;
    this.ivIcon = ivIcon;
    this.rvPurchaseItemDetais = rvPurchaseItemDetais;
    this.spacePrice = spacePrice;
    this.tvDate = tvDate;
    this.tvDiscountValue = tvDiscountValue;
    this.tvEconomyLabel = tvEconomyLabel;
    this.tvInCashLabel = tvInCashLabel;
    this.tvInCashValue = tvInCashValue;
    this.tvName = tvName;
    this.tvPayrollDiscount = tvPayrollDiscount;
    this.tvPayrollLabel = tvPayrollLabel;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied to a container, and the
    // returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation. The parent only shapes layout params, and the optional
    // addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.purchase_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout clContentItem = (ConstraintLayout) rootView;

      // Lookups run in this order and the block is left at the first null. For example, if both
      // tvDate and tvName are missing, the message names only tvDate.
      id = R.id.ivArrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The id spelling must match the layout's declared id exactly, or this lookup returns null
      // and bind throws.
      id = R.id.rvPurchaseItemDetais;
      RecyclerView rvPurchaseItemDetais = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchaseItemDetais == null) {
        break missingId;
      }

      id = R.id.spacePrice;
      View spacePrice = ViewBindings.findChildViewById(rootView, id);
      if (spacePrice == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDiscountValue;
      AppCompatTextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvEconomyLabel;
      AppCompatTextView tvEconomyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEconomyLabel == null) {
        break missingId;
      }

      id = R.id.tvInCashLabel;
      AppCompatTextView tvInCashLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInCashLabel == null) {
        break missingId;
      }

      id = R.id.tvInCashValue;
      AppCompatTextView tvInCashValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInCashValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayrollDiscount;
      AppCompatTextView tvPayrollDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayrollDiscount == null) {
        break missingId;
      }

      id = R.id.tvPayrollLabel;
      AppCompatTextView tvPayrollLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayrollLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Thirteen lookups succeeded by this point, so every constructor argument is non-null as the
      // fields declare.
      return new PurchaseItemBinding((ConstraintLayout) rootView, clContentItem, ivArrowDown,
          ivIcon, rvPurchaseItemDetais, spacePrice, tvDate, tvDiscountValue, tvEconomyLabel,
          tvInCashLabel, tvInCashValue, tvName, tvPayrollDiscount, tvPayrollLabel, view);
    }
    // Reached only by a break, with id left at the missing child's id. getResourceName expands it
    // into the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
