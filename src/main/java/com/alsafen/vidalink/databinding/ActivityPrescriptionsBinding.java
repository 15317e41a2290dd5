/*
 * Binds the activity_prescriptions layout to an object with 17 public view fields. These are a
 * button, a ChipGroup and four Chips, the ConstraintLayouts clContent and clRecipes, a
 * FrameLayout, a horizontal and a vertical scroll view, an image view, a RecyclerView, a
 * ShimmerFrameLayout, a SwipeRefreshLayout, a Toolbar and a text view. inflate builds the tree and
 * hands it to bind, which finds each child by id in order and gives up at the first absent one.
 * The root is stored twice, as the private rootView and as the public clRecipes, so both fields
 * point at the same ConstraintLayout.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ActivityPrescriptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btSendNewRecipe;

  /**
   * The chips are looked up from the root rather than from cgTabs, so bind does not check that
   * they sit inside this group.
   */
  @NonNull
  public final ChipGroup cgTabs;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipAnalysing;

  @NonNull
  public final Chip chipExpired;

  @NonNull
  public final Chip chipFinished;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Holds the same reference as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout clRecipes;

  @NonNull
  public final FrameLayout flImages;

  @NonNull
  public final HorizontalScrollView hsvTabs;

  @NonNull
  public final AppCompatImageView ivNoPrescriptions;

  @NonNull
  public final RecyclerView rvPrescription;

  /**
   * ShimmerFrameLayout comes from the Shimmer library, so that dependency must stay on the
   * classpath for this class to load.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFullScreen;

  @NonNull
  public final ScrollView svNoPrescriptions;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvNoPrescriptions;

  /**
   * Receives the root twice, as rootView and as clRecipes; bind passes the same reference for
   * both.
   */
  private ActivityPrescriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btSendNewRecipe, @NonNull ChipGroup cgTabs, @NonNull Chip chipAll,
      @NonNull Chip chipAnalysing, @NonNull Chip chipExpired, @NonNull Chip chipFinished,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clRecipes,
      @NonNull FrameLayout flImages, @NonNull HorizontalScrollView hsvTabs,
      @NonNull AppCompatImageView ivNoPrescriptions, @NonNull RecyclerView rvPrescription,
      @NonNull ShimmerFrameLayout shimmerFullScreen, @NonNull ScrollView svNoPrescriptions,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvNoPrescriptions) {
    this.rootView = rootView;
    this.btSendNewRecipe = btSendNewRecipe;
    this.cgTabs = cgTabs;
    this.chipAll = chipAll;
    this.chipAnalysing = chipAnalysing;
    this.chipExpired = chipExpired;
    this.chipFinished = chipFinished;
    this.clContent = clContent;
    this.clRecipes = clRecipes;
    this.flImages = flImages;
    this.hsvTabs = hsvTabs;
    this.ivNoPrescriptions = ivNoPrescriptions;
    this.rvPrescription = rvPrescription;
    this.shimmerFullScreen = shimmerFullScreen;
    this.svNoPrescriptions = svNoPrescriptions;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvNoPrescriptions = tvNoPrescriptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned root is the layout's own ConstraintLayout and
    // can be passed to bind; a true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_prescriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the view that was not found; the throw after it
    // runs only on that path.
    missingId: {
      id = R.id.btSendNewRecipe;
      AppCompatButton btSendNewRecipe = ViewBindings.findChildViewById(rootView, id);
      if (btSendNewRecipe == null) {
        break missingId;
      }

      id = R.id.cgTabs;
      ChipGroup cgTabs = ViewBindings.findChildViewById(rootView, id);
      if (cgTabs == null) {
        break missingId;
      }

      id = R.id.chipAll;
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chipAnalysing;
      Chip chipAnalysing = ViewBindings.findChildViewById(rootView, id);
      if (chipAnalysing == null) {
        break missingId;
      }

      id = R.id.chipExpired;
      Chip chipExpired = ViewBindings.findChildViewById(rootView, id);
      if (chipExpired == null) {
        break missingId;
      }

      id = R.id.chipFinished;
      Chip chipFinished = ViewBindings.findChildViewById(rootView, id);
      if (chipFinished == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // clRecipes is the layout's root view itself
      ConstraintLayout clRecipes = (ConstraintLayout) rootView;

      // The root cast above runs before flImages and the later lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException even if one of those later ids is also missing.
      id = R.id.flImages;
      FrameLayout flImages = ViewBindings.findChildViewById(rootView, id);
      if (flImages == null) {
        break missingId;
      }

      id = R.id.hsvTabs;
      HorizontalScrollView hsvTabs = ViewBindings.findChildViewById(rootView, id);
      if (hsvTabs == null) {
        break missingId;
      }

      id = R.id.ivNoPrescriptions;
      AppCompatImageView ivNoPrescriptions = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPrescriptions == null) {
        break missingId;
      }

      id = R.id.rvPrescription;
      RecyclerView rvPrescription = ViewBindings.findChildViewById(rootView, id);
      if (rvPrescription == null) {
        break missingId;
      }

      id = R.id.shimmerFullScreen;
      // A missing shimmer view is reported like any other id; no lookup in this method is
      // optional.
      ShimmerFrameLayout shimmerFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFullScreen == null) {
        break missingId;
      }

      id = R.id.svNoPrescriptions;
      ScrollView svNoPrescriptions = ViewBindings.findChildViewById(rootView, id);
      if (svNoPrescriptions == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoPrescriptions;
      AppCompatTextView tvNoPrescriptions = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPrescriptions == null) {
        break missingId;
      }

      // clRecipes is passed as both the root and its own field, so getRoot and clRecipes return
      // the same view.
      return new ActivityPrescriptionsBinding(clRecipes, btSendNewRecipe, cgTabs, chipAll,
          chipAnalysing, chipExpired, chipFinished, clContent, clRecipes, flImages, hsvTabs,
          ivNoPrescriptions, rvPrescription, shimmerFullScreen, svNoPrescriptions, swipeRefresh,
          toolbar, tvNoPrescriptions);
    }
    // getResourceName gives the package:type/entry form, so a missing swipeRefresh yields a
    // message ending in id/swipeRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing id only; with chipAll and toolbar both absent, only chipAll is
    // named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
