/*
 * Holds direct references to the views of the two_graph_report layout: two FitChart widgets and
 * fourteen TextViews, all under a ConstraintLayout root. Callers can inflate the layout through
 * either inflate overload, and both overloads end in bind, or they can pass an already inflated
 * view straight to bind. bind looks up each child by id in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names that id. Only when all sixteen
 * are found does it call the private constructor, so the references held by a binding are set once
 * and never change.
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
import com.txusballesteros.widgets.FitChart;

public final class TwoGraphReportBinding implements ViewBinding {
  /**
   * The layout's root view; it is kept private and handed out only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and every other public view field are non-null in any built binding, because bind
   * refuses to construct one while any of them is missing.
   */
  @NonNull
  public final FitChart ftFreeSheetSpace;

  @NonNull
  public final FitChart ftSubsidyBalance;

  @NonNull
  public final TextView tvLabelAvailableFreeSheetSpace;

  @NonNull
  public final TextView tvLabelCloseFreeSheet;

  @NonNull
  public final TextView tvLabelCloseSubsidyBalance;

  @NonNull
  public final TextView tvLabelFreeSheetSpace;

  @NonNull
  public final TextView tvLabelSubsidyBalance;

  @NonNull
  public final TextView tvLabelTotalLimitFreeSheet;

  @NonNull
  public final TextView tvLabelTotalSubsidyBalance;

  @NonNull
  public final TextView tvLabelValueSubsidyBalance;

  @NonNull
  public final TextView tvValueAvailableFreeSheetSpace;

  @NonNull
  public final TextView tvValueCloseFreeSheet;

  @NonNull
  public final TextView tvValueCloseSubsidyBalance;

  @NonNull
  public final TextView tvValueSubsidyBalance;

  @NonNull
  public final TextView tvValueTotalLimitFreeSheet;

  @NonNull
  public final TextView tvValueTotalSubsidyBalance;

  /**
   * Private so that bind is the only way to create an instance, which is what keeps every field's
   * non-null guarantee.
   */
  private TwoGraphReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitChart ftFreeSheetSpace, @NonNull FitChart ftSubsidyBalance,
      @NonNull TextView tvLabelAvailableFreeSheetSpace, @NonNull TextView tvLabelCloseFreeSheet,
      @NonNull TextView tvLabelCloseSubsidyBalance, @NonNull TextView tvLabelFreeSheetSpace,
      @NonNull TextView tvLabelSubsidyBalance, @NonNull TextView tvLabelTotalLimitFreeSheet,
      @NonNull TextView tvLabelTotalSubsidyBalance, @NonNull TextView tvLabelValueSubsidyBalance,
      @NonNull TextView tvValueAvailableFreeSheetSpace, @NonNull TextView tvValueCloseFreeSheet,
      @NonNull TextView tvValueCloseSubsidyBalance, @NonNull TextView tvValueSubsidyBalance,
      @NonNull TextView tvValueTotalLimitFreeSheet,
      @NonNull TextView tvValueTotalSubsidyBalance) {
    this.rootView = rootView;
    this.ftFreeSheetSpace = ftFreeSheetSpace;
    this.ftSubsidyBalance = ftSubsidyBalance;
    this.tvLabelAvailableFreeSheetSpace = tvLabelAvailableFreeSheetSpace;
    this.tvLabelCloseFreeSheet = tvLabelCloseFreeSheet;
    this.tvLabelCloseSubsidyBalance = tvLabelCloseSubsidyBalance;
    this.tvLabelFreeSheetSpace = tvLabelFreeSheetSpace;
    this.tvLabelSubsidyBalance = tvLabelSubsidyBalance;
    this.tvLabelTotalLimitFreeSheet = tvLabelTotalLimitFreeSheet;
    this.tvLabelTotalSubsidyBalance = tvLabelTotalSubsidyBalance;
    this.tvLabelValueSubsidyBalance = tvLabelValueSubsidyBalance;
    this.tvValueAvailableFreeSheetSpace = tvValueAvailableFreeSheetSpace;
    this.tvValueCloseFreeSheet = tvValueCloseFreeSheet;
    this.tvValueCloseSubsidyBalance = tvValueCloseSubsidyBalance;
    this.tvValueSubsidyBalance = tvValueSubsidyBalance;
    this.tvValueTotalLimitFreeSheet = tvValueTotalLimitFreeSheet;
    this.tvValueTotalSubsidyBalance = tvValueTotalSubsidyBalance;
  }

  /**
   * Returns the same ConstraintLayout that bind received; after inflate with attachToParent true,
   * it is already a child of that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and stays detached;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static TwoGraphReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag leads straight to
   * parent.addView.
   */
  @NonNull
  public static TwoGraphReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always passes false, even when attachToParent is true, so that LayoutInflater
    // returns the inflated root rather than parent. The parent then only supplies layout
    // parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.two_graph_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Example: suppose every id up to tvLabelSubsidyBalance resolves but tvLabelTotalLimitFreeSheet
   * does not. Then id holds R.id.tvLabelTotalLimitFreeSheet when the break runs, the message names
   * that entry, and the later views are never looked up.
   */
  @NonNull
  public static TwoGraphReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every break out of this labeled block lands on the exception below, and the only other exit
    // is the normal return. The compiler accepts reading id after the block only because each
    // break follows an assignment to id, so any new lookup must set id before it can break.
    missingId: {
      id = R.id.ftFreeSheetSpace;
      // A null result, meaning no view under rootView carries this id, is the only failure signal
      // checked; the view's type is enforced by the assignment's generic inference, not by a check
      // here.
      FitChart ftFreeSheetSpace = ViewBindings.findChildViewById(rootView, id);
      if (ftFreeSheetSpace == null) {
        break missingId;
      }

      id = R.id.ftSubsidyBalance;
      FitChart ftSubsidyBalance = ViewBindings.findChildViewById(rootView, id);
      if (ftSubsidyBalance == null) {
        break missingId;
      }

      id = R.id.tvLabelAvailableFreeSheetSpace;
      TextView tvLabelAvailableFreeSheetSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAvailableFreeSheetSpace == null) {
        break missingId;
      }

      id = R.id.tvLabelCloseFreeSheet;
      TextView tvLabelCloseFreeSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCloseFreeSheet == null) {
        break missingId;
      }

      id = R.id.tvLabelCloseSubsidyBalance;
      TextView tvLabelCloseSubsidyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCloseSubsidyBalance == null) {
        break missingId;
      }

      id = R.id.tvLabelFreeSheetSpace;
      TextView tvLabelFreeSheetSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFreeSheetSpace == null) {
        break missingId;
      }

      id = R.id.tvLabelSubsidyBalance;
      TextView tvLabelSubsidyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSubsidyBalance == null) {
        break missingId;
      }

      id = R.id.tvLabelTotalLimitFreeSheet;
      TextView tvLabelTotalLimitFreeSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotalLimitFreeSheet == null) {
        break missingId;
      }

      id = R.id.tvLabelTotalSubsidyBalance;
      TextView tvLabelTotalSubsidyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotalSubsidyBalance == null) {
        break missingId;
      }

      id = R.id.tvLabelValueSubsidyBalance;
      TextView tvLabelValueSubsidyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelValueSubsidyBalance == null) {
        break missingId;
      }

      id = R.id.tvValueAvailableFreeSheetSpace;
      TextView tvValueAvailableFreeSheetSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAvailableFreeSheetSpace == null) {
        break missingId;
      }

      id = R.id.tvValueCloseFreeSheet;
      TextView tvValueCloseFreeSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCloseFreeSheet == null) {
        break missingId;
      }

      id = R.id.tvValueCloseSubsidyBalance;
      TextView tvValueCloseSubsidyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCloseSubsidyBalance == null) {
        break missingId;
      }

      id = R.id.tvValueSubsidyBalance;
      TextView tvValueSubsidyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSubsidyBalance == null) {
        break missingId;
      }

      id = R.id.tvValueTotalLimitFreeSheet;
      TextView tvValueTotalLimitFreeSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTotalLimitFreeSheet == null) {
        break missingId;
      }

      id = R.id.tvValueTotalSubsidyBalance;
      TextView tvValueTotalSubsidyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTotalSubsidyBalance == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException, and only when no required
      // view was missing first.
      return new TwoGraphReportBinding((ConstraintLayout) rootView, ftFreeSheetSpace,
          ftSubsidyBalance, tvLabelAvailableFreeSheetSpace, tvLabelCloseFreeSheet,
          tvLabelCloseSubsidyBalance, tvLabelFreeSheetSpace, tvLabelSubsidyBalance,
          tvLabelTotalLimitFreeSheet, tvLabelTotalSubsidyBalance, tvLabelValueSubsidyBalance,
          tvValueAvailableFreeSheetSpace, tvValueCloseFreeSheet, tvValueCloseSubsidyBalance,
          tvValueSubsidyBalance, tvValueTotalLimitFreeSheet, tvValueTotalSubsidyBalance);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException, not a dedicated exception type, when the layout
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
