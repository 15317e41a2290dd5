/*
 * Binds the fragment_medicine_category layout, whose root is a NestedScrollView, to typed fields
 * for its views and to nested bindings for its two included layouts. Callers either inflate a
 * fresh tree or bind an existing one, and both routes end in bind. bind checks eleven children in
 * a fixed order and stops at the first absent id. Fields are assigned once in the private
 * constructor, so a binding always reflects the single view tree it was built from.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.button.MaterialButton;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class FragmentMedicineCategoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btSearch;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final FrameLayout flBackground;

  /**
   * iBottomBar and iTooltipCategory hold bindings of included layouts rather than views, so their
   * children are reached through those objects.
   */
  @NonNull
  public final SubtitlesMedicineBinding iBottomBar;

  @NonNull
  public final TooltipBinding iTooltipCategory;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final RecyclerView rvMedicine;

  @NonNull
  public final ShimmerLayout shimmerMedicineCategoryList;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentMedicineCategoryBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btSearch, @NonNull CardView cvSearch,
      @NonNull FrameLayout flBackground, @NonNull SubtitlesMedicineBinding iBottomBar,
      @NonNull TooltipBinding iTooltipCategory, @NonNull ImageView ivBackButton,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvCompany,
      @NonNull RecyclerView rvMedicine, @NonNull ShimmerLayout shimmerMedicineCategoryList,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.cvSearch = cvSearch;
    this.flBackground = flBackground;
    this.iBottomBar = iBottomBar;
    this.iTooltipCategory = iTooltipCategory;
    this.ivBackButton = ivBackButton;
    this.pbLoading = pbLoading;
    this.rvCompany = rvCompany;
    this.rvMedicine = rvMedicine;
    this.shimmerMedicineCategoryList = shimmerMedicineCategoryList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicineCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: the caller must add getRoot() to a container itself, and
    // the root's XML layout params are dropped because no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicineCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root; with true it would return the parent,
    // which bind would then search and cast to NestedScrollView. Attaching happens on the next
    // lines instead, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_medicine_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicineCategoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btSearch;
      MaterialButton btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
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

      id = R.id.iBottomBar;
      // Looked up as a plain View because only its existence is checked here; the found view is
      // then handed to the nested binding.
      View iBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (iBottomBar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method before the remaining
      // ids below are checked.
      SubtitlesMedicineBinding binding_iBottomBar = SubtitlesMedicineBinding.bind(iBottomBar);

      id = R.id.iTooltipCategory;
      View iTooltipCategory = ViewBindings.findChildViewById(rootView, id);
      if (iTooltipCategory == null) {
        break missingId;
      }
      TooltipBinding binding_iTooltipCategory = TooltipBinding.bind(iTooltipCategory);

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvCompany;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      id = R.id.rvMedicine;
      RecyclerView rvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicine == null) {
        break missingId;
      }

      id = R.id.shimmerMedicineCategoryList;
      ShimmerLayout shimmerMedicineCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMedicineCategoryList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be the layout's NestedScrollView root; a tree with another root type throws
      // ClassCastException here even when all eleven children were found.
      return new FragmentMedicineCategoryBinding((NestedScrollView) rootView, btSearch, cvSearch,
          flBackground, binding_iBottomBar, binding_iTooltipCategory, ivBackButton, pbLoading,
          rvCompany, rvMedicine, shimmerMedicineCategoryList, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name; because id still
    // holds the failing lookup's value, the message names tvTitle when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
