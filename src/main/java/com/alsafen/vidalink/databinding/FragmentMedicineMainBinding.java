/*
 * Binds the views of the fragment_medicine_main layout to typed fields, so callers reach each view
 * without doing their own lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up eleven child views by id in a fixed order and stops at the first one that is
 * absent. Instances come only from bind, through the private constructor, so a binding exists only
 * when every field holds a view. getRoot returns the NestedScrollView at the top of the tree, for
 * placing in a fragment or parent.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.button.MaterialButton;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Each field is final and set once in the constructor, so a binding stays tied to the single tree
 * it was built from.
 */
public final class FragmentMedicineMainBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which declares the narrower NestedScrollView
   * return type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btSearchMedicine;

  @NonNull
  public final MaterialButton btnScanBarcode;

  @NonNull
  public final ConstraintLayout clMedicines;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final RecyclerView rvShoppingList;

  @NonNull
  public final ShimmerLayout shimmerShoppingList;

  @NonNull
  public final AppCompatTextView tvLastShopping;

  @NonNull
  public final AppCompatTextView tvNoPurchaseFound;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vSelected;

  /**
   * Reached only from bind, after every lookup has returned a non-null view; it stores the
   * arguments as given.
   */
  private FragmentMedicineMainBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btSearchMedicine, @NonNull MaterialButton btnScanBarcode,
      @NonNull ConstraintLayout clMedicines, @NonNull CardView cvSearch,
      @NonNull FrameLayout flBackground, @NonNull RecyclerView rvShoppingList,
      @NonNull ShimmerLayout shimmerShoppingList, @NonNull AppCompatTextView tvLastShopping,
      @NonNull AppCompatTextView tvNoPurchaseFound, @NonNull AppCompatTextView tvTitle,
      @NonNull View vSelected) {
    this.rootView = rootView;
    this.btSearchMedicine = btSearchMedicine;
    this.btnScanBarcode = btnScanBarcode;
    this.clMedicines = clMedicines;
    this.cvSearch = cvSearch;
    this.flBackground = flBackground;
    this.rvShoppingList = rvShoppingList;
    this.shimmerShoppingList = shimmerShoppingList;
    this.tvLastShopping = tvLastShopping;
    this.tvNoPurchaseFound = tvNoPurchaseFound;
    this.tvTitle = tvTitle;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentMedicineMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; a non-null parent only supplies
    // layout parameters for it. Attaching is done in the next step instead, so the tree is added
    // at most once.
    View root = inflater.inflate(R.layout.fragment_medicine_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of fragment_medicine_main. The final cast throws ClassCastException for any
   * other root type, and each child is found by searching below rootView.
   */
  @NonNull
  public static FragmentMedicineMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so if btSearchMedicine and tvTitle were both absent, only
      // btSearchMedicine would be named in the error.
      id = R.id.btSearchMedicine;
      MaterialButton btSearchMedicine = ViewBindings.findChildViewById(rootView, id);
      if (btSearchMedicine == null) {
        break missingId;
      }

      id = R.id.btnScanBarcode;
      MaterialButton btnScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarcode == null) {
        break missingId;
      }

      id = R.id.clMedicines;
      ConstraintLayout clMedicines = ViewBindings.findChildViewById(rootView, id);
      if (clMedicines == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.flBackground;
      FrameLayout flBackground = ViewBindings.findChildViewById(rootView, id);
      if (flBackground == null) {
        break missingId;
      }

      id = R.id.rvShoppingList;
      RecyclerView rvShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (rvShoppingList == null) {
        break missingId;
      }

      id = R.id.shimmerShoppingList;
      ShimmerLayout shimmerShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (shimmerShoppingList == null) {
        break missingId;
      }

      id = R.id.tvLastShopping;
      AppCompatTextView tvLastShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvLastShopping == null) {
        break missingId;
      }

      id = R.id.tvNoPurchaseFound;
      AppCompatTextView tvNoPurchaseFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPurchaseFound == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSelected;
      View vSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; this cast is why the root must be a
      // NestedScrollView.
      return new FragmentMedicineMainBinding((NestedScrollView) rootView, btSearchMedicine,
          btnScanBarcode, clMedicines, cvSearch, flBackground, rvShoppingList, shimmerShoppingList,
          tvLastShopping, tvNoPurchaseFound, tvTitle, vSelected);
    }
    // Turns the numeric id into a readable name, e.g. "com.alsafen.vidalink:id/tvTitle", so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case; the message names only the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
