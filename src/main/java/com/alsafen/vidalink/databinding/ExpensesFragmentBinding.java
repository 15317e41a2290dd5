/*
 * Binds the views of the expenses_fragment layout to typed final fields so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up fourteen required children by id in a fixed order and calls the private
 * constructor only when every one is found. If any lookup returns null, bind stops at that view
 * and throws a NullPointerException naming its resource, so every returned binding has all fields
 * set. The root must be a ConstraintLayout, and the same object also fills clExpensesFragment.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

/**
 * Instances never change: every field is final and is assigned once in the constructor.
 */
public final class ExpensesFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as clExpensesFragment, since bind fills both from
   * the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up as a child: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout clExpensesFragment;

  @NonNull
  public final Group gInCash;

  @NonNull
  public final Group gSheetDiscount;

  @NonNull
  public final ImageView ivDiscountSheet;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final TextView tvExpenses;

  @NonNull
  public final TextView tvExpensesValue;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFinishValue;

  @NonNull
  public final TextView tvInCashHeader;

  @NonNull
  public final TextView tvInCashValueHeader;

  @NonNull
  public final TextView tvSheetDiscount;

  @NonNull
  public final TextView tvSheetDiscountValue;

  @NonNull
  public final View vInCash;

  @NonNull
  public final View vSheetDiscount;

  /**
   * Private, so bind is the only way to build one, and bind passes only views it has already
   * checked for null.
   */
  private ExpensesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExpensesFragment, @NonNull Group gInCash,
      @NonNull Group gSheetDiscount, @NonNull ImageView ivDiscountSheet,
      @NonNull ImageView ivMoney, @NonNull TextView tvExpenses, @NonNull TextView tvExpensesValue,
      @NonNull TextView tvFinish, @NonNull TextView tvFinishValue,
      @NonNull TextView tvInCashHeader, @NonNull TextView tvInCashValueHeader,
      @NonNull TextView tvSheetDiscount, @NonNull TextView tvSheetDiscountValue,
      @NonNull View vInCash, @NonNull View vSheetDiscount) {
    this.rootView = rootView;
    this.clExpensesFragment = clExpensesFragment;
    this.gInCash = gInCash;
    this.gSheetDiscount = gSheetDiscount;
    this.ivDiscountSheet = ivDiscountSheet;
    this.ivMoney = ivMoney;
    this.tvExpenses = tvExpenses;
    this.tvExpensesValue = tvExpensesValue;
    this.tvFinish = tvFinish;
    this.tvFinishValue = tvFinishValue;
    this.tvInCashHeader = tvInCashHeader;
    this.tvInCashValueHeader = tvInCashValueHeader;
    this.tvSheetDiscount = tvSheetDiscount;
    this.tvSheetDiscountValue = tvSheetDiscountValue;
    this.vInCash = vInCash;
    this.vSheetDiscount = vSheetDiscount;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpensesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout parameters are not generated for any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpensesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below; the parent only lets the
    // root get layout parameters that match it. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.expenses_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ExpensesFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException before
      // any lookup runs.
      ConstraintLayout clExpensesFragment = (ConstraintLayout) rootView;

      id = R.id.gInCash;
      // The lookup's generic result is cast to the variable's type at this assignment, so a view
      // of another class with this id throws ClassCastException instead of reaching the
      // missing-view message.
      Group gInCash = ViewBindings.findChildViewById(rootView, id);
      if (gInCash == null) {
        break missingId;
      }

      id = R.id.gSheetDiscount;
      Group gSheetDiscount = ViewBindings.findChildViewById(rootView, id);
      if (gSheetDiscount == null) {
        break missingId;
      }

      id = R.id.ivDiscountSheet;
      ImageView ivDiscountSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountSheet == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.tvExpenses;
      TextView tvExpenses = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenses == null) {
        break missingId;
      }

      id = R.id.tvExpensesValue;
      TextView tvExpensesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpensesValue == null) {
        break missingId;
      }

      // For example, if tvFinish is absent and the six views before it are found, the break leaves
      // id equal to R.id.tvFinish and the seven lookups after it never run.
      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvFinishValue;
      TextView tvFinishValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishValue == null) {
        break missingId;
      }

      id = R.id.tvInCashHeader;
      TextView tvInCashHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInCashHeader == null) {
        break missingId;
      }

      id = R.id.tvInCashValueHeader;
      TextView tvInCashValueHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInCashValueHeader == null) {
        break missingId;
      }

      id = R.id.tvSheetDiscount;
      TextView tvSheetDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetDiscount == null) {
        break missingId;
      }

      id = R.id.tvSheetDiscountValue;
      TextView tvSheetDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetDiscountValue == null) {
        break missingId;
      }

      id = R.id.vInCash;
      View vInCash = ViewBindings.findChildViewById(rootView, id);
      if (vInCash == null) {
        break missingId;
      }

      id = R.id.vSheetDiscount;
      View vSheetDiscount = ViewBindings.findChildViewById(rootView, id);
      if (vSheetDiscount == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root is passed twice, once as rootView
      // and once as clExpensesFragment.
      return new ExpensesFragmentBinding((ConstraintLayout) rootView, clExpensesFragment, gInCash,
          gSheetDiscount, ivDiscountSheet, ivMoney, tvExpenses, tvExpensesValue, tvFinish,
          tvFinishValue, tvInCashHeader, tvInCashValueHeader, tvSheetDiscount, tvSheetDiscountValue,
          vInCash, vSheetDiscount);
    }
    // getResourceName returns the "package:type/entry" form, so the message ends like
    // "com.alsafen.vidalink:id/vInCash".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
