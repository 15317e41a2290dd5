/*
 * Binds the views of the fragment_medicine_search layout to typed fields. Either inflate overload
 * builds the tree and passes it to bind. bind takes the root itself as clSearchMedicines, then
 * looks up four children by id in order and stops at the first absent one. getRoot returns the
 * ConstraintLayout root.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

/**
 * The public fields are final and set only through bind, so each one refers to a view in the tree
 * the binding was built from.
 */
public final class FragmentMedicineSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchMedicines;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBackButton;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final AppCompatTextView tvTitleSearch;

  /**
   * Called only from bind, where rootView and clSearchMedicines arrive as the same object.
   */
  private FragmentMedicineSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchMedicines, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageView ivBackButton, @NonNull RecyclerView rvSearch,
      @NonNull AppCompatTextView tvTitleSearch) {
    this.rootView = rootView;
    this.clSearchMedicines = clSearchMedicines;
    this.etSearch = etSearch;
    this.ivBackButton = ivBackButton;
    this.rvSearch = rvSearch;
    this.tvTitleSearch = tvTitleSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicineSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, and a non-null parent only
    // supplies layout parameters; if attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_medicine_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicineSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The root is taken as clSearchMedicines by a cast rather than a lookup, because
      // findChildViewById searches only below rootView and would not return the root itself. A
      // root of another type throws ClassCastException here, before any lookup runs.
      ConstraintLayout clSearchMedicines = (ConstraintLayout) rootView;

      // The order sets which id is reported: with etSearch and rvSearch both absent, the error
      // names etSearch.
      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      AppCompatImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitleSearch;
      AppCompatTextView tvTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSearch == null) {
        break missingId;
      }

      return new FragmentMedicineSearchBinding((ConstraintLayout) rootView, clSearchMedicines,
          etSearch, ivBackButton, rvSearch, tvTitleSearch);
    }
    // Produces a name such as "com.alsafen.vidalink:id/etSearch" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
