/*
 * Binds the fragment_steep_medicine layout's required views to typed fields. The inflate overloads
 * create the tree and pass its root to bind. bind searches for ten children by id in a fixed
 * order, stops at the first one not found, and otherwise builds the binding through the private
 * constructor. clRoot here is looked up by id rather than taken from the root, so the root and
 * clRoot are reached separately and both must be ConstraintLayouts.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSteepMedicineBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Found by id lookup, not by a cast of the root, so it refers to whatever ConstraintLayout
    * carries the clRoot id in the tree.
    */
   @NonNull
   public final ConstraintLayout clRoot;

   @NonNull
   public final CardView cvMedicineFilter;

   @NonNull
   public final TextInputEditText etMedicineName;

   @NonNull
   public final LinearLayout llMedicineFilter;

   @NonNull
   public final ProgressBar pbMedicinesLoader;

   @NonNull
   public final RecyclerView rvMedicines;

   @NonNull
   public final RecyclerView rvMedicinesFilter;

   @NonNull
   public final TextInputLayout tilMedicineName;

   @NonNull
   public final AppCompatTextView tvTitle;

   /**
    * Typed as plain View, so any widget class with this id satisfies bind.
    */
   @NonNull
   public final View viewMedicineFilterPlaceholder;

   /**
    * Private, so every instance comes from bind with all ten children already found.
    */
   private FragmentSteepMedicineBinding(ConstraintLayout rootView, ConstraintLayout clRoot, CardView cvMedicineFilter, TextInputEditText etMedicineName, LinearLayout llMedicineFilter, ProgressBar pbMedicinesLoader, RecyclerView rvMedicines, RecyclerView rvMedicinesFilter, TextInputLayout tilMedicineName, AppCompatTextView tvTitle, View viewMedicineFilterPlaceholder) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.cvMedicineFilter = cvMedicineFilter;
    this.etMedicineName = etMedicineName;
    this.llMedicineFilter = llMedicineFilter;
    this.pbMedicinesLoader = pbMedicinesLoader;
    this.rvMedicines = rvMedicines;
    this.rvMedicinesFilter = rvMedicinesFilter;
    this.tilMedicineName = tilMedicineName;
    this.tvTitle = tvTitle;
    this.viewMedicineFilterPlaceholder = viewMedicineFilterPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, the only combination where parent may be null.
   */
  @NonNull
  public static FragmentSteepMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentSteepMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root rather than parent; the manual addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.fragment_steep_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSteepMedicineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id and is reported below.
    int id;
    missingId: {
      // clRoot is checked first; if it is absent, the exception names it even when other views are
      // missing too.
      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cvMedicineFilter;
      CardView cvMedicineFilter = ViewBindings.findChildViewById(rootView, id);
      if (cvMedicineFilter == null) {
        break missingId;
      }

      id = R.id.etMedicineName;
      // The generic return is cast to the declared type at this assignment, so a view with this id
      // but another class fails with ClassCastException rather than a missing-view error.
      TextInputEditText etMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (etMedicineName == null) {
        break missingId;
      }

      id = R.id.llMedicineFilter;
      LinearLayout llMedicineFilter = ViewBindings.findChildViewById(rootView, id);
      if (llMedicineFilter == null) {
        break missingId;
      }

      id = R.id.pbMedicinesLoader;
      ProgressBar pbMedicinesLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbMedicinesLoader == null) {
        break missingId;
      }

      id = R.id.rvMedicines;
      RecyclerView rvMedicines = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicines == null) {
        break missingId;
      }

      id = R.id.rvMedicinesFilter;
      RecyclerView rvMedicinesFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicinesFilter == null) {
        break missingId;
      }

      id = R.id.tilMedicineName;
      TextInputLayout tilMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tilMedicineName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewMedicineFilterPlaceholder;
      View viewMedicineFilterPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewMedicineFilterPlaceholder == null) {
        break missingId;
      }

      // The root is cast only here for the private rootView field, so a root that is not a
      // ConstraintLayout fails after all ten lookups succeed.
      return new FragmentSteepMedicineBinding((ConstraintLayout) rootView, clRoot,
          cvMedicineFilter, etMedicineName, llMedicineFilter, pbMedicinesLoader, rvMedicines,
          rvMedicinesFilter, tilMedicineName, tvTitle, viewMedicineFilterPlaceholder);
    }
    // id still holds the last id assigned, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
