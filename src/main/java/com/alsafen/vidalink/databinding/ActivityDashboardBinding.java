/*
 * Binds the activity_dashboard layout: the root ConstraintLayout, three FrameLayouts, a tab
 * indicator image, a ProgressBar, a RecyclerView, two plain Views and an included sub-layout that
 * gets its own binding. bind casts the root first, then looks up each child by id. The included
 * view is passed to IncludeLifePopUpBinding.bind as soon as it is found, before the remaining
 * lookups. Any missing child stops bind with a NullPointerException naming that child's id, so
 * callers only receive bindings with every field set.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clDashboardRoot;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flHighlightDialogDashboard;

  @NonNull
  public final FrameLayout flInternalEvaluation;

  /**
   * Holds the binding built from the view found under R.id.includeLifePopUp, not that view itself.
   */
  @NonNull
  public final IncludeLifePopUpBinding includeLifePopUp;

  @NonNull
  public final AppCompatImageView ivTabIndicator;

  @NonNull
  public final ProgressBar pbLoadingField;

  @NonNull
  public final RecyclerView rvNavigationBar;

  @NonNull
  public final View vBlackBackgroundDashboard;

  @NonNull
  public final View vWhiteBackground;

  /**
   * Takes the root twice, as rootView and clDashboardRoot, and three FrameLayouts in a row.
   * Arguments must follow field order, or the containers swap without any error.
   */
  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDashboardRoot, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flHighlightDialogDashboard,
      @NonNull FrameLayout flInternalEvaluation, @NonNull IncludeLifePopUpBinding includeLifePopUp,
      @NonNull AppCompatImageView ivTabIndicator, @NonNull ProgressBar pbLoadingField,
      @NonNull RecyclerView rvNavigationBar, @NonNull View vBlackBackgroundDashboard,
      @NonNull View vWhiteBackground) {
    this.rootView = rootView;
    this.clDashboardRoot = clDashboardRoot;
    this.flContent = flContent;
    this.flHighlightDialogDashboard = flHighlightDialogDashboard;
    this.flInternalEvaluation = flInternalEvaluation;
    this.includeLifePopUp = includeLifePopUp;
    this.ivTabIndicator = ivTabIndicator;
    this.pbLoadingField = pbLoadingField;
    this.rvNavigationBar = rvNavigationBar;
    this.vBlackBackgroundDashboard = vBlackBackgroundDashboard;
    this.vWhiteBackground = vWhiteBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it never attaches the view itself. A true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when every child is present.
      ConstraintLayout clDashboardRoot = (ConstraintLayout) rootView;

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.flHighlightDialogDashboard;
      FrameLayout flHighlightDialogDashboard = ViewBindings.findChildViewById(rootView, id);
      if (flHighlightDialogDashboard == null) {
        break missingId;
      }

      id = R.id.flInternalEvaluation;
      FrameLayout flInternalEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (flInternalEvaluation == null) {
        break missingId;
      }

      id = R.id.includeLifePopUp;
      // Looked up as a plain View because only the nested bind uses it. A missing include ends
      // bind like any other missing view.
      View includeLifePopUp = ViewBindings.findChildViewById(rootView, id);
      if (includeLifePopUp == null) {
        break missingId;
      }
      // Runs only once the include is found and before ivTabIndicator is looked up. No try
      // surrounds this call, so any exception it throws leaves this bind unchanged.
      IncludeLifePopUpBinding binding_includeLifePopUp = IncludeLifePopUpBinding.bind(includeLifePopUp);

      // AppCompatImageView is the declared type, so a view of another class under this id fails
      // the generic cast at assignment.
      id = R.id.ivTabIndicator;
      AppCompatImageView ivTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIndicator == null) {
        break missingId;
      }

      id = R.id.pbLoadingField;
      ProgressBar pbLoadingField = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingField == null) {
        break missingId;
      }

      id = R.id.rvNavigationBar;
      RecyclerView rvNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (rvNavigationBar == null) {
        break missingId;
      }

      id = R.id.vBlackBackgroundDashboard;
      View vBlackBackgroundDashboard = ViewBindings.findChildViewById(rootView, id);
      if (vBlackBackgroundDashboard == null) {
        break missingId;
      }

      id = R.id.vWhiteBackground;
      View vWhiteBackground = ViewBindings.findChildViewById(rootView, id);
      if (vWhiteBackground == null) {
        break missingId;
      }

      // binding_includeLifePopUp, not the raw include view, fills the includeLifePopUp field.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, clDashboardRoot, flContent,
          flHighlightDialogDashboard, flInternalEvaluation, binding_includeLifePopUp, ivTabIndicator,
          pbLoadingField, rvNavigationBar, vBlackBackgroundDashboard, vWhiteBackground);
    }
    // Example: if flContent and flHighlightDialogDashboard are found but flInternalEvaluation is
    // not, the message ends in id/flInternalEvaluation and no nested binding is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
