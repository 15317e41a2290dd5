/*
 * Binds the views of the activity_purchase layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by ID, wraps the included month summary in its own
 * binding, and builds the instance through the private constructor. A lookup that finds nothing
 * ends the search and raises an exception naming the missing ID, so a returned binding has every
 * field filled.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class ActivityPurchaseBinding implements ViewBinding {
  /**
   * The inflated or bound root, exposed through getRoot; it is the same object as nsvRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clPurchaseActivity;

  /**
   * A binding for the included layout, not a view; the views inside the include are reached
   * through its own fields.
   */
  @NonNull
  public final ExpensesFragmentBinding includeMonthSummary;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final ProgressBar pbLoadingEconomy;

  @NonNull
  public final ProgressBar pbMonthValue;

  @NonNull
  public final RecyclerView rvMonths;

  @NonNull
  public final RecyclerView rvPurchases;

  @NonNull
  public final View sBottomHeaderView;

  @NonNull
  public final AppCompatTextView tvLastMonths;

  @NonNull
  public final AppCompatTextView tvSelectUserFamily;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvValueSaved;

  @NonNull
  public final View vHeader;

  /**
   * Private, so instances come only from bind, which checks every argument before calling it.
   */
  private ActivityPurchaseBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clPurchaseActivity,
      @NonNull ExpensesFragmentBinding includeMonthSummary, @NonNull AppCompatImageView ivBack,
      @NonNull NestedScrollView nsvRoot, @NonNull ProgressBar pbLoadingEconomy,
      @NonNull ProgressBar pbMonthValue, @NonNull RecyclerView rvMonths,
      @NonNull RecyclerView rvPurchases, @NonNull View sBottomHeaderView,
      @NonNull AppCompatTextView tvLastMonths, @NonNull AppCompatTextView tvSelectUserFamily,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvValueSaved,
      @NonNull View vHeader) {
    this.rootView = rootView;
    this.clPurchaseActivity = clPurchaseActivity;
    this.includeMonthSummary = includeMonthSummary;
    this.ivBack = ivBack;
    this.nsvRoot = nsvRoot;
    this.pbLoadingEconomy = pbLoadingEconomy;
    this.pbMonthValue = pbMonthValue;
    this.rvMonths = rvMonths;
    this.rvPurchases = rvPurchases;
    this.sBottomHeaderView = sBottomHeaderView;
    this.tvLastMonths = tvLastMonths;
    this.tvSelectUserFamily = tvSelectUserFamily;
    this.tvSubTitle = tvSubTitle;
    this.tvValueSaved = tvValueSaved;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. Each step sets it before searching, so after a break
    // it names the view that failed.
    int id;
    // Every break jumps past the constructor call to the exception code below; reaching the return
    // means all lookups succeeded.
    missingId: {
      id = R.id.clPurchaseActivity;
      // Searches below rootView, not the root itself, and returns null when no view carries the
      // ID.
      ConstraintLayout clPurchaseActivity = ViewBindings.findChildViewById(rootView, id);
      if (clPurchaseActivity == null) {
        break missingId;
      }

      id = R.id.includeMonthSummary;
      View includeMonthSummary = ViewBindings.findChildViewById(rootView, id);
      if (includeMonthSummary == null) {
        break missingId;
      }
      // Binds the included layout's own children; that bind may itself throw if one of them is
      // missing.
      ExpensesFragmentBinding binding_includeMonthSummary = ExpensesFragmentBinding.bind(includeMonthSummary);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Uses the root itself rather than a child lookup. A root that is not a NestedScrollView
      // fails here with ClassCastException, after the first three lookups have succeeded.
      NestedScrollView nsvRoot = (NestedScrollView) rootView;

      id = R.id.pbLoadingEconomy;
      ProgressBar pbLoadingEconomy = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingEconomy == null) {
        break missingId;
      }

      id = R.id.pbMonthValue;
      ProgressBar pbMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (pbMonthValue == null) {
        break missingId;
      }

      id = R.id.rvMonths;
      RecyclerView rvMonths = ViewBindings.findChildViewById(rootView, id);
      if (rvMonths == null) {
        break missingId;
      }

      id = R.id.rvPurchases;
      RecyclerView rvPurchases = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchases == null) {
        break missingId;
      }

      id = R.id.sBottomHeaderView;
      View sBottomHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (sBottomHeaderView == null) {
        break missingId;
      }

      id = R.id.tvLastMonths;
      AppCompatTextView tvLastMonths = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonths == null) {
        break missingId;
      }

      id = R.id.tvSelectUserFamily;
      AppCompatTextView tvSelectUserFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUserFamily == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvValueSaved;
      AppCompatTextView tvValueSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSaved == null) {
        break missingId;
      }

      id = R.id.vHeader;
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      return new ActivityPurchaseBinding((NestedScrollView) rootView, clPurchaseActivity,
          binding_includeMonthSummary, ivBack, nsvRoot, pbLoadingEconomy, pbMonthValue, rvMonths,
          rvPurchases, sBottomHeaderView, tvLastMonths, tvSelectUserFamily, tvSubTitle,
          tvValueSaved, vHeader);
    }
    // Reached only by a break. Example: if every lookup up to pbMonthValue succeeds but rvMonths
    // is absent, id still holds R.id.rvMonths. getResourceName then turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
