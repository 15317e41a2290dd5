/*
 * Binds the fragment_recipes layout: a ConstraintLayout root with an included section wrapped in
 * its own SubtitlesMedicineBinding, a progress bar, a list of pending recipes, filter and sort
 * labels and two plain click areas. inflate creates the tree and passes its root to bind, which
 * checks each child by id in field order and fails on the first absent one. The include is the
 * only child stored as a binding rather than a view, so its inner views are reached through
 * iSubtitlesMedicine.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentRecipesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by SubtitlesMedicineBinding.bind from the view with id iSubtitlesMedicine, rather than
   * being that view itself.
   */
  @NonNull
  public final SubtitlesMedicineBinding iSubtitlesMedicine;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvPendingRecipes;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilterBy;

  @NonNull
  public final TextView tvNoPendingRecipes;

  @NonNull
  public final TextView tvOrderRecipes;

  @NonNull
  public final TextView tvSortBy;

  /**
   * Declared as a plain View, so a view of any class with this id is accepted; the same holds for
   * vSortClicker.
   */
  @NonNull
  public final View vFilterClick;

  @NonNull
  public final View vSortClicker;

  private FragmentRecipesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubtitlesMedicineBinding iSubtitlesMedicine, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvPendingRecipes, @NonNull TextView tvFilter,
      @NonNull TextView tvFilterBy, @NonNull TextView tvNoPendingRecipes,
      @NonNull TextView tvOrderRecipes, @NonNull TextView tvSortBy, @NonNull View vFilterClick,
      @NonNull View vSortClicker) {
    this.rootView = rootView;
    this.iSubtitlesMedicine = iSubtitlesMedicine;
    this.pbLoading = pbLoading;
    this.rvPendingRecipes = rvPendingRecipes;
    this.tvFilter = tvFilter;
    this.tvFilterBy = tvFilterBy;
    this.tvNoPendingRecipes = tvNoPendingRecipes;
    this.tvOrderRecipes = tvOrderRecipes;
    this.tvSortBy = tvSortBy;
    this.vFilterClick = vFilterClick;
    this.vSortClicker = vSortClicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root; when attachToParent is true
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iSubtitlesMedicine;
      // Looked up as a plain View first, so the null check can report this id before the nested
      // binding is created.
      View iSubtitlesMedicine = ViewBindings.findChildViewById(rootView, id);
      if (iSubtitlesMedicine == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind leaves this method directly, without the
      // message built below.
      SubtitlesMedicineBinding binditSubtitlesMedicine = SubtitlesMedicineBinding.bind(iSubtitlesMedicine);

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvPendingRecipes;
      RecyclerView rvPendingRecipes = ViewBindings.findChildViewById(rootView, id);
      if (rvPendingRecipes == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvFilterBy;
      TextView tvFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterBy == null) {
        break missingId;
      }

      id = R.id.tvNoPendingRecipes;
      TextView tvNoPendingRecipes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPendingRecipes == null) {
        break missingId;
      }

      id = R.id.tvOrderRecipes;
      TextView tvOrderRecipes = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRecipes == null) {
        break missingId;
      }

      id = R.id.tvSortBy;
      TextView tvSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBy == null) {
        break missingId;
      }

      id = R.id.vFilterClick;
      View vFilterClick = ViewBindings.findChildViewById(rootView, id);
      if (vFilterClick == null) {
        break missingId;
      }

      id = R.id.vSortClicker;
      View vSortClicker = ViewBindings.findChildViewById(rootView, id);
      if (vSortClicker == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view; a root that is not a
      // ConstraintLayout throws ClassCastException here, after every lookup has passed.
      return new FragmentRecipesBinding((ConstraintLayout) rootView, binditSubtitlesMedicine,
          pbLoading, rvPendingRecipes, tvFilter, tvFilterBy, tvNoPendingRecipes, tvOrderRecipes,
          tvSortBy, vFilterClick, vSortClicker);
    }
    // Names the first absent id in check order; with the include and pbLoading present but
    // rvPendingRecipes absent, the message ends in id/rvPendingRecipes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
